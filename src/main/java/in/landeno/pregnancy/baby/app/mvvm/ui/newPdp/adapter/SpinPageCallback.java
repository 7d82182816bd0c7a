/*
 * Handles the result of a spin page request for a spin offer row. On success with non-null data,
 * it either asks the holder's PdpSpinListener to show a popup or stores the data on the adapter,
 * depending on the flag fixed at construction. It then resets the spinFetchTime preference to 0.
 * An error callback changes nothing.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter;

import android.content.Context;

import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.SpinPageData;
import in.landeno.pregnancy.baby.app.utils.AppUtils;
import app.auth2.ApiCallback;

public final class SpinPageCallback implements ApiCallback {
    public final AvailableOfferOptionAdapterVariantNew adapter;
    public final AvailableOfferOptionAdapterVariantNew.SpinOfferItemViewHolder holder;
    public final boolean showPopup;

    public SpinPageCallback(boolean showPopup, AvailableOfferOptionAdapterVariantNew availableOfferOptionAdapterVariantNew, AvailableOfferOptionAdapterVariantNew.SpinOfferItemViewHolder spinOfferItemViewHolder) {
        this.showPopup = showPopup;
        this.adapter = availableOfferOptionAdapterVariantNew;
        this.holder = spinOfferItemViewHolder;
    }

    @Override // app.auth2.ApiCallback
    public final void onError2(ApiError apiError) {
    }

    @Override // app.auth2.ApiCallback
    public final void onSuccess(Object obj) {
        // The cast assumes the API returns SpinPageData; a null result skips every step below,
        // including the fetch time reset.
        SpinPageData spinPageData = (SpinPageData) obj;
        if (spinPageData != null) {
            boolean popup = this.showPopup;
            AvailableOfferOptionAdapterVariantNew availableOfferOptionAdapterVariantNew = this.adapter;
            AvailableOfferOptionAdapterVariantNew.SpinOfferItemViewHolder spinOfferItemViewHolder = this.holder;
            // When showPopup is false nothing is shown here and the adapter just keeps the data;
            // without a listener on the holder, the popup path does nothing beyond the reset.
            if (popup) {
                PdpSpinListener pdpSpinListener = spinOfferItemViewHolder.getPdpSpinListener();
                if (pdpSpinListener != null) {
                    pdpSpinListener.showBottonSpinPopUp(spinPageData);
                }
            } else {
                availableOfferOptionAdapterVariantNew.setSpinPageData(spinPageData);
            }
            Context context = spinOfferItemViewHolder.itemView.getContext();
            // Runs after either branch, so both paths clear the stored fetch time.
            AppUtils.PreferenceHolderInstance.getInstance(context).spinFetchTime = 0L;
        }
    }
}
