/*
 * Click listener for search result cards that hands every stored argument, plus the clicked view,
 * to a static handler on SearchPeopleViewHolder. The constructor used fixes which handler runs:
 * the one taking the activity first sets action 0 for the expert card handler, and the one taking
 * it last sets action 1 for the username card handler. All fields are final and set once, so a
 * given listener always calls the same handler.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.app.Activity;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem;

import app.analytics.AnalyticsTracker;

public final class SearchPeopleClickListener implements View.OnClickListener {

    public final Activity activity;
    public final AnalyticsTracker analyticsUtil;
    public final SearchItem item;
    public final boolean flag;
    public final SearchPeopleViewHolder viewHolder;
    public final String title;
    public final String subtitle;
    public final EventsData data;
    public final int action;

    /**
     * This argument order sets action 0, which leads to onExpertCardClick.
     */
    public SearchPeopleClickListener(Activity activity, AnalyticsTracker analyticsTracker, SearchItem searchItem, SearchPeopleViewHolder searchPeopleViewHolder, boolean flag, String title, String subtitle, EventsData eventsData) {
        this.action = 0;
        this.activity = activity;
        this.analyticsUtil = analyticsTracker;
        this.item = searchItem;
        this.viewHolder = searchPeopleViewHolder;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.data = eventsData;
    }

    @Override
    public final void onClick(View view) {
        // Only the two constructors set action, so the default branch is reached only for action
        // 1.
        switch (this.action) {
            case 0:
                SearchPeopleViewHolder.onExpertCardClick(this.activity, this.analyticsUtil, this.item, this.viewHolder, this.flag, this.title, this.subtitle, this.data, view);
                break;
            default:
                SearchPeopleViewHolder.onUsernameCardClick(this.activity, this.analyticsUtil, this.item, this.viewHolder, this.flag, this.title, this.subtitle, this.data, view);
                break;
        }
    }

    /**
     * Same fields as the first constructor with the activity moved to the end, and this order sets
     * action 1.
     */
    public SearchPeopleClickListener(AnalyticsTracker analyticsTracker, SearchItem searchItem, SearchPeopleViewHolder searchPeopleViewHolder, boolean flag, String title, String subtitle, EventsData eventsData, Activity activity) {
        this.action = 1;
        this.analyticsUtil = analyticsTracker;
        this.item = searchItem;
        this.viewHolder = searchPeopleViewHolder;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.data = eventsData;
        this.activity = activity;
    }
}
