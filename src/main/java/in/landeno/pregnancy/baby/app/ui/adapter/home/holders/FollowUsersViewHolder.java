/*
 * Binds a horizontal strip of follow suggestions. Each bind sets the title and gives the inner
 * list a new horizontal layout manager, a FollowUserAdapter over the suggestion data, and an
 * impression scroll listener.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.listeners.ImpressionScrollListener;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FollowSuggestions;
import in.landeno.pregnancy.baby.app.ui.adapter.home.FollowUserAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

public class FollowUsersViewHolder extends RecyclerView.ViewHolder {
    private TextView tvTitle;
    private RecyclerView rvTags;
    /**
     * Must be set by whoever creates the holder before handleUI, which passes it to the adapter.
     */
    public androidx.fragment.app.FragmentActivity activity;
    public boolean isEventFire = true;
    public WrapContentLinearLayoutManager layoutManager;

    public FollowUsersViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        rvTags = itemView.findViewById(R.id.rv_tags);

    }

    public void handleUI(CommonFeedV2Outer feed, int section, String source) {
        FollowSuggestions followTagsV2 = feed.getFollowSuggestions();
        tvTitle.setText(followTagsV2.getText());
        // The layout manager is rebuilt on each bind and kept in the public field.
        layoutManager = new WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL);
        rvTags.setLayoutManager(layoutManager);
        FollowUserAdapter adapter = new FollowUserAdapter(activity, followTagsV2.getData());
        rvTags.setAdapter(adapter);
        rvTags.setHasFixedSize(true);
        // Clearing first stops rebinds of a recycled holder from stacking several impression
        // listeners on the same list.
        rvTags.clearOnScrollListeners();
        rvTags.addOnScrollListener(new ImpressionScrollListener(19, this, followTagsV2, false));
    }
}
