/*
 * Handles the result of a follow or unfollow request for a tag shown in a TagsDetailViewHolder
 * (variant 0) or a TagsViewAllViewHolder (any other variant). The adapter position is captured
 * when the request is made, because RecyclerView may rebind the holder to another tag before the
 * response arrives. On a response, the holder's progress bar is hidden, the follow flag is toggled
 * only on success, and the holder's dataChangedListener is told which position and tag to refresh.
 * showError instead restores the follow button.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import community.TagsWithIdFollowHandler;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;

public final class TagsFollowCallback extends TagsWithIdFollowHandler {
    /**
     * Selects the holder cast; a holder of the other type throws ClassCastException.
     */
    public final int variant;
    public final RecyclerView.ViewHolder holder;
    /**
     * Taken from getAdapterPosition at construction; it is RecyclerView.NO_POSITION (-1) if the
     * holder was not bound then.
     */
    private final int requestedPosition;

    public TagsFollowCallback(RecyclerView.ViewHolder viewHolder, Context context, TagsWithID tagsWithID, int i) {
        super(context, tagsWithID);
        this.variant = i;
        this.holder = viewHolder;
        this.requestedPosition = viewHolder.getAdapterPosition();
    }

    @Override // community.TagsWithIdFollowHandler
    public final void onFollowResponse(APICommonResponse commonResponse) {
        switch (this.variant) {
            case 0:
                TagsDetailViewHolder tagsDetailViewHolder = (TagsDetailViewHolder) this.holder;
                // A null response changes nothing, and the progress bar stays visible.
                if (commonResponse != null) {
                    tagsDetailViewHolder.pbTags.setVisibility(8);
                    // Reference comparison: a different object means the holder now shows another
                    // tag, so the update targets the base handler's tagsWithId and the captured
                    // position instead of the holder's current ones.
                    if (tagsDetailViewHolder.tagsWithID != this.tagsWithId) {
                        // The flag flips only on success, but the listener is notified either way
                        // so the row is redrawn.
                        if (commonResponse.isSuccess()) {
                            this.tagsWithId.setFollow(!this.tagsWithId.isFollow());
                        }
                        tagsDetailViewHolder.dataChangedListener.onDataChanged(this.requestedPosition, this.tagsWithId);
                        return;
                    }
                    if (commonResponse.isSuccess()) {
                        tagsDetailViewHolder.tagsWithID.setFollow(!tagsDetailViewHolder.tagsWithID.isFollow());
                    }
                    // When the holder still shows the same tag, its current adapter position is
                    // used, which reflects any moves since the request.
                    tagsDetailViewHolder.dataChangedListener.onDataChanged(tagsDetailViewHolder.getAdapterPosition(), tagsDetailViewHolder.tagsWithID);
                    return;
                }
                return;
            default:
                // Same flow for a TagsViewAllViewHolder.
                TagsViewAllViewHolder tagsViewAllViewHolder = (TagsViewAllViewHolder) this.holder;
                if (commonResponse != null) {
                    tagsViewAllViewHolder.pbTags.setVisibility(8);
                    if (tagsViewAllViewHolder.tagsWithID != this.tagsWithId) {
                        if (commonResponse.isSuccess()) {
                            this.tagsWithId.setFollow(!this.tagsWithId.isFollow());
                        }
                        tagsViewAllViewHolder.dataChangedListener.onDataChanged(this.requestedPosition, this.tagsWithId);
                        return;
                    }
                    if (commonResponse.isSuccess()) {
                        tagsViewAllViewHolder.tagsWithID.setFollow(!tagsViewAllViewHolder.tagsWithID.isFollow());
                    }
                    tagsViewAllViewHolder.dataChangedListener.onDataChanged(tagsViewAllViewHolder.getAdapterPosition(), tagsViewAllViewHolder.tagsWithID);
                    return;
                }
                return;
        }
    }

    @Override // community.TagsWithIdFollowHandler
    public final void showError(String str) {
        // Errors only reset the UI: the progress bar is hidden and the follow text shown again,
        // with no flag change and no data-changed call.
        switch (this.variant) {
            case 0:
                TagsDetailViewHolder tagsDetailViewHolder = (TagsDetailViewHolder) this.holder;
                tagsDetailViewHolder.pbTags.setVisibility(8);
                tagsDetailViewHolder.tvFollow.setVisibility(0);
                return;
            default:
                TagsViewAllViewHolder tagsViewAllViewHolder = (TagsViewAllViewHolder) this.holder;
                tagsViewAllViewHolder.pbTags.setVisibility(8);
                tagsViewAllViewHolder.tvFollow.setVisibility(0);
                return;
        }
    }
}
