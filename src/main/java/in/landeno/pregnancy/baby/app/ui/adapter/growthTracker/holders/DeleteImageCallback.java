/*
 * Handles the reply to deleting the baby photo on a growth tracker main card. On success it shows
 * a toast, puts the placeholder background back in the main image view, clears the card model's
 * baby image and broadcasts ACTION_MEMORY_POSTED. An error reply leaves the card unchanged.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.content.Intent;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;

import app.auth2.ApiCallback;

public final class DeleteImageCallback implements ApiCallback {
    public final GrowthTrackerMainCardViewHolder holder;

    public DeleteImageCallback(GrowthTrackerMainCardViewHolder holder) {
        this.holder = holder;
    }

    @Override // app.auth2.ApiCallback
    public final void onError2(ApiError apiError) {
    }

    @Override // app.auth2.ApiCallback
    public final void onSuccess(Object obj) {
        APICommonResponse aPICommonResponse = (APICommonResponse) obj;
        GrowthTrackerMainCardViewHolder holder = this.holder;
        Toast.makeText(holder.context, holder.context.getString(R.string.deleted_success), 0).show();
        holder.ivMainImg.setImageDrawable(holder.context.getResources().getDrawable(R.drawable.ic_growth_tracker_image_bg));
        // The model is cleared after the view is reset, so the drawn card and its data both show
        // that no baby image is set.
        holder.dataModel.setBaby_image(null);
        holder.context.sendBroadcast(new Intent("ACTION_MEMORY_POSTED"));
    }
}
