/*
 * On a tag chip tap, logs the tag's description and term id, then opens a screen for that tag
 * chosen by its general-tab flag. Each step reads the tag from the adapter's list at the position
 * captured when the listener was built. The launch context comes from the holder's bound view.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.helpers2.SharedHelpers;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;

/**
 * Click listener for feed tag chip items in FeedTagRecyclerAdapter.
 * Dispatches to QnATabActivity.startWithTag for non-general tabs,
 * or SharedHelpers.startTopicDetail for general tab eligible tags.
 * Tracks tag clicks in Firebase Analytics.
 */
public final class FeedTagClickListener implements View.OnClickListener {
    public final FeedTagRecyclerAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public FeedTagClickListener(FeedTagRecyclerAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Analytics gets the description and term id as strings built by joining them to an empty
     * string, so a null description is sent as the text null rather than throwing.
     */
    @Override
    public void onClick(View v) {
        ((AnalyticsTracker) adapter.firebaseAnalyticsUtil).trackTagClick("tag_detail",
                "" + adapter.tags.get(position).getDescription(),
                "" + adapter.tags.get(position).getTerm_id(), "");
        // The tag list is re-read at the stored position for each field, so the list must still
        // hold that index or get throws IndexOutOfBoundsException.
        if (!adapter.tags.get(position).getIs_general_tab_eligible()) {
            QnATabActivity.startWithTag(
                    ((FeedTagRecyclerAdapter.MyViewHolder) holder).binding.u.getContext(),
                    "" + adapter.tags.get(position).getTerm_id(),
                    adapter.tags.get(position).getInterest());
        } else {
            // Eligible tags open topic detail with only the term id; the tag's interest value is
            // passed only in the other branch.
            SharedHelpers.startTopicDetail(
                    ((FeedTagRecyclerAdapter.MyViewHolder) holder).binding.u.getContext(),
                    "" + adapter.tags.get(position).getTerm_id());

        }
    }
}
