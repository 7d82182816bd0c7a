/*
 * Binds the doctor daily-tip video card on the home feed. It shows the title, description, heading
 * and a countdown to midnight, and loads a thumbnail. It then prepares the PlayerManager player
 * with the tip's url, muted and stopped until play is called. The holder registers itself as the
 * player's listener, so end-of-playback and position callbacks return here to show overlays and
 * log watched seconds. Outside code drives playback through playerHandling status strings.
 * setDoctorDailyTipData must run first, and it calls setVideo only until vpInitialized is set.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.skyfishjy.library.RippleBackground;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.params.HomeCardUtils;
import app.component.SingletonComponentImpl;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.dispatch9.TaskDispatcher;
import app.helpers.ServiceLocator;
import app.util.EnumMappers;
import com.bumptech.glide.request.RequestOptions;
import player.PermissionListener;
import player.PlayerManager;
import app.launch.AppEntryPoint;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.HolderActionRunnable;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements PermissionListener so the PlayerManager can report errors, positions and playback end
 * back to this holder.
 */
public class DoctorDailyTipViewHolder extends RecyclerView.ViewHolder implements PermissionListener {

    public TextView title, description, tvNextTip, tvHeading;
    PlayerView simpleExoPlayerView;
    private AppCompatImageView ivFull, ivMute;
    private LinearLayout llFromDr, llReminder, llVideoEnd;
    public TextView tvSetReminder;
    private AppCompatImageView ivReload;
    /**
     * True while the player view sits inside the fullscreen dialog; handleFullscreenClick reads it
     * to decide between opening and closing.
     */
    public boolean mExoPlayerFullscreen = false;
    private Dialog mFullScreenDialog;
    /**
     * Starts true, and setVideo sets it true again because it mutes the player while preparing;
     * mute and unMute keep it in step with the icon.
     */
    private boolean mExoMute = true;
    public ConstraintLayout cvMain;
    private RippleBackground volRip;
    RelativeLayout rlThumbNail;
    private AppCompatImageView ivThumbNail;
    ImageButton exo_pause, exo_play;
    private LinearLayout llEndorsedBy;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Set once setVideo has prepared the player, so later binds skip setVideo and keep the current
     * video state.
     */
    private boolean vpInitialized = false;
    FirebaseConfig firebaseConfig;
    /**
     * playerHandling("play") only starts playback while this is false; play resets it to false.
     */
    boolean pausedByUser = false;
    /**
     * Last position value received in durationEvent, in milliseconds, used as the baseline for
     * seconds watched; zero means no earlier report, and setVideo resets it.
     */
    private long startTime = 0;

    public DoctorDailyTipViewHolder(View itemView, String homeScreenSource) {
        super(itemView);
        // The analytics helper comes from the app-wide component found through the service
        // locator; the cast requires the entry point to be a SingletonComponentImpl.
        AppEntryPoint app = ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        SingletonComponentImpl singletonComponentImpl = (SingletonComponentImpl) app;
        firebaseAnalyticsUtil = singletonComponentImpl.getCache();
        title = itemView.findViewById(R.id.tv_title);
        description = itemView.findViewById(R.id.tv_description);
        tvNextTip = itemView.findViewById(R.id.tvNextTip);
        tvHeading = itemView.findViewById(R.id.tvHeading);
        simpleExoPlayerView = itemView.findViewById(R.id.mPlayerView);
        ivFull = itemView.findViewById(R.id.ivFull);
        ivMute = itemView.findViewById(R.id.ivMute);
        llFromDr = itemView.findViewById(R.id.llFromDr);
        llReminder = itemView.findViewById(R.id.llReminder);
        llVideoEnd = itemView.findViewById(R.id.llVideoEnd);
        tvSetReminder = itemView.findViewById(R.id.tvSetReminder);
        ivReload = itemView.findViewById(R.id.ivReload);
        cvMain = itemView.findViewById(R.id.cvMain);
        volRip = itemView.findViewById(R.id.volRipple);
        rlThumbNail = itemView.findViewById(R.id.rl_thumb_nail);
        ivThumbNail = itemView.findViewById(R.id.iv_thumb_nail);
        exo_pause = itemView.findViewById(R.id.exo_pause);
        exo_play = itemView.findViewById(R.id.exo_play);
        llEndorsedBy = itemView.findViewById(R.id.llEndorsedBy);
        // Config values, such as the auto-play flag sent with video events, come from the
        // dispatcher's target cast to FirebaseConfig.
        firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().target;
    }

