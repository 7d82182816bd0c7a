package in.landeno.pregnancy.baby.app.ui.adapter.search;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem;

/**
 * Click listener on the {@code SearchResultViewHolder}: logs the click with
 * the item's content type and hands the item to the view holder's card
 * click handling.
 */
public final class SearchResultClickListener implements View.OnClickListener {

    public final SearchResultAdapter.SearchResultViewHolder viewHolder;
    public final SearchItem                                 item;

    public SearchResultClickListener(SearchResultAdapter.SearchResultViewHolder viewHolder, SearchItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    /**
     * The item's own content type is logged, where the other listeners pass a fixed label such as
     * "topics".
     */
    @Override
    public void onClick(View v) {
        ((FirebaseAnalyticsUtil) viewHolder.adapter.firebaseAnalyticsUtil).trackSearchResultClick(item.getObjectId(), viewHolder.getAdapterPosition(), viewHolder.adapter.eventsData.getSectionPosition(), item.getContentType(), viewHolder.adapter.queryParam, viewHolder.adapter.tabName, item.getLabel(), viewHolder.adapter.eventsData.getSectionName(), viewHolder.adapter.startForCommentSnippet);
        // Routing is left to the view holder, and the event is always sent first.
        viewHolder.handleCardClick(item);
    }
}
