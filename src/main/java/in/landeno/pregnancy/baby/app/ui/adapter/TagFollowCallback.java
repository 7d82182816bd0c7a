/*
 * Receives the result of a follow request for one tag row. On any non-null response it hides the
 * spinner, shows the follow control and redraws the row, but it flips the stored follow flag only
 * when the response reports success.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import community.TagFollowHandler;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.CommonTagDetail;

public final class TagFollowCallback extends TagFollowHandler {
    public final AllTagsAdapter.MyViewHolders holder;

    public TagFollowCallback(AllTagsAdapter.MyViewHolders holder, CommonTagDetail commonTagDetail) {
        super(commonTagDetail);
        this.holder = holder;
    }

    @Override
    public final void onFollowResponse(APICommonResponse response) {
        // A null response leaves the spinner showing and the row unchanged.
        if (response != null) {
            holder.binding.progressbarWeeklyReminder.setVisibility(View.GONE);
            holder.binding.followView.setVisibility(View.VISIBLE);
            if (response.isSuccess()) {
                holder.commonTagDetail.setFollow(!holder.commonTagDetail.isFollow());
            }

            holder.adapter.notifyItemChanged(holder.getAdapterPosition());
        }
    }

    /**
     * On error, the follow flag is kept and the row is not redrawn; only the spinner and follow
     * control visibility are restored.
     */
    @Override
    public final void showError(String message) {
        holder.binding.progressbarWeeklyReminder.setVisibility(View.GONE);
        holder.binding.followView.setVisibility(View.VISIBLE);
    }
}
