/*
 * Shows a pregnancy growth screen whose view pager holds one page per week from 4 to 41, with page
 * index equal to week minus 4. It opens at the user's current week from SessionManager2, logs
 * analytics, and wires the toolbars, icons, pager and app bar to helper listener objects, each
 * given a small integer code. moveToNextWeek and moveToPreviousWeek move currentWeek and the pager
 * together. updateWeekText rebuilds the titles, the ahead/ago label measured from initialWeek, and
 * the dimmed end icons. EventBus messages slide the header panel in or out, reveal pending strips,
 * and smooth-scroll the current week's list, and the scroll counters are reported on pause.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.support.SupportUtils;
import app.analytics.AnalyticsTracker;
import app.ui.ViewAnimatorListener;
import app.cart.BaseActivity;
import callbacks.ActivityCallbacks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.ActivityBabySizeComparisonNewBinding;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.payload.CountValue;
import app.payload.EmptyCommand;
import app.payload.LoadingErrorFlags;
import app.payload.SwitchValue;
import app.ui.general.BabySizeComparisonFragment;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.velnorex.ScreenStripDataInner;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.prefs.AppPreferences;
import app.selrotra.ConfigurableSmoothScroller;
import text.StringUtils;

import java.util.HashMap;

/**
 * Baby size comparison screen, paging through pregnancy weeks 4 to 41.
 */

public class BabySizeComparisonNew extends BaseActivity implements ActivityCallbacks {

    public static final int DEFAULT_TAB = 0;

    public ActivityBabySizeComparisonNewBinding binding;

    /**
     * Starts at 1 but is replaced in initViews by the user's week; the move methods only step it
     * while it stays within 4 to 41.
     */
    public int currentWeek = 1;
    /**
     * Week at the moment the screen opened, used as the baseline for the "weeks ahead" and "weeks
     * ago" labels.
     */
    public int initialWeek = 1;
    public int currentDays = 0;
    /**
     * A strip is shown only when its flag is set and its stored strip is non-null; showing it
     * clears both.
     */
    public boolean trackerStripPending = false;
    public boolean profileStripPending = false;
    public ScreenStripDataInner pendingTrackerStrip, pendingProfileStrip;
    public int pregnancyDays = 0;

    public WeekPagerAdapter pagerAdapter;

    /**
     * Read by onPause and reported only when greater than zero.
     */
    public int lastForwardScroll;
    public int lastBackwardScroll;
    public PregnancyCountdownTimer weekPagerHelper;

    /**
     * Hides the header only for code 1 and only when it is not already GONE, so the hide animation
     * is not replayed.
     */
    public static void hidePanelIfVisible(BabySizeComparisonNew babySizeComparisonNew, int v) {
        if (v == 1 && babySizeComparisonNew.binding.headerLayout.getVisibility() != View.GONE) {
            babySizeComparisonNew.hidePanel();
        }
    }

    /**
     * Creates an intent to start this activity.
     */
    public static Intent createIntent(Context ctx) {
        // The from_tool extra makes initViews send the "Growth Tracker" tool-viewed event.
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_tool", true);
        return PdpUtils.createIntentWithExtras(ctx, BabySizeComparisonNew.class, bundle);
    }

