/*
 * Shows topic tags in four fixed tabs (all, TTC, pregnancy, baby) inside a ViewPager, each page a
 * TagListFragment built from its tab's key. setupLayout fills the injected fields from the
 * singleton component. initViews takes the bound layout, builds the tab list in the user's
 * language, fills the pager adapter and opens the tab for the user's stage. It then logs a
 * topics-page view that carries the chosen tab label.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import callbacks.ActivityCallbacks;
import app.notifications.cache.NotificationCacheManager;
import app.databinding.ActivityViewAllTopicsBinding;
import app.component.AppComponentImpl;
import app.component.SingletonComponentImpl;
import app.ui.general.TagListFragment;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.TagListTabs;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.network2.ApiService;
import app.network2.ContextHolder;
import app.prefs.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ViewAllTopicsActivity extends BaseActivity implements ActivityCallbacks {

    public ActivityViewAllTopicsBinding binding;
    public static final int FIRST_INDEX = 0;
    /**
     * Empty until initViews sets it from the pregnancy stage; only the analytics call at the end
     * of initViews reads it.
     */
    public String selectedTabName = "";
    /**
     * Position i here is pager page i, so the stage switch in initViews picks pages by these
     * indices.
     */
    public final ArrayList<TagListTabs> tabs = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    /**
     * This field and the two below are set in setupLayout, from the same providers as the base
     * fields.
     */
    public FirebaseAnalyticsUtil analytics;
    public SharedPreferencesUtil preferences;
    public ApiService repository;

    public ViewAllTopicsActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 19));
        new ArrayList<>();
    }

    @Override
    public final void initViews() {
        binding = (ActivityViewAllTopicsBinding) screenLayout;
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarAllBadges));
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        firebaseAnalytics.setCurrentScreen(this, "ViewAllTopicsActivity", null);
        // The three lists run in parallel: index i gives one tab's English label, Hindi label and
        // key. For example, index 2 gives PREGNANCY, गर्भावस्था and pregnancy.
        ArrayList<String> names_h = new ArrayList<>(Arrays.asList("ALL", "TTC", "PREGNANCY", "BABY"));
        ArrayList<String> names_hi = new ArrayList<>(Arrays.asList("सभी विषय", "गर्भधारण", "गर्भावस्था", "शिशु"));
        ArrayList<String> keys = new ArrayList<>(Arrays.asList("all", "ttc", "pregnancy", "baby"));

        // The bound of 4 matches the length of each list. The language is read again on every
        // pass.
        for (int i = 0; i < 4; i++) {
            TagListTabs temp = new TagListTabs();
            // Only Language.HINDI gets the Hindi labels; every other language term falls back to
            // the English ones.
            if (SessionManager2.getInstance(getApplicationContext()).getUserProfile().getLanguage_term() == Language.HINDI) {
                temp.setTagName(names_hi.get(i));
            } else {
                temp.setTagName(names_h.get(i));
            }
            temp.setKey(keys.get(i));
            tabs.add(temp);
        }

        pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());

        for (int i = 0; i < tabs.size(); i++) {
            new TagListFragment();
            TagListFragment fragment = TagListFragment.newInstance(tabs.get(i).getKey(), false, null, "", "");
            String tagName = tabs.get(i).getTagName();
            // Fragments and titles are appended in the same order, so the page at position i gets
            // tabs[i]'s name as its tab title.
            pagerAdapter.fragments.add(fragment);
            ((ArrayList<String>) pagerAdapter.extra).add(tagName);
        }

        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the visible one alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.addOnPageChangeListener(new PageSelectListener(this, 5));
        binding.titleText.setOnClickListener(new DispatchClickListener(this, 11));

        // Open the tab that matches the user's current stage
        switch (SessionManager2.getInstance(getApplicationContext()).getPregnancyStage().ordinal()) {
            // Ordinal 0 opens page 2 (the PREGNANCY tab) and logs "Pregnant"; ordinal 1 opens page
            // 3 (BABY) and ordinal 2 opens page 1 (TTC).
            case 0:
                binding.viewPager.setCurrentItem(2);
                selectedTabName = "Pregnant";
                break;
            case 1:
                binding.viewPager.setCurrentItem(3);
                selectedTabName = "Mother";
                break;
            case 2:
                binding.viewPager.setCurrentItem(1);
                selectedTabName = "TTC";
                break;
            // Any other ordinal falls back to page 0, the ALL tab.
            default:
                binding.viewPager.setCurrentItem(0);
                selectedTabName = "All";
                break;
        }
        ((AnalyticsTracker) analytics).trackTopicsPageViewed("View All Topics", 0, selectedTabName, "", true);
    }

    @Override
    public final StripData getStripData() {
        // The strip is built fresh on each call, with the screen name and the preferences injected
        // in setupLayout.
        StripData stripData = new StripData();
        stripData.setScreenName("ViewAllTopicsActivity");
        stripData.setSharedPreferences(preferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    /** A tap on the toolbar title opens search on its "Topic" tab with no query. */
    public final void search() {
        SearchActivity.startWithQuery(this, "Topic", "");
    }

    /**
     * Starts the screen with no extras, so initViews has nothing to read from the intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ViewAllTopicsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both are assigned before super.onCreate runs, so they are already set during the base
        // class's creation steps.
        presenter = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_view_all_topics;
    }

    /**
     * Guards setupLayout so the field assignments run only on its first call.
     */
    public boolean injected = false;

    @Override
    public final void setupLayout() {
        if (!injected) {
            injected = true;
            SingletonComponentImpl singletonComponent = ((AppComponentImpl) (ActivityActionCallback) generatedComponent()).singletonComponent;
            preferenceManager = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
            // One provider fills two fields each time: analytics fills chatClient and analytics,
            // preferences fills preferenceManager and preferences, and the API service fills
            // notificationRepository and repository.
            chatClient = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
            notificationRepository = (ApiService) singletonComponent.apiServiceProvider.get();
            contextHolder = (ContextHolder) singletonComponent.contextHolderProvider.get();
            dataLoader = (NotificationCacheManager) singletonComponent.notificationCacheManagerProvider.get();
            analytics = (FirebaseAnalyticsUtil) singletonComponent.analyticsProvider.get();
            preferences = (SharedPreferencesUtil) singletonComponent.preferencesProvider.get();
            repository = (ApiService) singletonComponent.apiServiceProvider.get();
        }
    }
}
