/*
 * Click handler for RefundPopupFragment. Action 0 dismisses. Any other action builds banner-card
 * details from the popup's call-to-action and asks DeeplinkHandler for an intent. It starts that
 * intent when there is one and a context, then dismisses.
 */
package app.dialog

import android.view.View
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

public final class RefundDialogClickListener(val dialog: RefundPopupFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> this.dialog.dismiss();
            else -> {
                val bannerDetails = ResponseListHomeBannerCardsDetails()
                val popup_data = this.dialog.popupData;
                bannerDetails.setDeeplink(
                        (popup_data?.cta?.deeplink).toString()
                );
                val gsonSerializer = Gson()
                val popup_data2 = this.dialog.popupData;
                bannerDetails.setDeeplink_value(
                        gsonSerializer.toJson(popup_data2?.cta?.serviceFormData!!)
                );
                val popup_data3 = this.dialog.popupData;
                // The order id goes into the previous-screen field and may be null.
                bannerDetails.setPreviousScreen(popup_data3?.cta?.orderId);
                val deeplinkHandler = DeeplinkHandler(this.dialog.getContext());
                val deeplinkIntent = deeplinkHandler.getDeeplinkIntent(bannerDetails);
                // With no intent, nothing starts, but the dialog is still dismissed below.
                if (deeplinkIntent != null) {
                    if (this.dialog.getContext() != null)
                         this.dialog.getContext()?.startActivity(deeplinkIntent)
                }
                this.dialog.dismiss();

            }
        };
    }
}
