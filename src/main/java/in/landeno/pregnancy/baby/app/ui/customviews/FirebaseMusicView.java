/*
 * Shows a mini music player bar only during an evening time window, and only once the session
 * holds a non-empty account creation value. setup stores its services and tests the time window.
 * On the first pass it inflates the layout, wires the clicks and registers a broadcast receiver
 * for player state actions; it then asks the API for the playlist, or, if one was already loaded,
 * refreshes the display. updateSongDisplay reads the current song and playing state from
 * MusicPlayerManager and switches between the play layout (close shown, skip buttons hidden) and
 * the pause layout (skip buttons shown). onDetachedFromWindow unbinds the playback controller and
 * unregisters the receiver.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;


import in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils;

import app.music.MusicPlayerManager;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.Song;
import in.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.feed.visibility.FirebaseMusicPlayerClickListener;
import app.feed.visibility.FirebaseMusicButtonListener;
import app.feed.visibility.MusicBroadcastReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import app.analytics.FirebaseAnalyticsUtil;

import app.network2.ApiService;

import app.dispatch9.TaskDispatcher;

import app.dates.CommonUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FirebaseMusicView extends RelativeLayout {
    /**
     * Raw list whose elements are cast to Song when read; setup only acts while this list is
     * empty.
     */
    public final ArrayList songs = new ArrayList();
    public static final int DEFAULT_POSITION = 0;
    public TextView titleView;
    public TextView sleepTitleView;
    public AppCompatImageView playPauseButton;
    public AppCompatImageView nextButton;
    public AppCompatImageView previousButton;
    public AppCompatImageView closeButton;
    public CircleImageView albumImage;
    public TaskDispatcher playbackController;
    public Song currentSong;
    public RelativeLayout musicLayout;
    public ProgressBar progressBar;
    public FirebaseAnalyticsUtil analytics;
    public MusicBroadcastReceiver stateReceiver;
    public String musicCategory;
    /**
     * Ensures the layout is inflated and the receiver registered at most once per view, even if
     * setup runs again.
     */
    public boolean viewInflated;
    /**
     * When false, setup fetches the playlist; when true, setup only refreshes the display.
     */
    public boolean playlistLoaded;
    public ApiService apiService;

    public FirebaseMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.musicCategory = "pregnancy_music";
        this.viewInflated = false;
        this.playlistLoaded = false;
    }

    /**
     * Returns the position of the first song whose title matches the current song's title, so
     * duplicate titles resolve to the earliest entry, and no match also yields 0. For example,
     * titles [A, B, C] with current B give 1, and with current D give 0. currentSong must already
     * be set, as updateSongDisplay does.
     */
    private int getCurrentSongPosition() {
        int position = 0;

        Iterator iterator = this.songs.iterator();

        int currentSongPosition;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Song) element).getTitle().contentEquals(this.currentSong.getTitle())) {
                currentSongPosition = position;
                return currentSongPosition;
            }

            ++position;
        }

        currentSongPosition = 0;
        return currentSongPosition;
    }


    public final void setup(@NonNull ApiService apiService, FirebaseAnalyticsUtil analytics) {


        this.analytics = analytics;
        this.apiService = apiService;
        // The window runs from 20:59:00 today to 00:59:00 tomorrow, with both ends exclusive.
        // Calendar is lenient by default, so day+1 on a month's last day rolls into the next
        // month.
        // Before 20:59 both ends move back a day, to the window that began the previous evening.
        Calendar now = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        start.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 20, 59, 0);
        Calendar end = Calendar.getInstance();
        end.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH) + 1, 0, 59, 0);
        if (now.before(start)) {
            start.add(Calendar.DAY_OF_MONTH, -1);
            end.add(Calendar.DAY_OF_MONTH, -1);
        }
        // At 23:00 the window is 20:59 today to 00:59 tomorrow and the time falls inside it. At
        // 00:30 it shifts to 20:59 yesterday to 00:59 today, which still matches. At 10:00 the
        // shifted window ended at 00:59, so setup does nothing further.
        if (now.after(start) && now.before(end)) {
            // Requires a non-empty creation value from the session and an empty playlist; the null
            // test always passes because songs is final and initialized.
            if (!android.text.TextUtils.isEmpty(SessionManager2.Companion.getInstance(this.getContext()).getCreatedAt()) && this.songs != null && this.songs.size() == 0) {
                if (!this.viewInflated) {
                    this.viewInflated = true;
                    LayoutInflater inflater = LayoutInflater.from(this.getContext());
                    inflater.inflate(R.layout.view_firebase_music, this);
                    this.musicLayout = (RelativeLayout) this.findViewById(R.id.rlMusic);
                    this.titleView = this.findViewById(R.id.tvTitleMusic);
                    this.sleepTitleView = this.findViewById(R.id.tvTitleSleep);
                    this.playPauseButton = this.findViewById(R.id.ivPlayPause);
                    this.nextButton = this.findViewById(R.id.ivNext);
                    this.closeButton = this.findViewById(R.id.ivCross);
                    this.previousButton = this.findViewById(R.id.ivPrevious);
                    this.albumImage = this.findViewById(R.id.ivMusicImage);
                    this.progressBar = this.findViewById(R.id.PbMusic);
                    this.musicLayout.setOnClickListener(new FirebaseMusicButtonListener(this, 0));
                    this.stateReceiver = new MusicBroadcastReceiver(this, this);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("example.babyapp.pregnancy.baby.app.playstatechanged");
                    filter.addAction("example.babyapp.pregnancy.baby.app.shufflemodechanged");
                    filter.addAction("example.babyapp.pregnancy.baby.app.repeatmodechanged");
                    filter.addAction("example.babyapp.pregnancy.baby.app.metachanged");
                    filter.addAction("example.babyapp.pregnancy.baby.app.queuechanged");
                    filter.addAction("example.babyapp.pregnancy.baby.app.mediastorechanged");
                    filter.addAction("example.babyapp.pregnancy.baby.appfavoritestatechanged");
                    filter.addAction("example.babyapp.pregnancy.baby.app.musicstopped");
                    // The registerReceiver overload with a flags argument exists only from API 26,
                    // so older devices use the two-argument form.
                    if (Build.VERSION.SDK_INT >= 26) {
                        this.getContext().registerReceiver(this.stateReceiver, filter, 2);
                    } else {
                        this.getContext().registerReceiver(this.stateReceiver, filter);
                    }
                }

                // Fetches the playlist when none has loaded; the result goes to a TaggedCallback
                // built with this view.
                if (!this.playlistLoaded) {
                    this.loadPlaylist(apiService);
                } else {
                    this.updateSongDisplay();
                }
            }
        }
    }

    public final void loadPlaylist(ApiService apiService) {
        // Parents get the baby playlist, and everyone else keeps the default pregnancy category.
        // The field is never reset here, so once it is switched it stays switched for this view.
        if (SessionManager2.Companion.getInstance(this.getContext()).isParent()) {
            this.musicCategory = "baby_music";
        }

        String category = this.musicCategory;
        apiService.fetchByStringJ(new TaggedCallback(this,12), category);
    }

    /**
     * Must run after inflation, because it writes to the title, image and button views found
     * there. When the player reports the empty song, the first loaded song is shown instead; with
     * no loaded songs, the title and image keep their earlier content.
     */
    public final void updateSongDisplay() {
        Integer placeholder = R.drawable.pattern;
        this.currentSong = MusicPlayerManager.getCurrentSong();
        if (this.currentSong.equals(Song.getEmptySong())) {
            if (this.songs != null && this.songs.size() > 0) {
                this.titleView.setText(((Song) this.songs.get(0)).getTitle());
                GlideImageModel glideImageModel = new GlideImageModel(((Song) this.songs.get(0)).getImageUrl(), 0.1F, placeholder, placeholder, true, null, true);
                GlideAndShareUtils.loadImage(this.albumImage, glideImageModel);
            }
        } else {
            this.titleView.setText((CharSequence) this.currentSong.getTitle());
            GlideImageModel glideImageModel = new GlideImageModel(this.currentSong.getImageUrl(), 0.1F, placeholder, placeholder, true, null, true);
            GlideAndShareUtils.loadImage(this.albumImage, glideImageModel);
        }

        // The play state, not the song choice, decides which button layout is shown.
        if (MusicPlayerManager.isPlaying()) {
            this.showPauseButton();
        } else {
            this.showPlayButton();
        }

    }

    /**
     * Paused layout: the close button is shown and clickable, both skip buttons are hidden and
     * lose their listeners, and the main button shows the play icon.
     */
    public final void showPlayButton() {
        this.closeButton.setVisibility(VISIBLE);
        this.closeButton.setOnClickListener(new FirebaseMusicPlayerClickListener(this, 1));
        CommonUtils.makeInvisible(this.nextButton);
        CommonUtils.makeInvisible(this.previousButton);
        this.nextButton.setOnClickListener(null);
        this.previousButton.setOnClickListener(null);
        this.playPauseButton.setImageResource(R.drawable.ic_play_arrow_white_48dp);
    }

    /**
     * Playing layout: 4 and 8 are the platform values of INVISIBLE and GONE, so the close button
     * is hidden with no listener and the progress bar is removed, while both skip buttons are
     * shown with their listeners.
     */
    public final void showPauseButton() {
        this.closeButton.setVisibility(4);
        this.closeButton.setOnClickListener(null);
        this.progressBar.setVisibility(8);
        this.nextButton.setVisibility(VISIBLE);
        this.previousButton.setVisibility(VISIBLE);
        this.nextButton.setOnClickListener(new FirebaseMusicButtonListener(this, 1));
        this.previousButton.setOnClickListener(new FirebaseMusicButtonListener(this, 2));
        this.playPauseButton.setImageResource(R.drawable.ic_pause_white_48dp);
    }

    /**
     * Static access to the private position lookup, for code that holds this view.
     */
    public static int currentSongIndexOf(FirebaseMusicView view) {
        return view.getCurrentSongPosition();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Any failure during teardown is recorded to Crashlytics instead of being thrown.
        // stateReceiver is not cleared after unregistering, so a second detach calls
        // unregisterReceiver again; the platform rejects that with an exception, which this catch
        // records.
        try {
            super.onDetachedFromWindow();
            MusicPlayerManager.unbind(this.playbackController);
            if (this.stateReceiver != null) {
                this.getContext().unregisterReceiver(this.stateReceiver);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