    // Entry points used by the listener and runnable classes of this package
    public static void dispatchMuteClick(DoctorDailyTipViewHolder holder, View view) {
        holder.handleMuteClick(view);
    }

    public static void dispatchFullscreenClick(DoctorDailyTipViewHolder holder, View view) {
        holder.handleFullscreenClick(view);
    }

    public static void dispatchPlayingEnd(DoctorDailyTipViewHolder holder) {
        holder.handlePlayingEnd();
    }

    /**
     * Decides from the mute flag, not from the player: muted goes to unMute, unmuted goes to mute.
     */
    void handleMuteClick(View view) {
        if (!mExoMute) {
            mute();
        } else {
            unMute();
        }
    }

    private void mute() {
        ivMute.setImageResource(R.drawable.ic_doctor_video_mute);
        mExoMute = true;
        PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()).mute();
    }

    /**
     * Turns sound on by setting volume 100f rather than calling an unmute method, and stops the
     * ripple animation started in setVideo.
     */
    final void unMute() {
        ivMute.setImageResource(R.drawable.ic_doctor_video_unmute);
        mExoMute = false;
        PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()).setVolume(100f);
        volRip.stopRippleAnimation();
    }

    /**
     * The listener receives this holder and action code 1; the fullscreen button uses the same
     * listener class with code 0.
     */
    private void initMuteButton() {
        ivMute.setOnClickListener(new DoctorDailyTipClickListener2(this, 1));
    }

    /**
     * Initialize the Dialog that will be used to display the expanded PlayerView
     */
    private void initFullscreenDialog() {
        mFullScreenDialog = new com.facebook.login.i_2(this, itemView.getContext(), 2);
    }


    /**
     * A View can have only one parent, so the player view is detached from its card container
     * before addContentView. The item context must resolve to an Activity, or requireNonNull
     * throws. The activity is then forced to landscape, and the dismiss listener is attached after
     * show.
     */
    private void openFullscreenDialog() {
        ((ViewGroup) simpleExoPlayerView.getParent()).removeView(simpleExoPlayerView);
        mFullScreenDialog.addContentView(simpleExoPlayerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ivFull.setImageResource(R.drawable.ic_fullscreen_exit);
        mExoPlayerFullscreen = true;
        mFullScreenDialog.show();
        Activity activity = HomeCardUtils.getActivityFromContext(itemView.getContext());
        Objects.requireNonNull(activity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mFullScreenDialog.setOnDismissListener(new DoctorDailyTipDismissListener(this));
    }


    /**
     * Reverses openFullscreenDialog. It detaches the player view from the dialog and puts it back
     * into the card's flMain frame. It then dismisses the dialog and restores the enter-fullscreen
     * icon.
     */
    public final void closeFullscreenDialog() {
        ((ViewGroup) simpleExoPlayerView.getParent()).removeView(simpleExoPlayerView);
        ((FrameLayout) itemView.findViewById(R.id.flMain)).addView(simpleExoPlayerView);
        mExoPlayerFullscreen = false;
        mFullScreenDialog.dismiss();
        ivFull.setImageResource(R.drawable.ic_fullscreen_white);
    }


    private void initFullscreenButton() {
        ivFull.setOnClickListener(new DoctorDailyTipClickListener2(this, 0));
    }


    void handleFullscreenClick(View view) {

        if (!mExoPlayerFullscreen) openFullscreenDialog();
        else closeFullscreenDialog();
    }


    /**
     * Reached through dispatchPlayingEnd: reveals the end-of-video overlay and hides the player
     * controls.
     */
    private void handlePlayingEnd() {
        llVideoEnd.setVisibility(View.VISIBLE);
        simpleExoPlayerView.hideController();
    }


    @Override
    public void onItemClickOnItem(Integer itemId) {

    }

    /**
     * Acts only when the player is not already playing, so repeated play requests during playback
     * log no extra play_video events. Starting clears pausedByUser and hides the thumbnail, the
     * from-doctor row and the end overlay. It then logs play_video with the auto-play config flag.
     */
    final void play() {

        if (simpleExoPlayerView != null && PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()) != null) {
            if (!PlayerManager.getInstance(itemView.getContext()).isPlaying()) {
                pausedByUser = false;
                rlThumbNail.setVisibility(View.GONE);
                PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()).play();
                llFromDr.setVisibility(View.GONE);
                llVideoEnd.setVisibility(View.GONE);

                FirebaseAnalyticsUtil firebaseAnalyticsUtil1 = this.firebaseAnalyticsUtil;
                boolean doctor_daily = firebaseConfig.isDoctor_daily_auto_play();
                AnalyticsTracker tracker = (AnalyticsTracker) firebaseAnalyticsUtil1;
                Bundle bundle = tracker.buildBaseBundle();
                bundle.putString("video", "doctor_daily");
                bundle.putBoolean("doctor_daily_auto_play", doctor_daily);
                tracker.sendEvent(bundle, "play_video");
            }
        }

    }

    /**
     * Returns the whole hours from the current hour until targetTime, given as HH:mm on a 24-hour
     * clock. Input that does not match two digits, colon, two digits throws. An hour of 24 or more
     * or a minute of 60 or more also throws. Only the hour of now is used, so 22:00 and 22:59 give
     * the same result. Integer division floors, so 90 minutes gives 1.
     */
    private static String remainingTime(Context context, int currentHour, String targetTime) {
        final Pattern HH_MM_PATTERN = Pattern.compile("(\\d{2}):(\\d{2})");
        Matcher matcher = HH_MM_PATTERN.matcher(targetTime);
        if (!matcher.matches()) throw new IllegalArgumentException(EnumMappers.concat("Invalid time format: ", targetTime));
        int targetHour = Integer.parseInt(matcher.group(1));
        int targetMinute = Integer.parseInt(matcher.group(2));
        if (targetHour >= 24 || targetMinute >= 60) throw new IllegalArgumentException(EnumMappers.concat("Invalid time format: ", targetTime));
        int currentMinutes = currentHour * 60;
        int targetMinutes = targetHour * 60 + targetMinute;
        int remainingMinutes = targetMinutes - currentMinutes;
        // A target earlier in the day than now means the next day, so one day of minutes is added.
        // Example: currentHour 22, target "00:00" gives 0 - 1320 = -1320, then 120 minutes, which
        // is 2 hours.
        if (remainingMinutes < 0) remainingMinutes += 24 * 60;
        int remainingHours = remainingMinutes / 60;
        return String.format(context.getString(R.string.text_expires_in), remainingHours);
    }

    /**
     * Expects a non-empty list, and get(0) throws on an empty one; only the first item is used.
     * The thumbnail comes from the first newFiles entry when there is one, and the load is skipped
     * when the activity is finishing. The player is prepared with the content url, muted, and
     * stopped at the end, so the card stays silent and idle until play.
     */
    final void setVideo(ArrayList<CommonFeedV2Outer> commonFeedV2Outers) {
        startTime = 0;
        if (commonFeedV2Outers.get(0).getContent().getNewFiles() != null && commonFeedV2Outers.get(0).getContent().getNewFiles().size() > 0) {
            rlThumbNail.setVisibility(View.VISIBLE);
            if (itemView.getContext() != null) {
                Activity activity = HomeCardUtils.getActivityFromContext(itemView.getContext());
                Objects.requireNonNull(activity);
                if (!activity.isFinishing()) {
                    // Requests the image at the thumbnail view's current width and height and
                    // centre-crops it, caching the transformed resource on disk.
                    RequestBuilder<Drawable> thumbnailRequest = Glide.with(itemView.getContext()).load((String) commonFeedV2Outers.get(0).getContent().getNewFiles().get(0)).override(ivThumbNail.getWidth(), ivThumbNail.getHeight());
                    thumbnailRequest.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().placeholder(R.drawable.pattern).centerCrop()).listener(new ArticleImageLoadListener(this, commonFeedV2Outers, 4)).into(ivThumbNail);
                }
            }
        } else rlThumbNail.setVisibility(View.GONE);
        String url = commonFeedV2Outers.get(0).getContent().getUrl();
        title.setText(commonFeedV2Outers.get(0).getCardTitle());
        description.setText(commonFeedV2Outers.get(0).getCardDescription());
        // PlayerManager.getInstance supplies the player used by this view and by every other
        // player call in this class.
        simpleExoPlayerView.setPlayer(PlayerManager.getInstance(itemView.getContext()).getExoPlayer());
        PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()).prepare(url);
        PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()).mute();
        mExoMute = true;
        ivMute.setImageResource(R.drawable.ic_doctor_video_mute);
        // Registers this holder for the listener callbacks below, such as durationEvent and
        // onPlayingEnd.
        PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()).listener = this;
        volRip.startRippleAnimation();
        initFullscreenButton();
        initFullscreenDialog();
        initMuteButton();
        volRip.startRippleAnimation();
        // Stops the media that was just prepared, so nothing plays until play is called.
        stopPlayer();
        vpInitialized = true;
    }

    private void stopPlayer() {
        if (simpleExoPlayerView != null && PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()) != null) {
            PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()).stop(true);
        }
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void playPlayerAgain() {
    }

    /**
     * Logs seconds watched since the previous report. The difference from startTime, in
     * milliseconds, is divided by 1000, and startTime moves up to the new value; a zero report
     * only resets the baseline. The int cast applies to the difference before the division.
     * Example: startTime 5000 and duration 17000 log 12 seconds and leave startTime at 17000.
     */
    @Override
    public void durationEvent(long duration) {
        if (duration == 0) {
            startTime = 0;
        } else {
            int differenceInSeconds = (int) (duration - startTime) / 1000;
            startTime = duration;
            FirebaseAnalyticsUtil firebaseAnalyticsUtil1 = this.firebaseAnalyticsUtil;
            boolean doctor_daily = firebaseConfig.isDoctor_daily_auto_play();
            AnalyticsTracker tracker = (AnalyticsTracker) firebaseAnalyticsUtil1;
            tracker.trackPauseVideo(differenceInSeconds, "doctor_daily", doctor_daily);
        }
    }

    @Override
    public void totalDuration(long duration) {
    }

    /**
     * Only turns sound on, and only while the player is playing and muted; it never mutes.
     */
    public void muteUnmute() {

        if (simpleExoPlayerView != null) {

            if (PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()).isPlaying() && mExoMute) {
                unMute();
            }
        }

    }

    /**
     * "play" starts playback unless pausedByUser is set, "stop" stops it, and "showPlayerOption"
     * shows the controls unless they are already fully visible. Any other string does nothing, and
     * a null status throws NullPointerException in the string switch.
     */
    public void playerHandling(String status) {
        if (this.simpleExoPlayerView != null && PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()) != null) {
            switch (status) {
                case "play":

                    if (!pausedByUser) play();
                    break;
                case "stop":
                    stopPlayer();
                    break;
                // This case has no break. After release, execution continues into stopWithMute, so
                // the player is also stopped and the mute flag and icon reset.
                case "destroy":
                    PlayerManager.getInstance(MyloApplication.getInstance().getApplicationContext()).release();
                case "stopWithMute":
                    stopPlayer();
                    mute();
                    break;
                case "showPlayerOption":

                    if (simpleExoPlayerView.isControllerFullyVisible()) {

                    } else {
                        simpleExoPlayerView.showController();
                    }
                    break;

            }
        }

    }

    /**
     * Runs on every bind and reattaches all listeners; action codes 0 to 5 tell the shared
     * listener class which view was tapped. Only the first bind, or one after
     * setVpInitialized(false), runs setVideo, so rebinding keeps the prepared player.
     */
    public void setDoctorDailyTipData(ArrayList<CommonFeedV2Outer> commonFeedV2Outers, int section) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the card sizes to its content.
        cvMain.getLayoutParams().height = -2;
        cvMain.setVisibility(View.VISIBLE);
        CommonFeedV2 feed = commonFeedV2Outers.get(0).getContent();
        llEndorsedBy.setVisibility(View.GONE);
        tvHeading.setText(feed.getTitle());
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The next tip is counted down to midnight; see remainingTime for the hour arithmetic.
        String nextTipTime = "00:00";
        tvNextTip.setText(remainingTime(itemView.getContext(), currentHour, nextTipTime));
        cvMain.setOnClickListener(new DoctorDailyTipClickListener(this, 0));
        simpleExoPlayerView.setOnClickListener(new DoctorDailyTipClickListener(this, 1));
        ivReload.setOnClickListener(new HomeCardClickListener2(this, commonFeedV2Outers, 1));
        rlThumbNail.setOnClickListener(new DoctorDailyTipClickListener(this, 3));
        tvSetReminder.setOnClickListener(new DoctorDailyTipClickListener(this, 2));
        if (!vpInitialized) {
            setVideo(commonFeedV2Outers);
        }

        exo_play.setOnClickListener(new DoctorDailyTipClickListener(this, 4));
        exo_pause.setOnClickListener(new DoctorDailyTipClickListener(this, 5));

    }

    public void setVpInitialized(boolean vpInitialized) {
        this.vpInitialized = vpInitialized;
    }

    /**
     * Called when playback finishes: shows the reminder row and hides the countdown. It then posts
     * action 14 for this holder to the main thread 350 ms later.
     */
    @Override
    public void onPlayingEnd() {
        llReminder.setVisibility(View.VISIBLE);
        tvNextTip.setVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).postDelayed(new HolderActionRunnable(this,14), 350);
    }

}
