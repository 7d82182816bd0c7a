/*
 * Handles a tag tap by sending a tag_detail click event to analytics, then launching either the
 * tag-filtered Q&A tab screen or the topic detail screen. Each time a field is needed, the tag is
 * looked up in the adapter's list by the position stored at construction.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.helpers2.SharedHelpers;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;

public final class FeedTagDetailClickListener implements View.OnClickListener {
    public final FeedTagRecyclerAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public FeedTagDetailClickListener(FeedTagRecyclerAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Joining to an empty string turns each field into text; for example, a term id of 12 becomes
     * "12", and a null description becomes "null".
     */
    @Override
    public void onClick(View v) {
        ((AnalyticsTracker) adapter.firebaseAnalyticsUtil).trackTagClick("tag_detail",
                "" + adapter.tags.get(position).getDescription(),
                "" + adapter.tags.get(position).getTerm_id(), "");
        // Tags not eligible for the general tab open QnATabActivity with the term id and the tag's
        // interest; eligible ones open topic detail with the term id alone.
        if (!adapter.tags.get(position).getIs_general_tab_eligible()) {
            // The context comes from the holder's binding, so holder must be a
            // FeedTagRecyclerAdapter.MyViewHolder or the cast throws.
            QnATabActivity.startWithTag(
                    ((FeedTagRecyclerAdapter.MyViewHolder) holder).binding.u.getContext(),
                    "" + adapter.tags.get(position).getTerm_id(),
                    adapter.tags.get(position).getInterest());
        } else {
            SharedHelpers.startTopicDetail(
                    ((FeedTagRecyclerAdapter.MyViewHolder) holder).binding.u.getContext(),
                    "" + adapter.tags.get(position).getTerm_id());

        }
    }
}
