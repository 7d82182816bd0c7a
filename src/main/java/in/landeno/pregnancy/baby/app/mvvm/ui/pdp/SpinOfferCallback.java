/*
 * API callback for a spin offer fetch. On success with non-null SpinPageData, it either hands the
 * data to the holder's PdpSpinListener for a popup or stores it on the adapter, depending on
 * showPopup. It then sets SessionManager2's lastFetchTime to 0 for the holder's context.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.content.Context;

import app.auth2.ApiCallback;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.SpinPageData;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public final class SpinOfferCallback implements ApiCallback {
    public final boolean showPopup;
    public final AvailableOfferOptionAdapterNew adapter;
    public final AvailableOfferOptionAdapterNew.SpinOfferItemViewHolder holder;

    public SpinOfferCallback(boolean showPopup, AvailableOfferOptionAdapterNew availableOfferOptionAdapterNew, AvailableOfferOptionAdapterNew.SpinOfferItemViewHolder holder) {
        this.showPopup = showPopup;
        this.adapter = availableOfferOptionAdapterNew;
        this.holder = holder;
    }

    /**
     * Errors are ignored, so neither the popup nor the adapter data changes.
     */
    @Override
    public final void onError2(ApiError apiError) {
    }

    @Override
    public final void onSuccess(Object obj) {
        SpinPageData spinPageData = (SpinPageData) obj;
        // A null result is ignored entirely, including the lastFetchTime reset.
        if (spinPageData != null) {
            boolean showPopup = this.showPopup;
            AvailableOfferOptionAdapterNew.SpinOfferItemViewHolder spinOfferItemViewHolder = this.holder;
            if (showPopup) {
                PdpSpinListener pdpSpinListener = spinOfferItemViewHolder.getPdpSpinListener();
                // If the holder has no PdpSpinListener, the data is dropped, but lastFetchTime is
                // still reset.
                if (pdpSpinListener != null) {
                    pdpSpinListener.showBottonSpinPopUp(spinPageData);
                }
            } else {
                this.adapter.setSpinPageData(spinPageData);
            }
            Context context = spinOfferItemViewHolder.itemView.getContext();
            SessionManager2.getInstance(context).lastFetchTime = 0L;
        }
    }
}
