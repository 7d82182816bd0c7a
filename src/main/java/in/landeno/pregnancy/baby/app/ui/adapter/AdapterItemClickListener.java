/*
 * Routes one View click to a static handler on one of several adapter or view-holder classes,
 * chosen by an integer type fixed at construction. Each instance keeps an adapter object, a holder
 * object and a position. onClick casts them to the types the chosen handler takes and passes them
 * on with the clicked view. The narrow constructor always selects the feedback handler, while the
 * general one takes the type from the caller.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.DiscoverToolModel;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.youtube.youtubesimilar.ResponseSimilarYoutubeItems;

/**
 * Click listener shared by several adapters; the type selects which
 * adapter click handler receives the stored objects and position.
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 each pick one named branch in onClick; any other value, negative or above 4,
     * reaches the default video review branch.
     */
    public final int type;
    public final Object adapter;
    public final int position;
    public final Object holder;

    /**
     * Fixes type to 2, so clicks from this constructor always reach FeedBackAdapter.onClickItem
     * with the same adapter, position and holder.
     */
    public AdapterItemClickListener(FeedBackAdapter adapter, int position, FeedBackAdapter.ViewHolder holder) {
        this.type = 2;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: // DiscoverToolsAdapter.ToolViewHolder
                DiscoverToolsAdapter.ToolViewHolder.onToolClick(
                        (DiscoverToolsAdapter.ToolViewHolder) adapter,
                        (DiscoverToolModel) holder, position, v);
                break;
            case 1: // ExploreToolCardAdapter.ToolCardViewHolder
                ExploreToolCardAdapter.ToolCardViewHolder.onToolClicked(
                        (ExploreToolCardAdapter) adapter,
                        (DiscoverToolModel) holder, position, v);
                break;
            case 2: // FeedBackAdapter
                FeedBackAdapter.onClickItem((FeedBackAdapter) adapter, position,
                        (FeedBackAdapter.ViewHolder) holder, v);
                break;
            case 3: // NickNameAdapter.NicknameInnerViewHolder
                NickNameAdapter.NicknameInnerViewHolder.onItemClick(
                        (NickNameAdapter) adapter,
                        (NickNameAdapter.NicknameInnerViewHolder) holder, position, v);
                break;
            case 4: // SimilarVideosAdapter
                SimilarVideosAdapter.onVideoClick((SimilarVideosAdapter) adapter,
                        (ResponseSimilarYoutubeItems) holder, position, v);
                break;
            // Reached for every type not matched above, so a wrong type value silently lands here
            // rather than failing fast.
            default: // VideoReviewAdapter
                VideoReviewAdapter.onVideoClick((ResponseGeneralData) adapter,
                        (VideoReviewAdapter) holder, position, v);
                break;
        }
    }

    /**
     * The caller must pass adapter and holder objects whose runtime types match the casts in the
     * branch that type selects. Otherwise onClick throws ClassCastException at click time, not
     * here.
     */
    public AdapterItemClickListener(Object adapter, Object holder, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
