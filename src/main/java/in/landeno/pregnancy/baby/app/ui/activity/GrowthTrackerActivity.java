/*
 * Shows a pager of baby-growth weeks that opens on the user's current week, clamped against the
 * week count in remote config. The session supplies that week when the user is a mother. initViews
 * wires the toolbar and arrow buttons and logs a notification-click event when the launch extras
 * say so. It then builds the pager and calls updateWeekLabels to fill the title and the
 * relative-week subtitle. While started, the activity is registered on EventBus. LoadingErrorFlags
 * events release the pending top and bottom strips, and CountValue events scroll the list on the
 * visible page.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.iid.InstanceID;

import app.databinding.ActivityGrowthTrackerBinding;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.velnorex.ScreenStripDataInner;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import app.ui.general.GrowthTrackerFragment;
import app.cart.BaseActivity;
import callbacks.ActivityCallbacks;
import app.analytics.FirebaseAnalyticsUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.dates.CommonUtils;
import app.dispatch9.TaskDispatcher;
import app.jobs.ResourceUtil;
import app.payload.EmptyCommand;
import app.payload.CountValue;
import app.payload.LoadingErrorFlags;
import app.prefs.AppPreferences;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.recyclerview.widget.RecyclerView;
import app.selrotra.ConfigurableSmoothScroller;
import text.StringUtils;
import app.util.EnumMappers;
import app.support.SupportUtils;

public class GrowthTrackerActivity extends BaseActivity implements ActivityCallbacks {
    /**
     * Besides serving the pager, its pages field is read by the CountValue handler as an array of
     * GrowthTrackerFragment indexed by the current page.
     */
    public GrowthTrackerPagerAdapter pagerAdapter;
    /**
     * Both week fields are zero-based page indexes: selectedWeek is the page being labelled and
     * currentWeek is the user's own week. Their difference drives the subtitle.
     */
    public int selectedWeek = 0;
    public int currentWeek = 0;
    public boolean comingFromNotification = false;
    public ActivityGrowthTrackerBinding binding;
    public FirebaseConfig firebaseConfig5;
    /**
     * A pending strip is shown only when both its data and its matching flag below are set. The
     * show methods then clear both, so each strip appears at most once per data and flag pair.
     */
    public ScreenStripDataInner pendingGrowthStrip;
    public ScreenStripDataInner pendingWeekStrip;
    public boolean growthStripPending = false;
    public boolean weekStripPending = false;
    public int totalWeeks = 0;
    /**
     * Static, so the value is shared by every instance. initViews overwrites it from the extras,
     * with "" when the key is absent.
     */
    public static String previousScreen = "";


    /**
     * Builds the launch intent for the weekly notification, tagging entry_point as
     * "weekly_notification" and setting the notification flag to true.
     */
    public static Intent newIntentFromNotification(Context context) {
        return PdpUtils.createIntentWithExtras(context, GrowthTrackerActivity.class
                , ResourceUtil.bundleStringBool("entry_point","weekly_notification",
                        "IS_COMING_FROM_NOTIFICATION", true));
    }



    /**
     * Starts the screen from the home icon with the notification flag false, so initViews logs no
     * notification event.
     */
    public static void startFromHome(Context context) {
        EnumMappers.startActivityWithExtras(context, GrowthTrackerActivity.class
                , ResourceUtil.bundleStringBool("entry_point","home_icon","IS_COMING_FROM_NOTIFICATION", false));

    }

    @Override
    public final void initViews() {

        // binding must be set here before updateWeekLabels, the strip methods or the scroll
        // handler touch any view.
        binding = (ActivityGrowthTrackerBinding) screenLayout;
        binding.shareIv.setOnClickListener(new GrowthTrackerClickListener(this, 0));

        binding.backIv.setOnClickListener(new GrowthTrackerClickListener(this, 1));

        // totalWeeks comes from this config, so the config must already be loaded when the screen
        // starts.
        firebaseConfig5 = ((FirebaseConfig) TaskDispatcher.getInstance().getConfig());
        try {
            // The session week is one-based, so subtracting 1 gives the page index: week 12 opens
            // page 11. Non-mothers, and any exception while reading the age, fall back to page 0.
            if (SessionManager2.getInstance(this).isMother()) {
                currentWeek = SessionManager2.cache.getUserMotherChildAge(this).getWeek() - 1;
            }
            else
                currentWeek = 0;
        } catch (Exception ex) {
            currentWeek = 0;
        }
        totalWeeks = firebaseConfig5.getGrowthTrackerWeeks();
        // Clamp for a week past the end. With 40 configured weeks and session week 45, currentWeek
        // is 44 and selectedWeek becomes 39, the last page. currentWeek stays 44, so the subtitle
        // reads "5 weeks ago".
        if (currentWeek > totalWeeks) {
            selectedWeek = totalWeeks - 1;
        } else
            selectedWeek = currentWeek;


        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            extras.getString("entry_point");
            previousScreen = extras.getString("previous_screen", "");
            // parseBoolean returns true only for the text "true" in any letter case, so a missing
            // extra gives false.
            comingFromNotification = Boolean.parseBoolean(extras.getString("IS_COMING_FROM_NOTIFICATION", "false"));
        }
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.toolbar.setNavigationOnClickListener(new GrowthTrackerClickListener(this, 2));
        // The analytics event is sent only on notification launches. Any failure is recorded to
        // Crashlytics and does not stop the rest of the setup.
        if (comingFromNotification) {

            try {
                String currentTime = CommonUtils.formatNow(5);
                String emailid = SessionManager2.getInstance(getApplicationContext()).getEmail();
                String instanceId = InstanceID.getInstance(activityContext).getId();
                Bundle fAparams = new Bundle();
                fAparams.putString("instance_id", instanceId);
                fAparams.putString("time", currentTime);
                fAparams.putString("email", emailid);
                ((FirebaseAnalyticsUtil) chatClient).logEvent("clicked_weekly_baby_growth_notification", fAparams);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // The task is scheduled only when the landing_from_nux preference is true.
        if (((AppPreferences) preferenceManager).getContextPrefs().getBoolean("landing_from_nux", false)) {
            sessionTracker.scheduleTask(new CallbackDispatcher(this, 14),  getClass().getSimpleName());
        }


        // Runs before the pager exists, so the title and subtitle already match selectedWeek when
        // the first page appears.
        updateWeekLabels();

        pagerAdapter = new GrowthTrackerPagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Applies the starting page only when selectedWeek is within totalWeeks; otherwise the
        // pager stays on its default page.
        if (selectedWeek <= totalWeeks) {
            binding.viewPager.setCurrentItem(selectedWeek);
        }
        // Keeps up to five pages on each side of the visible one alive, so their fragments remain
        // available to the scroll handler.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.addOnPageChangeListener(new PageSelectListener(this, 1));

        // Posts an EmptyCommand on the bus only when SupportUtils reports this ad slot as tracked.
        if (SupportUtils.isTrackedAdSlot("/YOUR_NETWORK_CODE/android_exit_detail_interstital_pop", preferenceManager)) {
            EmptyCommand upAdSlotEvent = new EmptyCommand();
            EventBus.getDefault().post(upAdSlotEvent);
        }
    }

    /**
     * Describes this screen for the base class's strip handling: screen name, preferences, and a
     * non-login flag.
     */
    @Override
    public final StripData getStripData() {
        StripData obj = new StripData();
        obj.setScreenName("GrowthTrackerActivity");
        obj.setSharedPreferences(preferenceManager);

        obj.setFromlogin(false);

        return obj;
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        // Set before super.onCreate, so both values are already in place during the base class's
        // creation work.
        presenter = this;
        screenLayoutEnabled = true;
        super.onCreate(saveInstanceState);


    }

    @Override
    public final int getLayoutId() {
        // Sets insetsApplied as a side effect whenever the base class asks for the layout.
        insetsApplied = true;
        return R.layout.activity_growth_tracker;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // greenrobot EventBus throws when the same subscriber registers twice, so registration is
        // guarded. Pairing it with onStop means no events are delivered while the screen is
        // stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void getMessage(LoadingErrorFlags loadingErrorFlags) {
        // isLoading releases the top (growth) strip and isError the bottom (week) strip. One event
        // can set both, and either has an effect only if its strip data is already waiting.
        if (loadingErrorFlags.isLoading) {
            growthStripPending = true;
            showGrowthStrip();
        }
        if (loadingErrorFlags.isError) {
            weekStripPending = true;
            showWeekStrip();
        }
    }

    /**
     * Clearing the flag and the data after showing makes repeated calls no-ops until both are set
     * again.
     */
    public final void showWeekStrip() {
        if (pendingWeekStrip != null && weekStripPending) {
            weekStripPending = false;
            binding.bottomStrip.setStrip( pendingWeekStrip, this.getClass().getSimpleName());
            pendingWeekStrip = null;
        }
    }

    public final void showGrowthStrip() {
        if (pendingGrowthStrip != null && growthStripPending) {
            growthStripPending = false;
            binding.topStrip.setStrip( pendingGrowthStrip, this.getClass().getSimpleName());
            pendingGrowthStrip = null;
        }
    }

    public final void updateWeekLabels() {
        // A selectedWeek of -1 is reset to 0 so the labels and button states below work on a valid
        // page.
        if (selectedWeek == -1) {
            selectedWeek = 0;
        }
        // The title shows the one-based week, so page 5 is formatted with "6".
        binding.titleTv.setText(String.format(getString(R.string.text_week_format), (selectedWeek + 1) + ""));
        binding.subtitleTv.setText(getString(R.string.text_current_week_bracket));
        // Example: selectedWeek 5 and currentWeek 3 give 2, the plural "ahead" text with "2". Page
        // 2 with currentWeek 3 gives -1, the singular "ago" text with "1". Equal weeks keep the
        // current-week label.
        int weeksDifference = selectedWeek - currentWeek;
        if (weeksDifference > 0) {
            if (weeksDifference == 1)
                binding.subtitleTv.setText(String.format(getString(R.string.text_week_ahead), StringUtils.concat("",weeksDifference)));
            else
                binding.subtitleTv.setText(String.format(getString(R.string.text_weeks_ahead), StringUtils.concat("",weeksDifference)));
        } else if (weeksDifference < 0) {
            if (weeksDifference == -1)
                binding.subtitleTv.setText(String.format(getString(R.string.text_week_ago), "" + weeksDifference * -1));
            else
                binding.subtitleTv.setText(String.format(getString(R.string.text_weeks_ago), "" + weeksDifference * -1));
        } else {
            binding.subtitleTv.setText(getString(R.string.text_current_week_bracket));
        }
        // Page 0 dims and disables shareIv, and the last page does the same to backIv. In those
        // two cases only one button is changed; every other page restores both to full opacity and
        // enabled.
        if (selectedWeek == 0) {
            binding.shareIv.setAlpha(0.5f);
            binding.shareIv.setEnabled(false);
        } else if (selectedWeek == totalWeeks - 1) {
            binding.backIv.setAlpha(0.5f);
            binding.backIv.setEnabled(false);
        } else {
            binding.shareIv.setAlpha(1f);
            binding.shareIv.setEnabled(true);

            binding.backIv.setAlpha(1f);
            binding.backIv.setEnabled(true);
        }
    }


    @Override
    public final void onBackPressed() {

        // Blanks both temporary growth-picture keys and sets coming_back_from_growth_tracker
        // before leaving.
        com.google.protobuf.StaticHelpers.putString((AppPreferences) preferenceManager, "tempGrowthTrackerWeekPic", "");
        com.google.protobuf.StaticHelpers.putString((AppPreferences) preferenceManager, "tempGrowthTrackerWeekPicWeek", "");

        ((AppPreferences) preferenceManager).getContextEditor().putBoolean("coming_back_from_growth_tracker", true);
        ((AppPreferences) preferenceManager).getContextEditor().apply();

        // As task root, for example after a notification launch, default back handling would leave
        // the app, so the home screen is opened instead.
        if (isTaskRoot()) {
            HomeActivity.start(GrowthTrackerActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void getMessage(CountValue count) {

        // Smooth-scroll the list of the visible week page to the requested position
        if (count != null && count.count != -1) {
            // A count of -1 or a null event is ignored. Otherwise, count 7 makes the list on the
            // visible page smooth-scroll to position 7.
            GrowthTrackerFragment fragment = ((GrowthTrackerFragment[]) pagerAdapter.pages)[binding.viewPager.getCurrentItem()];
            RecyclerView.SmoothScroller smoothScroller = new ConfigurableSmoothScroller(fragment.getContext(), 17);

            smoothScroller.setTargetPosition(count.count);
            // The scroll starts only when the fragment's listView is set; otherwise the event is
            // dropped.
            if (fragment.listView != null)
                fragment.binding.recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        }

    }


}
