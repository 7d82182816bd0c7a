/*
 * Shared click listener for search article, live session and question cards. The index passed at
 * construction picks the handler and decides how the generic viewHolder and extra fields are cast.
 * Index 0 expects a SearchArticleViewHolder and a WeakReference in extra. Index 1 expects a
 * SearchLiveSessionViewHolder and an Activity. Any other index expects a SearchQuestionViewHolder
 * and an Activity.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.n2_2;

import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem;

import java.lang.ref.WeakReference;

import app.analytics.AnalyticsTracker;

public final class SearchResultClickListener implements View.OnClickListener {

    public final AnalyticsTracker analyticsUtil;
    /**
     * Typed as Object because its kind depends on action. A mismatched pair fails with a
     * ClassCastException at click time, not at construction.
     */
    public final Object extra;
    public final boolean flag;
    public final SearchItem item;
    public final String subtitle;
    public final EventsData data;
    public final String title;
    public final n2_2 viewHolder;
    public final int action;

    public SearchResultClickListener(AnalyticsTracker analyticsTracker, SearchItem searchItem, n2_2 viewHolder, boolean flag, String title, String subtitle, EventsData eventsData, Object extra, int index) {
        this.action = index;
        this.analyticsUtil = analyticsTracker;
        this.item = searchItem;
        this.viewHolder = viewHolder;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.data = eventsData;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // The casts in each branch must agree with the objects given to the constructor for the
        // same index.
        switch (this.action) {
            case 0:
                SearchArticleViewHolder.onArticleCardClick(this.analyticsUtil, this.item, (SearchArticleViewHolder) this.viewHolder, this.flag, this.title, this.subtitle, this.data, (WeakReference) this.extra, view);
                break;
            case 1:
                SearchLiveSessionViewHolder.onCardClick(this.analyticsUtil, this.item, (SearchLiveSessionViewHolder) this.viewHolder, this.flag, this.title, this.subtitle, this.data, (Activity) this.extra, view);
                break;
            default:
            SearchQuestionViewHolder.handleCardClick(this.analyticsUtil, this.item, (SearchQuestionViewHolder) this.viewHolder, this.flag, this.title, this.subtitle, this.data, (Activity) this.extra, view);
                break;
        }
    }
}
