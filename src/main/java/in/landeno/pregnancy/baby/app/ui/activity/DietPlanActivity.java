package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

import app.analytics.AnalyticsTracker;
import app.databinding.ActivityDietPlanBinding;
import app.dispatch9.TaskDispatcher;
import app.network.MultiTypeReceiver;
import callbacks.ActivityCallbacks;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

/**
 * The baby diet chart: a pager of diet pages (WeeklyCareFragment2), one per diet tab, or one per
 * month from "0-5" on. Started from the home diet card (DietCardViewHolder).
 * Written from its callers (BaseInjectedActivity case 2, ActivityInjector case 5,
 * GrowthTrackerPagerAdapter's diet mode, DietPlanClickListener, DietPlanPageListener,
 * DietPlanSessionCallback, MultiTypeReceiver kind 9, ClickHandler's tab click), its ButterKnife
 * binding and its layout's binding (activity_diet_plan, ActivityDietPlanBindingImpl).
 */
public class DietPlanActivity extends BaseInjectedActivity implements ActivityCallbacks {

    public static final int DEFAULT_INDEX = 0;

    public TextView tvCurrentMonth;

    public SmartTabLayout stlMonth;

    public ViewPager viewPagerWeeklyNew;

    public ActivityDietPlanBinding binding;

    public GrowthTrackerPagerAdapter pagerAdapter;

    /** The diet tabs, in page order; empty while the pages are months. */
    public ArrayList<ResponseGeneralData> tabs = new ArrayList<>();

    /** The page last settled on, -1 before any. */
    public int selectedTab = -1;

    /** The child's age in months, which picks the month page to open. */
    public int currentMonth;

    /** Remote config baby_diet_chart_new_visible: pages are titled by their tabs. */
    public boolean dietChartVisible;

    /** Handed to every page as EVENT_DATA; a tab click names its sub tab. */
    public EventsData eventsData = new EventsData();

    public AnalyticsTracker analytics;

    /** Moves one tab back or forward when an article of the chart asks for it (TAB_REDIRECT). */
    public final MultiTypeReceiver tabRedirectReceiver = new MultiTypeReceiver(this, 9);

    public DietPlanActivity() {
        super(2);
        injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(tabRedirectReceiver, new IntentFilter("TAB_REDIRECT"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(tabRedirectReceiver, new IntentFilter("TAB_REDIRECT"));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(tabRedirectReceiver);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_diet_plan;
    }

    @Override
    public final void initViews() {
        binding = (ActivityDietPlanBinding) screenLayout;
        analytics = (AnalyticsTracker) chatClient;
        eventsData.setScreenName("baby_diet_screen");
        dietChartVisible = ((FirebaseConfig) TaskDispatcher.getInstance().getConfig()).getBaby_diet_chart_new_visible();
        currentMonth = SessionManager2.cache.getUserMotherChildAge(this).getMonth();
        binding.menuIcon.setOnClickListener(new DietPlanClickListener(this, 0));
        binding.tabsContainer.setOnClickListener(new DietPlanClickListener(this, 1));
    }

    /**
     * One page per tab, each loaded with its tab's data once the pager settles on it.
     */
    public final void setTabs(ArrayList<ResponseGeneralData> tabs) {
        this.tabs = tabs;
        pagerAdapter = new GrowthTrackerPagerAdapter(this, getSupportFragmentManager(), tabs.size());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new DietPlanPageListener(this, 0));
    }

    public final void onBackArrowPress() {
        onBackPressed();
    }

    /**
     * Opens the current month's page, as the month pages were first opened: months up to 5 share
     * page 0, later months sit at month - 5, the last page at most.
     */
    public final void onCurrentMonthClick() {
        if (pagerAdapter == null) {
            return;
        }
        int pageIndex = currentMonth - 5;
        if (pageIndex > pagerAdapter.getCount()) {
            binding.viewPager.setCurrentItem(pagerAdapter.getCount());
        } else if (currentMonth <= 5) {
            binding.viewPager.setCurrentItem(0);
        } else {
            binding.viewPager.setCurrentItem(pageIndex);
        }
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("DietPlanActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }
}