    @Override
    public final void initViews() {
        binding = (ActivityBabySizeComparisonNewBinding) screenLayout;
        // Week and day come from the same session helper; currentDays is captured once here and
        // later reused by updateWeekText.
        currentWeek = SessionManager2.helper.getUserWeekDay(getApplicationContext()).getWeek();
        currentDays = SessionManager2.helper.getUserWeekDay(getApplicationContext()).getDays();
        // Reset the pregnancy image map which contains week image url mapping

        ((AppPreferences) preferenceManager).getContextEditor().putString("TrackerImage", new com.google.gson.Gson().toJson(new HashMap<>())).apply();

        Bundle bundle = new Bundle();
        bundle.putString("week", "" + currentWeek);
        ((AnalyticsTracker) chatClient).logEvent("viewed_kid_profile_card", bundle);
        if (getIntent().getBooleanExtra("from_tool", false)) {
            String parent = "";
            if (getIntent().getExtras() != null) {
                // Defaults to an empty string, so the parent passed to trackToolViewed is never
                // null.
                parent = getIntent().getExtras().getString("previous_screen", "");
            }
            ((AnalyticsTracker) chatClient).trackToolViewed("Growth Tracker", parent);
        }

        // Captured before any navigation, so later differences count from the opening week.
        initialWeek = currentWeek;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.toolbar.setNavigationOnClickListener(new BabySizeClickListener(this, 1));
        binding.secondaryToolbar.setNavigationOnClickListener(new BabySizeClickListener(this, 2));

        // The extra fetch runs only when the landing_from_nux preference is true.
        if (((AppPreferences) preferenceManager).getContextPrefs().getBoolean("landing_from_nux", false))
            notificationRepository.fetchByStringF(new CallbackDispatcher(this, 0), getClass().getSimpleName());

        binding.seekArc.setProgress(0);

        // ActionRunnable2 runs on the main thread 800 ms later, after initViews has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable2(this, 0), 800L);


        updateWeekText();

        pagerAdapter = new WeekPagerAdapter(getSupportFragmentManager(), 1);

        // one page per week, weeks 4 to 41
        pagerAdapter.fragments = new BabySizeComparisonFragment[38];

        binding.pager.setAdapter(pagerAdapter);
        // Week to page index: week 20 opens page 16, and week 4 opens page 0.
        binding.pager.setCurrentItem(currentWeek - 4);
        // A limit of 38 keeps every week page alive once created, instead of destroying pages away
        // from the current one.
        binding.pager.setOffscreenPageLimit(38);

        binding.pager.addOnPageChangeListener(new PageSelectListener(this, 0));

        // An interstitial request is posted only when this ad slot is tracked in preferenceManager.
        if (SupportUtils.isTrackedAdSlot("/YOUR_AD_NETWORK_CODE/android_exit_detail_interstital_pop", preferenceManager)) {
            EmptyCommand ie = new EmptyCommand();
            EventBus.getDefault().post(ie);
        }

        binding.shareIcon.setOnClickListener(new BabySizeClickListener(this, 3));

        binding.rightIcon.setOnClickListener(new BabySizeClickListener(this, 4));

        binding.contentLayout.setOnClickListener(new BabySizeClickListener(this, 5));

        binding.menuIcon.setOnClickListener(new BabySizeClickListener(this, 6));

        binding.searchIcon.setOnClickListener(new BabySizeClickListener(this, 7));

        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this, 0));

    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(BabySizeComparisonNew.class.getSimpleName());
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Subscribe
    public void getMessage(SwitchValue b) {
        // true hides the header; false slides it back down from above its own height and turns the
        // status bar white.
        if (b.value) {
            if (binding.headerLayout.getVisibility() != View.GONE) {
                hidePanel();
            }
        } else {
            if (binding.headerLayout.getVisibility() != View.VISIBLE) {
                ObjectAnimator animY = ObjectAnimator.ofFloat(binding.headerLayout, "translationY", -binding.headerLayout.getHeight(), 0);
                animY.setDuration(500);
                animY.setInterpolator(new AccelerateDecelerateInterpolator());

                // The header is made visible before the animation starts so the slide can be seen
                // from its first frame.
                binding.headerLayout.setVisibility(View.VISIBLE);

                animY.start();
                currentActivity.getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public final void onBackPressed() {

        // The flag is queued with apply(), which writes to disk asynchronously.
        AppPreferences appPreferences = (AppPreferences) preferenceManager;
        appPreferences.getContextEditor().putBoolean("coming_back_from_baby_tracker", true);
        appPreferences.getContextEditor().apply();

        // When this is the only activity in its task, HomeActivity is started instead, and
        // super.onBackPressed is not called on that path.
        if (isTaskRoot()) {
            HomeActivity.start(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_baby_size_comparison_new;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // This window flag must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.theme_article));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The counters are not reset here, so the same values are sent again on each pause while
        // they stay positive.
        int lastForwardScrolled = lastForwardScroll;

        if (lastForwardScrolled > 0) {
            AnalyticsTracker tracker = (AnalyticsTracker) chatClient;
            Bundle bundle = tracker.buildBaseBundle();
            bundle.putInt("scrolled_till_last_week", lastForwardScrolled);
            tracker.sendEvent(bundle, "click_forward_scroll_baby_details");
        }

        int lastBackwardsScrolled = lastBackwardScroll;

        if (lastBackwardsScrolled > 0) {
            AnalyticsTracker tracker = (AnalyticsTracker) chatClient;
            Bundle bundle = tracker.buildBaseBundle();
            bundle.putInt("scrolled_till_last_week", lastBackwardsScrolled);
            tracker.sendEvent(bundle, "click_backward_scroll_baby_details");

        }

    }

    public final void showPendingProfileStrip() {
        // The stored strip is handed over once and then cleared, so a repeat message without new
        // data shows nothing.
        if (pendingProfileStrip != null && profileStripPending) {
            profileStripPending = false;
            binding.stripUi.setStrip(pendingProfileStrip, getClass().getSimpleName());
            pendingProfileStrip = null;
        }
    }

    public final void showPendingTrackerStrip() {
        if (pendingTrackerStrip != null && trackerStripPending) {
            trackerStripPending = false;
            binding.topStripUi.setStrip(pendingTrackerStrip, getClass().getSimpleName());
            pendingTrackerStrip = null;
        }
    }

    @Subscribe
    public void getMessage(LoadingErrorFlags loadingErrorFlags) {

        // isLoading drives the top tracker strip and isError drives the profile strip; a single
        // message can trigger both.
        if (loadingErrorFlags.isLoading) {
            trackerStripPending = true;
            showPendingTrackerStrip();
        }
        if (loadingErrorFlags.isError) {
            profileStripPending = true;
            showPendingProfileStrip();
        }

    }

    public final void moveToNextWeek() {
        // At week 41 the week stays put but the click is still logged, for example as week 41 with
        // parent "forward".
        if (currentWeek < 41) {
            currentWeek++;
            binding.pager.setCurrentItem(currentWeek - 4);
            // Leaving week 4 restores full opacity to the icons that were dimmed there.
            binding.shareIcon.setAlpha((float) 1);
            binding.searchIcon.setAlpha((float) 1);

        }
        Bundle bundle = new Bundle();
        bundle.putInt("week", currentWeek);
        bundle.putString("parent", "forward");
        ((AnalyticsTracker) chatClient).logEvent("clicked_arrow_in_growth_tracker", bundle);
    }

    public final void moveToPreviousWeek() {
        // At week 4 nothing moves, but the event is still logged with the unchanged week.
        if (currentWeek > 4) {
            currentWeek--;
            binding.pager.setCurrentItem(currentWeek - 4);
            binding.rightIcon.setAlpha((float) 1);
            binding.menuIcon.setAlpha((float) 1);

        }

        Bundle bundle = new Bundle();
        bundle.putInt("week", currentWeek);
        bundle.putString("parent", "backward");
        ((AnalyticsTracker) chatClient).logEvent("clicked_arrow_in_growth_tracker", bundle);
    }

    /**
     * Loads the cached image for currentWeek into leftIcon over a fixed background circle and
     * starts the pulse animation on every call.
     */
    public final void loadWeekImage() {


        binding.micIcon.setImageResource(R.drawable.ic_baby_bg_circle_new);

        HashMap<Integer, String> pregImageMap = new HashMap<>();
        // The map from preferences replaces the empty default only when it is non-null, and it is
        // keyed by week number.
        if (((AppPreferences) preferenceManager).getTrackerImage() != null) {
            pregImageMap = ((AppPreferences) preferenceManager).getTrackerImage();
        }

        String imgUrl = "";
        if ((pregImageMap.size() > 0) && pregImageMap.get(currentWeek) != null) {
            imgUrl = pregImageMap.get(currentWeek);
        }
        // Clear the image when no url is cached for the current week
        if (imgUrl.isEmpty()) {
            Glide.with(currentActivity).clear(binding.leftIcon);
        }

        // Glide still receives the URL even when it is empty; BabySizeImageListener gets that same
        // URL with code 1.
        Glide.with(this).load(imgUrl).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerCrop()).listener(new BabySizeImageListener(this, imgUrl, 1)).into(binding.leftIcon);

        Animation anim = AnimationUtils.loadAnimation(currentActivity, R.anim.pulse);
        binding.leftIcon.startAnimation(anim);

    }


    public final void updateWeekText() {

        // Day detail is shown only when the viewed week equals the user's live week and
        // currentDays is nonzero, for example "Week 20, Day 3".
        if (SessionManager2.helper.getUserWeekDay(getApplicationContext()).getWeek() == currentWeek) {
            if (currentDays == 0) {
                binding.titleText.setText(currentWeek + " " + getString(R.string.week_txts) + " " + getString(R.string.pregnant_txt));
                binding.subtitleText.setText(currentWeek + " " + getString(R.string.week_txts) + " " + getString(R.string.pregnant_txt));
            } else {
                binding.titleText.setText(getString(R.string.week_txt_new) + " " + currentWeek + ", " + getString(R.string.day_txt_new) + " " + currentDays + " ");
                binding.subtitleText.setText(getString(R.string.week_txt_new) + " " + currentWeek + ", " + getString(R.string.day_txt_new) + " " + currentDays + " ");
            }
        } else {
            binding.titleText.setText(currentWeek + " " + getString(R.string.week_txts) + " " + getString(R.string.pregnant_txt));
            binding.subtitleText.setText(currentWeek + " " + getString(R.string.week_txts) + " " + getString(R.string.pregnant_txt));
        }

        // Example: initialWeek 20 and currentWeek 22 give 2, which selects text_weeks_ahead;
        // currentWeek 19 gives −1, which selects text_week_ago with "1".
        int diffWeek = (currentWeek - initialWeek);

        // Any week at or below 4 is shown as week 4, the first page, and the difference is
        // measured from 4 instead; initialWeek 2 then reads as 2 weeks ahead.
        if (currentWeek <= 4) {
            binding.titleText.setText(String.format(getString(R.string.text_week_format), "4"));
            binding.subtitleText.setText(String.format(getString(R.string.text_week_format), "4"));
            diffWeek = (4 - initialWeek);
        }

        if (diffWeek > 0) {
            if (diffWeek == 1) {
                binding.rightTitleText.setText(String.format(getString(R.string.text_week_ahead), StringUtils.concat("", diffWeek)));
                binding.rightSubtitleText.setText(String.format(getString(R.string.text_week_ahead), StringUtils.concat("", diffWeek)));
            } else {
                binding.rightTitleText.setText(String.format(getString(R.string.text_weeks_ahead), StringUtils.concat("", diffWeek)));
                binding.rightSubtitleText.setText(String.format(getString(R.string.text_weeks_ahead), StringUtils.concat("", diffWeek)));


            }
        } else if (diffWeek < 0) {
            if (diffWeek == -1) {
                binding.rightTitleText.setText(String.format(getString(R.string.text_week_ago), (diffWeek * -1) + ""));
                binding.rightSubtitleText.setText(String.format(getString(R.string.text_week_ago), StringUtils.concat("", (diffWeek * -1))));
            } else {
                binding.rightTitleText.setText(String.format(getString(R.string.text_weeks_ago), (diffWeek * -1) + ""));
                binding.rightSubtitleText.setText(String.format(getString(R.string.text_weeks_ago), StringUtils.concat("", (diffWeek * -1))));
            }
        } else {
            binding.rightTitleText.setText(getString(R.string.text_current_week_bracket));
            binding.rightSubtitleText.setText(getString(R.string.text_current_week_bracket));

        }

        // The icons on each end are dimmed to half opacity at the last week (41) and the first
        // week (4).
        if (currentWeek == 41) {
            binding.rightIcon.setAlpha((float) 0.5);
            binding.menuIcon.setAlpha((float) 0.5);
        } else {
            binding.rightIcon.setAlpha((float) 1);
            binding.menuIcon.setAlpha((float) 1);
        }

        if (currentWeek == 4) {
            binding.shareIcon.setAlpha((float) 0.5);
            binding.searchIcon.setAlpha((float) 0.5);
        } else {
            binding.shareIcon.setAlpha((float) 1);
            binding.searchIcon.setAlpha((float) 1);
        }

    }

    /***
     * Function used to hide panel
     *
     */
    public final void hidePanel() {
        // Slides the header up by its full height over 500 ms; ViewAnimatorListener is given code
        // 4.
        ObjectAnimator animY = ObjectAnimator.ofFloat(binding.headerLayout, "translationY", 0, -binding.headerLayout.getHeight());
        animY.setDuration(500);
        animY.setInterpolator(new AccelerateDecelerateInterpolator());
        animY.start();
        animY.addListener(new ViewAnimatorListener(this, 4));
    }

    @Subscribe
    public void getMessage(CountValue number) {
        if (number != null) {
            int pos = number.count;
            // A count of −1 means no scroll target, and the message is ignored.
            if (pos != -1) {
                try {
                    if (pagerAdapter != null) {
                        // The slot for the current page can be null, and the scroll runs only once
                        // that page's fragment is stored and its items are loaded.
                        if (pagerAdapter.fragments[binding.pager.getCurrentItem()] != null) {
                            BabySizeComparisonFragment profileFragment = pagerAdapter.fragments[binding.pager.getCurrentItem()];
                            final RecyclerView.SmoothScroller smoothScroller =
                                    new ConfigurableSmoothScroller(profileFragment.getContext(), 15);
                            smoothScroller.setTargetPosition(pos);
                            if (profileFragment.items != null) {
                                profileFragment.binding.recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Failures are recorded to Crashlytics instead of being thrown, so a bad
                    // position does not crash the screen.
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }
    }

    /**
     * The ButterKnife binding's click names for iv_next and iv_previous, which the data binding
     * holds as rightIcon and shareIcon (BabySizeClickListener arms 4 and 3).
     */
    public final void nextWeek() {
        moveToNextWeek();
    }

    public final void previousWeek() {
        moveToPreviousWeek();
    }
}
