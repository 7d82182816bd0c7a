/*
 * Handles tab-selection events for four screens, chosen by the type passed with the activity: 0 is
 * the contest detail page, 1 notifications, 2 search, and any other value the user profile. Each
 * branch casts the stored BaseActivity to its own screen class, so the type and the activity must
 * match or the cast throws. On selection, the contest page logs and scrolls its list, search
 * retunes its hint and matching fragment, and the profile switches pages and loads the tab.
 * Notifications only recolour the tab title: black when selected, grey when unselected.
 * Reselection does nothing for any type.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestData;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.ui.general.SearchFragment;
import search.ui.CommonSearchFragment;

public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {

    /**
     * Picks the screen. Any value other than 0, 1 or 2, including negatives, goes to the profile
     * branch.
     */
    public final int type;
    public final BaseActivity activity;

    private final void ignoreTab(TabLayout.Tab save) {
    }

    private final void skipTab(TabLayout.Tab save) {
    }

    private final void discardTab(TabLayout.Tab save) {
    }

    private final void dropTab(TabLayout.Tab save) {
    }

    private final void passTab(TabLayout.Tab save) {
    }

    private final void bypassTab(TabLayout.Tab save) {
    }

    private final void overlookTab(TabLayout.Tab save) {
    }

    public TabSelectionHandler(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab save) {
        switch (this.type) {
            case 0:
                ContestDetailActivity contestDetailActivity = (ContestDetailActivity) this.activity;
                // The scroll listener is detached before this block and reattached at its end on
                // every path, including when contestData is null, so it is never left removed.
                contestDetailActivity.binding.pagerList.removeOnScrollListener(contestDetailActivity.scrollListener);
                ContestData contestData = contestDetailActivity.contestData;
                // Without contest data, nothing is logged or scrolled. Tab position 0 maps to list
                // row 0 (about), position 1 to row 1 (winners), and any other position to the
                // entries.
                if (contestData != null) {
                    if (save.getPosition() == 0) {
                        FirebaseAnalyticsUtil analyticsUtil = contestDetailActivity.chatClient;
                        contestData.getId();
                        contestDetailActivity.contestData.getName();
                        ((AnalyticsTracker) analyticsUtil).trackContestTabClick("detail_page_about");
                        contestDetailActivity.binding.pagerList.smoothScrollToPosition(0);
                    } else if (save.getPosition() == 1) {
                        FirebaseAnalyticsUtil analyticsUtil = contestDetailActivity.chatClient;
                        contestData.getId();
                        contestDetailActivity.contestData.getName();
                        ((AnalyticsTracker) analyticsUtil).trackContestTabClick("detail_page_winners");
                        contestDetailActivity.binding.pagerList.smoothScrollToPosition(1);
                    } else {
                        FirebaseAnalyticsUtil analyticsUtil = contestDetailActivity.chatClient;
                        contestData.getId();
                        contestDetailActivity.contestData.getName();
                        ((AnalyticsTracker) analyticsUtil).trackContestTabClick("detail_page_entries");
                        // Entries begin two rows past the adapter's last winner item. For example,
                        // if getWinnerLastItem() returns 5, the list scrolls to row 7.
                        contestDetailActivity.binding.pagerList.smoothScrollToPosition(contestDetailActivity.adapter.getWinnerLastItem() + 2);
                    }
                }
                contestDetailActivity.binding.pagerList.addOnScrollListener(contestDetailActivity.scrollListener);
                return;
            case 1:
                // Skips a null tab or a tab without a custom view. The custom view must hold a
                // TextView with id tvTitle, which is tinted black through the notification
                // activity's context.
                if (!(save == null || save.getCustomView() == null)) {
                    ((TextView) save.getCustomView().findViewById(R.id.tvTitle)).setTextColor(((NotificationActivity) this.activity).activityContext.getResources().getColor(R.color.black));
                }
                return;
            case 2:
                SearchActivity searchActivity = (SearchActivity) this.activity;
                // Clearing focus is wrapped so that any exception is reported to Crashlytics and
                // does not stop the rest of the tab switch.
                try {
                    searchActivity.binding.searchView.clearFocus();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // The tab is identified by whether its label contains one of these string
                // resources, tested in order: all, QandA, article, video, topic, people, tools,
                // with products as the fallback. The first match wins, so a label containing two
                // of them takes the earlier branch.
                if (save.getText().toString().contains(searchActivity.getString(R.string.text_search_all))) {
                    searchActivity.binding.searchView.setQueryHint(searchActivity.getString(R.string.text_search_new));
                    SearchFragment searchFragment = searchActivity.suggestionsFragment;
                    // getClass() throws NullPointerException when suggestionsFragment is null, so
                    // every branch needs that fragment set before any tab is selected.
                    searchFragment.getClass();
                    // Each branch sets a query hint, a selectedTab key on the suggestions
                    // fragment, and a tab-click event. Some keys differ from their analytics
                    // names: "QnA" versus "qna", "tags" versus "topic", and "utilities" versus
                    // "tools".
                    searchFragment.selectedTab = "all";
                    FirebaseAnalyticsUtil analyticsUtil = searchActivity.analyticsUtil;
                    // queryParam is what gets logged, while the results fragments below receive
                    // queryText; these are separate fields on the activity.
                    String query = searchActivity.queryParam;
                    ((AnalyticsTracker) analyticsUtil).trackSearchTabClick("all", query);
                    Fragment suggestionsFragment = searchActivity.suggestionsFragment;
                    // The history list is rebuilt only when the suggestions fragment is attached.
                    // A detached fragment is skipped without error.
                    if (suggestionsFragment != null && suggestionsFragment.isAdded()) {
                        searchActivity.suggestionsFragment.setupHistoryList();
                    }
                } else if (save.getText().toString().contains(searchActivity.getString(R.string.text_search_QandA))) {
                    searchActivity.binding.searchView.setQueryHint(searchActivity.getString(R.string.text_search_question));
                    SearchFragment searchFragment = searchActivity.suggestionsFragment;
                    searchFragment.getClass();
                    searchFragment.selectedTab = "QnA";
                    FirebaseAnalyticsUtil analyticsUtil = searchActivity.analyticsUtil;
                    String query = searchActivity.queryParam;
                    ((AnalyticsTracker) analyticsUtil).trackSearchTabClick("qna", query);
                    Fragment resultsFragment = searchActivity.qnaFragment;
                    // Each results fragment is refreshed only while attached. It receives
                    // queryText together with one of the activity's stored result lists.
                    if (resultsFragment != null && resultsFragment.isAdded()) {
                        CommonSearchFragment commonSearchFragment = searchActivity.qnaFragment;
                        commonSearchFragment.updateResults(searchActivity.queryText, searchActivity.liveResults);
                    }
                    Fragment suggestionsFragment = searchActivity.suggestionsFragment;
                    if (suggestionsFragment != null && suggestionsFragment.isAdded()) {
                        searchActivity.suggestionsFragment.setupHistoryList();
                    }
                } else if (save.getText().toString().contains(searchActivity.getString(R.string.text_article))) {
                    searchActivity.binding.searchView.setQueryHint(searchActivity.getString(R.string.text_search_articles));
                    SearchFragment searchFragment = searchActivity.suggestionsFragment;
                    searchFragment.getClass();
                    searchFragment.selectedTab = "article";
                    FirebaseAnalyticsUtil analyticsUtil = searchActivity.analyticsUtil;
                    String query = searchActivity.queryParam;
                    ((AnalyticsTracker) analyticsUtil).trackSearchTabClick("article", query);
                    Fragment resultsFragment = searchActivity.articleFragment;
                    if (resultsFragment != null && resultsFragment.isAdded()) {
                        CommonSearchFragment commonSearchFragment = searchActivity.articleFragment;
                        commonSearchFragment.updateResults(searchActivity.queryText, searchActivity.qnaResults);
                    }
                    Fragment suggestionsFragment = searchActivity.suggestionsFragment;
                    if (suggestionsFragment != null && suggestionsFragment.isAdded()) {
                        searchActivity.suggestionsFragment.setupHistoryList();
                    }
                } else if (save.getText().toString().contains(searchActivity.getString(R.string.text_video))) {
                    searchActivity.binding.searchView.setQueryHint(searchActivity.getString(R.string.text_search_videos));
                    SearchFragment searchFragment = searchActivity.suggestionsFragment;
                    searchFragment.getClass();
                    searchFragment.selectedTab = "video";
                    FirebaseAnalyticsUtil analyticsUtil = searchActivity.analyticsUtil;
                    String query = searchActivity.queryParam;
                    ((AnalyticsTracker) analyticsUtil).trackSearchTabClick("video", query);
                    Fragment resultsFragment = searchActivity.videoFragment;
                    if (resultsFragment != null && resultsFragment.isAdded()) {
                        CommonSearchFragment commonSearchFragment = searchActivity.videoFragment;
                        commonSearchFragment.updateResults(searchActivity.queryText, searchActivity.articleResults);
                    }
                    Fragment suggestionsFragment = searchActivity.suggestionsFragment;
                    if (suggestionsFragment != null && suggestionsFragment.isAdded()) {
                        searchActivity.suggestionsFragment.setupHistoryList();
                    }
                } else if (save.getText().toString().contains(searchActivity.getString(R.string.text_search_topic))) {
                    searchActivity.binding.searchView.setQueryHint(searchActivity.getString(R.string.text_search_for_topics));
                    SearchFragment searchFragment = searchActivity.suggestionsFragment;
                    searchFragment.getClass();
                    searchFragment.selectedTab = "tags";
                    FirebaseAnalyticsUtil analyticsUtil = searchActivity.analyticsUtil;
                    String query = searchActivity.queryParam;
                    ((AnalyticsTracker) analyticsUtil).trackSearchTabClick("topic", query);
                    Fragment resultsFragment = searchActivity.topicFragment;
                    if (resultsFragment != null && resultsFragment.isAdded()) {
                        CommonSearchFragment commonSearchFragment = searchActivity.topicFragment;
                        commonSearchFragment.updateResults(searchActivity.queryText, searchActivity.videoResults);
                    }
                    Fragment suggestionsFragment = searchActivity.suggestionsFragment;
                    if (suggestionsFragment != null && suggestionsFragment.isAdded()) {
                        searchActivity.suggestionsFragment.setupHistoryList();
                    }
                } else if (save.getText().toString().contains(searchActivity.getString(R.string.text_search_people))) {
                    searchActivity.binding.searchView.setQueryHint(searchActivity.getString(R.string.text_search_peoples));
                    SearchFragment searchFragment = searchActivity.suggestionsFragment;
                    searchFragment.getClass();
                    searchFragment.selectedTab = "people";
                    FirebaseAnalyticsUtil analyticsUtil = searchActivity.analyticsUtil;
                    String query = searchActivity.queryParam;
                    ((AnalyticsTracker) analyticsUtil).trackSearchTabClick("people", query);
                    Fragment resultsFragment = searchActivity.peopleFragment;
                    if (resultsFragment != null && resultsFragment.isAdded()) {
                        CommonSearchFragment commonSearchFragment = searchActivity.peopleFragment;
                        commonSearchFragment.updateResults(searchActivity.queryText, searchActivity.peopleResults);
                    }
                    Fragment suggestionsFragment = searchActivity.suggestionsFragment;
                    if (suggestionsFragment != null && suggestionsFragment.isAdded()) {
                        searchActivity.suggestionsFragment.setupHistoryList();
                    }
                } else if (save.getText().toString().contains(searchActivity.getString(R.string.text_search_tools))) {
                    searchActivity.binding.searchView.setQueryHint(searchActivity.getString(R.string.text_search_for_tools));
                    SearchFragment searchFragment = searchActivity.suggestionsFragment;
                    searchFragment.getClass();
                    searchFragment.selectedTab = "utilities";
                    FirebaseAnalyticsUtil analyticsUtil = searchActivity.analyticsUtil;
                    String query = searchActivity.queryParam;
                    ((AnalyticsTracker) analyticsUtil).trackSearchTabClick("tools", query);
                    Fragment resultsFragment = searchActivity.toolsFragment;
                    if (resultsFragment != null && resultsFragment.isAdded()) {
                        CommonSearchFragment commonSearchFragment = searchActivity.toolsFragment;
                        commonSearchFragment.updateResults(searchActivity.queryText, searchActivity.topicResults);
                    }
                    Fragment suggestionsFragment = searchActivity.suggestionsFragment;
                    if (suggestionsFragment != null && suggestionsFragment.isAdded()) {
                        searchActivity.suggestionsFragment.setupHistoryList();
                    }
                } else {
                    // Any label that matched none of the strings above lands here and is handled
                    // as the products tab.
                    searchActivity.binding.searchView.setQueryHint(searchActivity.getString(R.string.text_search_for_products));
                    SearchFragment searchFragment = searchActivity.suggestionsFragment;
                    searchFragment.getClass();
                    searchFragment.selectedTab = "products";
                    FirebaseAnalyticsUtil analyticsUtil = searchActivity.analyticsUtil;
                    String query = searchActivity.queryParam;
                    ((AnalyticsTracker) analyticsUtil).trackSearchTabClick("products", query);
                    CommonSearchFragment productsFragment = searchActivity.productsFragment;
                    // Impression events are triggered only when both the products fragment and its
                    // adapter exist. This happens before the list is refreshed.
                    if (!(productsFragment == null || productsFragment.searchAdapter == null)) {
                        searchActivity.productsFragment.searchAdapter.triggerImpressionFirebase();
                    }
                    Fragment resultsFragment = searchActivity.productsFragment;
                    if (resultsFragment != null && resultsFragment.isAdded()) {
                        // The products refresh takes the stored product and tools results, the
                        // query text, view type, pending count, strip data and found flag, all
                        // read from the activity.
                        searchActivity.productsFragment.updateSearchResults(searchActivity.productResults, searchActivity.toolsResults, searchActivity.queryText, searchActivity.prodViewType, false, searchActivity.pendingCount, searchActivity.stripData, searchActivity.isDataFound);
                    }
                    Fragment suggestionsFragment = searchActivity.suggestionsFragment;
                    if (suggestionsFragment != null && suggestionsFragment.isAdded()) {
                        searchActivity.suggestionsFragment.setupHistoryList();
                    }
                }
                return;
            default:
                // The tab's position goes directly to the view pager, so tab order and pager page
                // order must line up.
                UserProfileView userProfileView = (UserProfileView) this.activity;
                userProfileView.binding.viewPager.setCurrentItem(save.getPosition());
                // Position 0 is feed, 1 questions, 2 posts (the stories fragment), 3 polls, and
                // any other position videos. Each calls loadIfPending on its fragment and logs the
                // matching click event.
                if (save.getPosition() == 0) {
                    userProfileView.allTabFragment.loadIfPending();
                    ((AnalyticsTracker) userProfileView.chatClient).trackSimpleEvent("clicked_tab_feed");
                } else if (save.getPosition() == 1) {
                    userProfileView.questionsTabFragment.loadIfPending();
                    ((AnalyticsTracker) userProfileView.chatClient).trackSimpleEvent("clicked_tab_questions");
                } else if (save.getPosition() == 2) {
                    userProfileView.storiesTabFragment.loadIfPending();
                    ((AnalyticsTracker) userProfileView.chatClient).trackSimpleEvent("clicked_tab_post");
                } else if (save.getPosition() == 3) {
                    userProfileView.pollsTabFragment.loadIfPending();
                    ((AnalyticsTracker) userProfileView.chatClient).trackSimpleEvent("clicked_tab_poll");
                } else {
                    userProfileView.videosTabFragment.loadIfPending();
                    ((AnalyticsTracker) userProfileView.chatClient).trackSimpleEvent("clicked_tab_videos");
                }
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab save) {
        int i = this.type;
        if (i != 0) {
            if (i == 1 && save != null && save.getCustomView() != null) {
                ((TextView) save.getCustomView().findViewById(R.id.tvTitle)).setTextColor(((NotificationActivity) this.activity).activityContext.getResources().getColor(R.color.warm_grey_four));
            }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab save) {
        int i = this.type;
    }
}
