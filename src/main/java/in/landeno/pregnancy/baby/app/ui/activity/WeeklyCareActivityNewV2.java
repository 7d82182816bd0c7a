/*
 * Shows a pregnancy week tracker as a ViewPager2 of 41 week pages, each a WeeklyCareFragment. It
 * opens on the week given by the SELECTED_WEEK extra, or on the user's current week. onCreate sets
 * the base flags and colours the status bar white. initViews reads the intent, wires the adapter,
 * tab mediator, page callback and click listeners, then jumps to the selected page. onStart posts
 * a delayed ActionRunnable on the main looper, and onStop clears it so it cannot run while the
 * screen is stopped.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import callbacks.ActivityCallbacks;
import app.util.CommonUtils;
import app.databinding.ActivityWeeklyCareNewBinding;
import app.helpers2.SharedHelpers;
import app.ui.general.WeeklyCareFragment;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.prefs.AppPreferences;
import app.suspend.CollectionUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import util.StringUtils;

/**
 * This class shows the weekly tracker/Journey details of the user
 */
public class WeeklyCareActivityNewV2 extends BaseActivity implements ActivityCallbacks {

    public ActivityWeeklyCareNewBinding binding;
    public static final int FIRST_INDEX = 0;
    /**
     * Both are 1-based week numbers, while pager positions start at 0.
     */
    public int currentWeek = 0, selectedWeek;
    public int pendingWeek = -1;
    public Bundle extras;
    /**
     * Defaults to "#index" and is handed to every page fragment as its firebaseSubPath.
     */
    public String anchorTag = "#index";
    public HomePagerAdapter pagerAdapter;
    public Handler handler;
    public String weekTitle;

    public WeeklyCareActivityNewV2() {
    }

    @Override
    public final void initViews() {
        binding = (ActivityWeeklyCareNewBinding) screenLayout;
        ((AnalyticsTracker) chatClient).setCurrentScreen(this, "WeeklyCareActivity", null);
        // Without a network this only shows a snackbar; setup still goes on.
        if (!CommonUtils.isNetworkConnected(activityContext)) {
            CollectionUtils.showSnackbar(R.string.noInternet, (findViewById(android.R.id.content)));
        }

        extras = getIntent().getExtras();
        // getString with a default returns "#index" when the key is absent.
        anchorTag = (extras != null) ? extras.getString("anchorTag", "#index") : "#index";
        ((TextView) binding.tabsHolder.titleLabel).setText(String.format(getString(R.string.text_data_weekly_tracker), SessionManager2.getInstance(getApplicationContext()).getProfileField(AppConfigKeys.FIRSTNAME)));
        pagerAdapter = new HomePagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(1);
        currentWeek = SessionManager2.cache.getUserWeekDay(getApplicationContext()).getWeek();
        // The title is formatted from currentWeek, not selectedWeek, so it shows the user's own
        // week even when another week is opened.
        weekTitle = StringUtils.formatWithPrefix("", currentWeek);
        String selectedWeekString = extras != null ? extras.getString("SELECTED_WEEK", "") : "";
        // A missing or empty extra falls back to currentWeek. "12" gives 12 and so page 11. Text
        // that is not a number makes Integer.parseInt throw NumberFormatException.
        selectedWeek = (selectedWeekString == null || selectedWeekString.isEmpty()) ? currentWeek : Integer.parseInt(selectedWeekString);
        binding.titleView.setText(weekTitle);
        TabLayout tabLayout = findViewById(R.id.viewpagertab);
        new TabLayoutMediator(tabLayout, binding.viewPager, new MultiCallbackListener(this, 0)).attach();
        binding.viewPager.registerOnPageChangeCallback(new WeeklyCarePageChangeListener(this));

        // Converts the week number to a position and jumps without animation. ViewPager2 clamps
        // the index to 0..40, so week 0 lands on page 0.
        binding.viewPager.setCurrentItem(selectedWeek - 1, false);
        SharedHelpers.showAnimationDialog(this, preferenceManager);
        binding.titleView.setOnClickListener(new WeeklyCareClickListener(this, 0));
        binding.subtitleView.setOnClickListener(new WeeklyCareClickListener(this, 1));
        ((AppCompatImageView) binding.tabsHolder.backIcon).setOnClickListener(new WeeklyCareClickListener(this, 2));
    }

    /**
     * Caches each created fragment at its position and returns the same instance if that position
     * is requested again. The array size matches getItemCount.
     */
    public class HomePagerAdapter extends FragmentStateAdapter {

        WeeklyCareFragment[] fragments = new WeeklyCareFragment[41];

        public HomePagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        @Override
        public Fragment createFragment(int position) {
            if (fragments[position] != null) {
                return fragments[position];
            }
            Bundle bundle = StringUtils.buildBundle(position, "currentWeek");
            WeeklyCareFragment weeklyCareFragment = new WeeklyCareFragment();
            weeklyCareFragment.setArguments(bundle);
            // Set after construction, so every page shares the anchorTag read in initViews, which
            // runs before any page is created.
            weeklyCareFragment.firebaseSubPath = anchorTag;
            fragments[position] = weeklyCareFragment;
            return weeklyCareFragment;
        }

        @Override
        public int getItemCount() {
            return 41;
        }

        public String getPageTitle(int position) {
            // Titles are 1-based: position 0 shows "1".
            return String.valueOf(position + 1);
        }
    }

    @Override
    public final void onBackPressed() {
        // The default back action runs first, then the event is logged.
        super.onBackPressed();
        ((AnalyticsTracker) chatClient).trackSimpleEvent("clicked_back_weekly_tracker");
        try {
            // A launch with no data URI makes getData() return null. The resulting exception is
            // swallowed, so only deep links with this exact path open HomeActivity.
            if (getIntent().getData().getPath().equals("/weeklytracker/")) {
                HomeActivity.start(activityContext);
                finish();
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    @Override
    public final int getLayoutId() {
        // Sets the same flag as onCreate, so it holds whichever of the two the base class calls
        // first.
        insetsApplied = Boolean.TRUE;
        return R.layout.activity_weekly_care_new;
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("WeeklyCareActivityNewV2");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        insetsApplied = Boolean.TRUE;
        presenter = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(savedInstanceState);
        Window window = currentActivity.getWindow();
        // Clearing the translucent flag and adding the draw flag lets setStatusBarColor take
        // effect on Android.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(currentActivity.getResources().getColor(R.color.white));
    }

    @Override
    public final void onStart() {
        super.onStart();
        handler = new Handler(Looper.getMainLooper());
        // The delay comes from preferences, and a new Handler is made on each start.
        handler.postDelayed(new ActionRunnable(this, 23), ((AppPreferences) preferenceManager).getFeedbackDialogDelay());
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The ButterKnife binding's click name for tvCurrentWeek and tvCurrentWeek2, which the data
     * binding holds as titleView and subtitleView; both WeeklyCareClickListener arms for them
     * show the current week.
     */
    public final void currentItem() {
        new WeeklyCareClickListener(this, 0).onClick(binding.titleView);
    }
}
