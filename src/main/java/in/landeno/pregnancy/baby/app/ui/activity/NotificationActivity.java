/*
 * Hosts the notification centre as a tabbed pager. initViews builds five fixed pages, titled from
 * the all, daily, mentions, comments and likes strings, and adds three more pages for moderators.
 * It gives each tab a custom view with a title and a count badge, and records screen analytics.
 * The fragments list keeps the five fixed pages by index, and the activity sets itself on them (as
 * listener on the NotificationFragment pages and as activity on the NotificationFragment2 page),
 * so reloadTabs can later refresh them in place. The options menu either marks every notification
 * seen or opens NotificationSettingsActivity. Between onStart and onStop the activity is
 * registered on the default EventBus and keeps the first unread-tab Counter it receives.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import app.analytics.AnalyticsTracker;
import org.greenrobot.eventbus.Subscribe;
import app.cart.BaseActivity;
import app.databinding.ActivityNotificationActivityBinding;
import app.notifications.cache.LoadNotificationsTask;
import app.notifications.cache.NotificationCacheManager;
import callbacks.ActivityCallbacks;
import app.util.EnumMappers;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.request.RequestNotificationSeen;
import in.landeno.pregnancy.baby.app.ui.adapter.AdapterEventListener;
import in.landeno.pregnancy.baby.app.ui.adapter.NotificationTabListener;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.ui.general.NotificationFragment;
import app.ui.general.NotificationFragment2;
import contest.ui.IndicatorPagerAdapter;
import app.payload.Counter;
import app.ui.common.CallbackRouter;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public class NotificationActivity extends BaseActivity implements ActivityCallbacks, NotificationTabListener, AdapterEventListener {
    public static final int DEFAULT_TAB_INDEX = 0;
    public ActivityNotificationActivityBinding binding;

    public IndicatorPagerAdapter pagerAdapter = null;
    /**
     * A value of -1 means no Counter has arrived yet; onUnreadNotificationTab only overwrites the
     * field while it still holds -1.
     */
    public int unreadNotificationTab = -1;
    /**
     * Raw list indexed by page position for the five fixed pages. Index 1 holds a
     * NotificationFragment2 and indices 0 and 2 to 4 hold NotificationFragment, so the casts below
     * and in reloadTabs depend on this order. Moderator pages are not stored here.
     */
    public ArrayList fragments = new ArrayList();

    /**
     * Starts the screen with an empty extras Bundle; this activity reads no extras of its own.
     */
    public static void launch(androidx.fragment.app.FragmentActivity activity) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(activity, NotificationActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    @Override
    public final void initViews() {
        binding = (ActivityNotificationActivityBinding) screenLayout;
        Toolbar toolbar = findViewById(R.id.toolbarNotification);
        setSupportActionBar(toolbar);
        // This drawable replaces the toolbar's default overflow icon for the menu inflated in
        // onCreateOptionsMenu.
        Drawable overFlowDrawable = getResources().getDrawable(R.drawable.ellipsise);
        toolbar.setOverflowIcon(overFlowDrawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        ((AnalyticsTracker) chatClient).setCurrentScreen(this, "NotificationScreen", null);

        // The list order fixes the indices that the later casts rely on; titles are paired with
        // these pages as they are added to the adapter below.
        fragments = new ArrayList();
        fragments.add(NotificationFragment.newInstance(0));
        fragments.add(new NotificationFragment2());
        fragments.add(NotificationFragment.newInstance(2));
        fragments.add(NotificationFragment.newInstance(3));
        fragments.add(NotificationFragment.newInstance(4));

        String dailyText = getString(R.string.notif_tab_daily);

        // The adapter's fragments, titles and dots get fresh lists before any addPage call. The
        // dots list is only filled in the tab loop below, so its index matches the tab index.
        pagerAdapter = new IndicatorPagerAdapter(getSupportFragmentManager(), 0);
        pagerAdapter.fragments = new ArrayList<>();
        pagerAdapter.pageTitles = new ArrayList<>();
        pagerAdapter.dots = new ArrayList<>();
        // Pages go into the adapter in the same order as the fragments list, so page position i
        // shows fragments.get(i) for i from 0 to 4.
        pagerAdapter.addPage((androidx.fragment.app.Fragment) fragments.get(0), getString(R.string.notification_tab_all));
        //set fragment listeners
        ((NotificationFragment) (fragments.get(0))).listener = this;
        ((NotificationFragment) (fragments.get(2))).listener = this;
        ((NotificationFragment) (fragments.get(3))).listener = this;
        ((NotificationFragment) (fragments.get(4))).listener = this;

        pagerAdapter.addPage((androidx.fragment.app.Fragment) fragments.get(1), dailyText);
        ((NotificationFragment2) (fragments.get(1))).activity = this;

        pagerAdapter.addPage((androidx.fragment.app.Fragment) fragments.get(2), getString(R.string.notification_tab_mentions));
        pagerAdapter.addPage((androidx.fragment.app.Fragment) fragments.get(3), getString(R.string.notification_tab_comments));
        pagerAdapter.addPage((androidx.fragment.app.Fragment) fragments.get(4), getString(R.string.notification_tab_likes));

        boolean isModerator = SessionManager2.getInstance(this)
                .isModerator();
        // For moderators, three extra pages are appended at positions 5 to 7, and the tab strip
        // becomes scrollable to hold eight tabs. These fragments get no listener and are not kept
        // in fragments.
        if (isModerator) {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            pagerAdapter.addPage(NotificationFragment.newInstance(5), "1st Comment");
            pagerAdapter.addPage(NotificationFragment.newInstance(6), "1st Post");
            pagerAdapter.addPage(NotificationFragment.newInstance(7), "Spam Words");
        }

        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // A limit of 10 is more than the eight pages at most, so once created every page stays
        // alive, and each fragment keeps its adapter for reloadTabs.
        binding.viewPager.setOffscreenPageLimit(10);
        // setupWithViewPager creates one tab per adapter page from getPageTitle. It must follow
        // setAdapter so that the loop below finds every tab.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new PageSelectListener(this,2));

        int count = 0;
        // Replaces each tab's view with the custom layout: the title comes from the adapter, the
        // first tab is black and the rest are grey, and the tab's count TextView is appended to
        // pagerAdapter.dots, so dots.get(i) is the badge of tab i. With five tabs dots ends with
        // five entries; with the moderator pages it ends with eight.
        while (count < binding.tabLayout.getTabCount()) {
            com.google.android.material.tabs.TabLayout.Tab tab = binding.tabLayout.getTabAt(count);
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.notification_custom_tab, null);
            TextView textView = view.findViewById(R.id.tvTitle);
            textView.setText(pagerAdapter.getPageTitle(count));
            if (count == 0) {
                textView.setTextColor(getResources().getColor(R.color.black));
            } else {
                textView.setTextColor(getResources().getColor(R.color.warm_grey_four));

            }
            TextView textView2 = view.findViewById(R.id.tvNotificationCount);

            pagerAdapter.dots.add(textView2);
            tab.setCustomView(view);
            count++;

        }

        binding.tabLayout.addOnTabSelectedListener(new TabSelectionHandler(this, 1));
        ((AnalyticsTracker) chatClient).sendEvent(EnumMappers.buildBundle((AnalyticsTracker) chatClient,"screen_name","notification_centre","landing_subtab","all"),"viewed_notification_centre");
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "notification_centre");
        bundle.putString("landing_subtab", "all");
        ((AnalyticsTracker) chatClient).logEvent("viewed_general_screen", bundle);


        SessionManager2.getInstance(getApplicationContext())
                .sessionActive = true;
    }

    /**
     * Describes this screen to the base class with its name, its shared preferences and a
     * not-from-login flag.
     */
    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("NotificationActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_notification_activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both fields are assigned ahead of super.onCreate, so they are already set while the base
        // class runs its own creation.
        presenter = this;
        screenLayoutEnabled = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notifications_activity, menu);
        // Returning true makes the menu with mark_read and notification_settings appear.
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        SessionManager2.getInstance(getApplicationContext())
                .sessionActive = true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow, enabled in initViews, behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            // Logs mark_all_read, then sends a seen request whose id is all, so it covers every
            // notification; the response goes to CallbackDispatcher.
            case R.id.mark_read:
                Bundle bundle = ((AnalyticsTracker) chatClient).buildBaseBundle();
                bundle.putString("screen_id","notification_center");
                ((AnalyticsTracker) chatClient).sendEvent(bundle,"mark_all_read");
                RequestNotificationSeen requestNotificationSeen = new RequestNotificationSeen();
                requestNotificationSeen.setId("all");
                notificationRepository.markNotificationSeen(new CallbackDispatcher(this, 20),requestNotificationSeen);
                return true;
            case R.id.notification_settings:
                Intent intent = new Intent(this, NotificationSettingsActivity.class);
                // NotificationSettingsActivity.onResume reads FROM_ACTIVITY and logs it as the
                // screen the settings were opened from.
                intent.putExtra("FROM_ACTIVITY", "notif_activity");
                startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice, and onStart can run many times.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unregistering here pairs with onStart, so Counter events are only delivered while the
        // activity is started.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        SessionManager2.getInstance(getApplicationContext())
                .sessionActive = true;
    }

    @Subscribe
    public void onUnreadNotificationTab(Counter counter) {
        // Only the first Counter is kept: counts 3 then 5 leave 3. A first count of -1 leaves the
        // field open to the next event.
        if (unreadNotificationTab == -1)
            unreadNotificationTab = counter.count;
    }

    /**
     * Refreshes the fixed tabs in place. The daily page is always cleared and then reloaded from
     * its cache on the shared EXECUTOR, with results routed back to it through CallbackRouter.
     * Mentions, comments and likes are reset only when their adapter is non-null, which is once
     * they have loaded. The all page and the moderator pages are not touched.
     */
    public final void reloadTabs() {
        NotificationFragment2 tab1 = (NotificationFragment2) fragments.get(1);
        // Clearing happens on this thread before the task is queued, so the list is already empty
        // when the background load begins.
        tab1.adapter = null;
        tab1.items.clear();

        NotificationCacheManager notificationCacheManager = tab1.notificationDatabase;
        CallbackRouter listener = new CallbackRouter(tab1, 16);

        NotificationCacheManager.EXECUTOR.execute(new LoadNotificationsTask(notificationCacheManager, listener, 0));

        boolean isLoaded = ((NotificationFragment) (fragments.get(2))).adapter != null;
        if (isLoaded) {
            ((NotificationFragment) (fragments.get(2))).resetAndLoad(false);
        }

        isLoaded = ((NotificationFragment) (fragments.get(3))).adapter != null;
        if (isLoaded) {
            ((NotificationFragment) (fragments.get(3))).resetAndLoad(false);
        }

        isLoaded = ((NotificationFragment) (fragments.get(4))).adapter != null;
        if (isLoaded) {
            ((NotificationFragment) (fragments.get(4))).resetAndLoad(false);
        }
    }


}
