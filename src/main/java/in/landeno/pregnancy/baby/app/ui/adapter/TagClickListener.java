/*
 * On a tag click, logs a tag-click event with the screen, tag description, term-id string and
 * content id, then opens one of two detail screens. A tag eligible for the general tab opens topic
 * detail by term id; any other tag opens the Q&A tag detail with the term-id string and the
 * interest tag.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.helpers2.SharedHelpers;
import app.util2.CommonUtils;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;

public final class TagClickListener implements View.OnClickListener
{
    /**
     * Fixed at construction; the tag is looked up by this index on every click.
     */
    public final int                               position;
    public final FeedDetailTagRecyclerAdapter      adapter;
    public final FeedDetailTagRecyclerAdapter.MyViewHolder viewHolder;

    public TagClickListener(FeedDetailTagRecyclerAdapter adapter, int position, FeedDetailTagRecyclerAdapter.MyViewHolder viewHolder)
    {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view)
    {
        ((AnalyticsTracker) adapter.firebaseAnalyticsUtil)
                .trackTagClick(adapter.screen, "" + adapter.tags.get(position).getDescription(), CommonUtils.appendTermId(adapter.tags.get(position), new StringBuilder("")), "" + adapter.contentId);
        // appendTermId gets a fresh empty StringBuilder each time, so no text from the earlier
        // call carries over.
        if (adapter.tags.get(position).getIs_general_tab_eligible())
        {
            SharedHelpers.startTopicDetail(viewHolder.itemView.getContext(), adapter.tags.get(position).getTerm_id());
        }
        else QnATabActivity.openTagDetail(viewHolder.itemView.getContext(), CommonUtils.appendTermId(adapter.tags.get(position), new StringBuilder("")), adapter.tags.get(position).getInterestTag());
    }
}
