/*
 * Shows a baby week tracker as a ViewPager2 of 52 pages, each a WeeklyCareFragment marked
 * isInfant. createIntent builds a launch intent flagged as coming from a notification. When that
 * flag is set, initViews logs a notification-click event with the instance id, time and email,
 * then builds the pager. It jumps to the week returned by com.bumptech.glide.f_2.v. The lifecycle
 * matches the pregnancy tracker: the status bar colour is set on create, and a delayed runnable is
 * posted on start and cleared on stop.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.Intent;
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

import com.google.android.gms.iid.InstanceID;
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
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.prefs.AppPreferences;
import app.suspend.CollectionUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import util.StringUtils;

/**
 * This class shows the weekly tracker/Journey details of the user
 */
public class WeeklyTrackerInfantActivity extends BaseActivity implements ActivityCallbacks {

    public ActivityWeeklyCareNewBinding binding;
    public static final int FIRST_INDEX = 0;
    public int currentWeek = 0;
    public int pendingWeek = -1;
    public Bundle extras;
    /**
     * Stays false unless the extras hold IS_COMING_FROM_NOTIFICATION set to true; getBoolean
     * defaults to false.
     */
    public boolean comingFromNotification;
    public String anchorTag = "#index";
    public HomePagerAdapter pagerAdapter;
    public Handler handler;

    public WeeklyTrackerInfantActivity() {
    }

    /**
     * The only extra set is the notification flag, so launches through this intent take the
     * click-logging branch in initViews.
     */
    public static Intent createIntent(Context mContext) {
        Intent intent = null;
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", true);
        intent = PdpUtils.createIntentWithExtras(mContext, WeeklyTrackerInfantActivity.class, bundle);
        return intent;
    }

    @Override
    public final void initViews() {
        binding = (ActivityWeeklyCareNewBinding) screenLayout;
        ((AnalyticsTracker) chatClient).setCurrentScreen(this, "WeeklyTrackerInfantActivity", null);
        if (!CommonUtils.isNetworkConnected(activityContext)) {
            CollectionUtils.showSnackbar(R.string.noInternet, (findViewById(android.R.id.content)));
        }
        extras = getIntent().getExtras();
        // Falls back to "#index" when there are no extras or the key is missing.
        anchorTag = (extras != null) ? extras.getString("anchorTag", "#index") : "#index";
        if (extras != null) {
            comingFromNotification = extras.getBoolean("IS_COMING_FROM_NOTIFICATION");
        }
        if (comingFromNotification) {
            // Any failure while building or logging the event is swallowed, so screen setup goes
            // on regardless.
            try {
                String milliseconds = app.dates.CommonUtils.formatNow(5);
                String email = SessionManager2.getInstance(getApplicationContext()).getEmail();
                Bundle bundle = new Bundle();
                String clickedTime = milliseconds;
                // The instance id comes from the Google Play services InstanceID API.
                InstanceID instanceID = InstanceID.getInstance(activityContext);
                String iid = instanceID.getId();
                bundle.putString("instance_id", iid);
                bundle.putString("time", clickedTime);
                bundle.putString("email", email);
                ((AnalyticsTracker) chatClient).logEvent("Clicked_weekly_notification", bundle);
            } catch (Exception e) {
            }
            currentWeek = com.bumptech.glide.f_2.v(this);
            // Negative values become 0 here, in the notification branch only.
            currentWeek = currentWeek < 0 ? 0 : currentWeek;
        }
        ((TextView) binding.tabsHolder.titleLabel).setText(getString(R.string.text_baby_weekly_tracker));
        pagerAdapter = new HomePagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(1);
        // currentWeek is set again on every launch, replacing the value from the notification
        // branch.
        currentWeek = com.bumptech.glide.f_2.v(this);
        // The title is the same call's raw value turned into a string.
        String weekTitle = "" + com.bumptech.glide.f_2.v(this);
        binding.titleView.setText(weekTitle);
        TabLayout tabLayout = findViewById(R.id.viewpagertab);
        new TabLayoutMediator(tabLayout, binding.viewPager, new MultiCallbackListener(this, 1)).attach();
        binding.viewPager.registerOnPageChangeCallback(new WeeklyTrackerPageListener(this));
        // Converts the week number to a 0-based position without animation. ViewPager2 clamps it
        // to 0..51: week 1 opens page 0, and 0 or less also opens page 0.
        binding.viewPager.setCurrentItem(currentWeek - 1, false);
        SharedHelpers.showAnimationDialog(this, preferenceManager);
        ((AppCompatImageView) binding.tabsHolder.backIcon).setOnClickListener(new WeeklyTrackerClickListener(this, 0));
        binding.titleView.setOnClickListener(new WeeklyTrackerClickListener(this, 1));
        binding.subtitleView.setOnClickListener(new WeeklyTrackerClickListener(this, 2));
    }

    public class HomePagerAdapter extends FragmentStateAdapter {

        /**
         * One slot per page, matching getItemCount; a created fragment is reused when its position
         * is requested again.
         */
        WeeklyCareFragment[] fragments = new WeeklyCareFragment[52];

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
            // Marks each page as infant content, then shares the anchorTag read in initViews.
            weeklyCareFragment.isInfant = true;
            weeklyCareFragment.firebaseSubPath = anchorTag;
            fragments[position] = weeklyCareFragment;
            return weeklyCareFragment;
        }

        @Override
        public int getItemCount() {
            return 52;
        }

        public String getPageTitle(int position) {
            // Position 0 reads "1" plus the singular week string; every later position uses the
            // plural, such as "2" plus text_weeks.
            return position == 0 ? (position + 1) + " " + getString(R.string.text_week) :
                    (position + 1) + " " + getString(R.string.text_weeks);

        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        ((AnalyticsTracker) chatClient).trackSimpleEvent("clicked_back_weekly_tracker");
        try {
            // A launch without a data URI throws on getData().getPath(), and the catch swallows
            // it, so only this exact deep-link path goes to HomeActivity.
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
        // Unlike the pregnancy tracker, this screen does not set insetsApplied.
        return R.layout.activity_weekly_care_new;
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("WeeklyTrackerInfantActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(savedInstanceState);
        Window window = currentActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Uses colorPrimary, where the pregnancy tracker uses white.
        window.setStatusBarColor(currentActivity.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public final void onStart() {
        super.onStart();
        handler = new Handler(Looper.getMainLooper());
        // The delay is read from preferences at each start; onStop removes the post if it has not
        // run yet.
        handler.postDelayed(new ActionRunnable(this, 24), ((AppPreferences) preferenceManager).getFeedbackDialogDelay());
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (handler != null) {
            // A null token clears every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The ButterKnife binding's click name for tvCurrentWeek and tvCurrentWeek2, which the data
     * binding holds as titleView and subtitleView; both WeeklyTrackerClickListener arms for them
     * show the current week.
     */
    public final void currentItem() {
        new WeeklyTrackerClickListener(this, 1).onClick(binding.titleView);
    }
}
