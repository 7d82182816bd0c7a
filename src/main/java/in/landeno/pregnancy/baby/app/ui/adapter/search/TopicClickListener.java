package in.landeno.pregnancy.baby.app.ui.adapter.search;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;
import app.helpers2.SharedHelpers;

import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem;
import in.landeno.pregnancy.baby.app.ui.activity.ContestDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;

/**
 * Click listener for a topic/contest card in the search results. Logs the
 * click, then opens the contest detail, the topic detail or the QnA tab
 * screen depending on {@code isContest} and {@code is_general_tab_eligible}.
 */
public final class TopicClickListener implements View.OnClickListener {

    public final SearchResultAdapter.NewTopicViewHolder viewHolder;
    public final SearchItem                             item;

    public TopicClickListener(SearchResultAdapter.NewTopicViewHolder viewHolder, SearchItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    /**
     * The click is logged before navigation, using the holder's adapter position at click time and
     * the section data from eventsData.
     */
    @Override
    public void onClick(View v) {
        ((FirebaseAnalyticsUtil) viewHolder.adapter.firebaseAnalyticsUtil).trackSearchResultClick(item.getTermId(), viewHolder.getAdapterPosition(), viewHolder.adapter.eventsData.getSectionPosition(), "topics", viewHolder.adapter.queryParam, viewHolder.adapter.tabName, item.getDescription(), viewHolder.adapter.eventsData.getSectionName(), viewHolder.adapter.startForCommentSnippet);
        // The contest check comes first, so a contest that is also general-tab eligible still
        // opens ContestDetailActivity.
        if (item.isIsContest()) {
            ContestDetailActivity.startWithTag(item.getTermId(), viewHolder.adapter.activity);
        } else if (item.is_general_tab_eligible()) {
            // The term id is passed as a string here and below, but as an int to the contest
            // screen.
            SharedHelpers.startTopicDetail(viewHolder.adapter.activity, item.getTermId() + "");
        } else {
            QnATabActivity.openTagDetail(viewHolder.adapter.activity, item.getTermId() + "", false);
        }
    }
}
