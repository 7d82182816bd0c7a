/*
 * Logs a tap on a person search result and then opens that person's profile. The tracking call
 * reads its analytics helper, query, tab name and section data from fields of the holder's
 * adapter.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.search;

import android.view.View;

import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem;
import in.landeno.pregnancy.baby.app.ui.activity.UserProfileView;

/**
 * Click listener for a person row in the search results.
 * Logs the click and routes to {@code UserProfileView} with the person's id.
 */
public final class PersonClickListener implements View.OnClickListener {

    public final SearchResultAdapter.PersonViewResultHolder viewHolder;
    public final SearchItem                                 item;

    public PersonClickListener(SearchResultAdapter.PersonViewResultHolder viewHolder, SearchItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    /**
     * The string id is parsed to an int twice, once for tracking and once for the profile screen.
     * The position comes from getAdapterPosition at tap time, so it is the holder's current place
     * in the list.
     */
    @Override
    public void onClick(View v) {
        ((FirebaseAnalyticsUtil) viewHolder.adapter.firebaseAnalyticsUtil).trackSearchResultClick(Integer.parseInt(item.getId()), viewHolder.getAdapterPosition(), viewHolder.adapter.eventsData.getSectionPosition(), "people", viewHolder.adapter.queryParam, viewHolder.adapter.tabName, item.getUsername(), viewHolder.adapter.eventsData.getSectionName(), viewHolder.adapter.startForCommentSnippet);
        UserProfileView.startWithUserId(Integer.parseInt(item.getId()),viewHolder.adapter.activity
        );
    }
}
