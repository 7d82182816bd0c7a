/*
 * Backs the search screen by reacting to query typing and submission, showing suggestions when
 * notified, and filling the recent-search list from an API response. Each keystroke stores the
 * text on SearchActivity and restarts a debounce timer on the activity's handler, with the delay
 * taken from the remote search config. Clearing the query also resets the tab labels and fragment
 * states. Submitting sets hideEmptyState, which keeps a later successful recent-search response
 * from revealing its container until the next keystroke. All state is kept on SearchActivity and
 * its fragments, which this class reads and changes directly.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.params.HomeCardUtils;
import app.notifications.cache.NotificationCallback;
import app.auth2.ApiCallback;
import suggestions.SuggestionsTask;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.appcompat.widget.SearchView;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.ui.adapter.RecentSearchAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.List;

public final class SearchCallbacks implements SearchView.OnQueryTextListener, NotificationCallback, ApiCallback {

    public final SearchActivity activity;

    public SearchCallbacks(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Handler handler = activity.handler;
        // The query is stored first, so the recent-search adapter built later in onSuccess
        // receives the latest text.
        activity.queryText = newText;

        if (newText.isEmpty()) {
            activity.binding.emptyQueryView.setVisibility(View.VISIBLE);

            // Each tab whose label contains a base title is reset to exactly that title, which
            // strips any extra text around it; for example, a label made of the title plus a
            // suffix becomes the bare title. The matching fragment's setCardViewTop is then
            // called.
            for (int i = 0; i < activity.binding.tabLayout.getTabCount(); i++) {
                if (activity.binding.tabLayout.getTabAt(i).getText().toString().contains(activity.getString(R.string.text_search_all))) {
                    activity.binding.tabLayout.getTabAt(i).setText(activity.getString(R.string.
                            text_search_all));
                    // Any exception while clearing the All fragment is recorded to Crashlytics and
                    // swallowed, so the loop still goes on to the remaining tabs.
                    try {
                        activity.allFragment.binding.emptyStateView.setVisibility(View.VISIBLE);
                        activity.allFragment.binding.emptyStateText.setText(R.string.text_your_search_result_will_display_here);
                        activity.allFragment.adapter.clearData();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                }
                // The checks are independent ifs rather than else-ifs, so a label containing
                // several titles is rewritten by each matching branch in turn.
                if (activity.binding.tabLayout.getTabAt(i).getText().toString().contains(activity.getString(R.string.
                        text_search_QandA))) {
                    activity.binding.tabLayout.getTabAt(i).setText(activity.getString(R.string.
                            text_search_QandA));
                    activity.qnaFragment.setCardViewTop();

                }
                if (activity.binding.tabLayout.getTabAt(i).getText().toString().contains(activity.getString(R.string.text_article))) {
                    activity.binding.tabLayout.getTabAt(i).setText(activity.getString(R.string.text_article));
                    activity.articleFragment.setCardViewTop();

                }
                if (activity.binding.tabLayout.getTabAt(i).getText().toString().contains(activity.getString(R.string.text_video))) {
                    activity.binding.tabLayout.getTabAt(i).setText(activity.getString(R.string.text_video));
                    activity.videoFragment.setCardViewTop();

                }
                if (activity.binding.tabLayout.getTabAt(i).getText().toString().contains(activity.getString(R.string.text_search_topic))) {
                    activity.binding.tabLayout.getTabAt(i).setText(activity.getString(R.string.text_search_topic));
                    activity.topicFragment.setCardViewTop();

                }
                if (activity.binding.tabLayout.getTabAt(i).getText().toString().contains(activity.getString(R.string.text_search_people))) {
                    activity.binding.tabLayout.getTabAt(i).setText(activity.getString(R.string.text_search_people));
                    activity.peopleFragment.setCardViewTop();

                }

                if (activity.binding.tabLayout.getTabAt(i).getText().toString().contains(activity.getString(R.string.text_search_tools))) {
                    activity.binding.tabLayout.getTabAt(i).setText(activity.getString(R.string.text_search_tools));
                    activity.toolsFragment.setCardViewTop();

                }
                if (activity.binding.tabLayout.getTabAt(i).getText().toString().contains(activity.getString(R.string.text_search_products))) {
                    activity.binding.tabLayout.getTabAt(i).setText(activity.getString(R.string.text_search_products));
                    activity.productsFragment.setCardViewTop();

                }
            }
            if (activity.allFragment != null)
                activity.allFragment.setupResultList();

        }
        // Every keystroke, empty or not, clears hideEmptyState. This undoes a prior submit so that
        // the recent-search container may be shown again.
        activity.hideEmptyState = false;
        if (activity.queryText.length() > 0) {
            activity.binding.emptyQueryView.setVisibility(View.GONE);
        }
        if (handler != null) {
            // Removing all pending callbacks and messages cancels the previous keystroke's task,
            // so only the last change within the delay window triggers ActionRunnable. For
            // example, with a 300 ms delay, typing three letters 100 ms apart runs a single task
            // 300 ms after the third letter.
            handler.removeCallbacksAndMessages(null);
        }
        handler.postDelayed(new ActionRunnable(this, 20),
                (activity.firebaseConfig10.getSearch_page()).getKeystrokedelay());

        // Returning false leaves SearchView free to apply its default handling of the text change.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.hideEmptyState = true;
        activity.binding.searchView.clearFocus();
        // Returning true tells SearchView that the submit was handled, so it takes no default
        // action.
        return true;
    }

    @Override
    public void onResult2(Object data) {
        // Suggestions are shown only outside the copilot flow; inside that flow the notification
        // changes nothing.
        if (!activity.fromCopilot) {
            activity.binding.tabLayout.setVisibility(View.GONE);
            activity.binding.viewPager.setVisibility(View.GONE);
            activity.binding.suggestionsContainer.setVisibility(View.VISIBLE);
            activity.binding.recentSearchContainer.setVisibility(View.GONE);
            // Posting with zero delay to the main looper runs the suggestions task on the main
            // thread after the current message has finished.
            new Handler(Looper.getMainLooper()).postDelayed(new SuggestionsTask(activity.suggestionsFragment, 5), 0L);
        }
    }

    @Override
    public void onSuccess(Object data) {
        APICommonResponse response = (APICommonResponse) data;
        if (response != null) {
            if (response.getData() != null) {
                // The raw cast assumes the response data is a List; the type of its elements is
                // not checked here.
                activity.pendingItems = (List) response.getData();
                if (activity.pendingItems.size() > 0) {
                    // If the user has submitted since the last keystroke, the container stays
                    // hidden, although the list is still rebuilt.
                    if (!activity.hideEmptyState) {
                        activity.binding.recentSearchContainer.setVisibility(View.VISIBLE);
                    }
                    // A new layout manager and adapter are created for each response instead of
                    // updating the previous adapter.
                    WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(RecyclerView.VERTICAL);
                    activity.binding.recentSearchList.setLayoutManager(layoutManager);
                    RecentSearchAdapter mRecentSearchAdapter = new RecentSearchAdapter(activity.activityContext,
                            activity.pendingItems, activity.textWatcher, activity.analyticsTracker, activity.queryText, activity.queryParam);


                    activity.binding.recentSearchList.setAdapter(mRecentSearchAdapter);
                    mRecentSearchAdapter.notifyDataSetChanged();

                    // Old scroll listeners are removed first, so repeated responses do not stack
                    // several listeners on the same list.
                    activity.binding.recentSearchList.clearOnScrollListeners();
                    activity.binding.recentSearchList.addOnScrollListener(new com.google.android.material.datepicker.h_2(activity, layoutManager, mRecentSearchAdapter, 8));
                    activity.binding.recentSearchList.smoothScrollBy(0, 2);
                    HomeCardUtils.scrollToTopDelayed(activity.binding.recentSearchList);
                }
            }
        }
    }

    @Override
    public void onError2(ApiError data) {
        // Any API failure shows the same generic message; the error details are ignored and the
        // recent-search list is left as it was.
        Toast.makeText(activity.activityContext, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
    }
}
