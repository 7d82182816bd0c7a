/*
 * A click listener for a dialog shown on PaymentPageActivity. Which of the two constructors is
 * used fixes the mode, since both take the same three objects in a different order. Mode 0 logs
 * discard_popup and dismisses the dialog. Mode 1 dismisses it, logs clicked_cta with a cta value,
 * then builds a ResponseListHomeBannerCardsDetails and opens the intent that DeeplinkHandler
 * returns for it.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.prefs.AppPreferences

class DialogActionListener : View.OnClickListener {
    private val mode: Int
    private val activity: PaymentPageActivity
    private val bundle: Bundle
    private val dialog: Dialog

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                this.activity.logAnalyticsEvent(this.bundle, "discard_popup")
                this.dialog.dismiss()
            }
            else -> {
                // The dialog is dismissed before logging and navigation, so it closes even if
                // building the intent fails.
                this.dialog.dismiss()
                // The given bundle is changed in place, so the cta key stays in it for any other
                // holder of the same Bundle.
                bundle.putString("cta", "Request a callback")
                activity.logAnalyticsEvent(bundle, "clicked_cta")
                try {
                    val responseListHomeBannerCardsDetails =
                        ResponseListHomeBannerCardsDetails()
                    responseListHomeBannerCardsDetails.deeplink = "112"
                    responseListHomeBannerCardsDetails.deeplink_value = ""
                    // The selected address id is read from preferences. An empty value gives
                    // addressId 0. A non-numeric value makes parseInt throw, which the catch
                    // records, and no screen is opened.
                    val selectedAddressId: String =
                        (activity.preferenceManager as AppPreferences).getSelectedAddressId()
                    val addressId =
                        if (selectedAddressId.length > 0) {
                            val addressIdValue: String =
                                (activity.preferenceManager as AppPreferences).getSelectedAddressId()
                            Integer.parseInt(addressIdValue)
                        } else {
                            0
                        }
                    responseListHomeBannerCardsDetails.addressId = addressId
                    responseListHomeBannerCardsDetails.previousScreenName = "payment"
                    // previousScreenName "payment" and the activity's query params travel with the
                    // deeplink details to the screen DeeplinkHandler resolves.
                    responseListHomeBannerCardsDetails.deeplinkExtraValue = activity.queryParams
                    val deeplinkIntent: Intent =
                        DeeplinkHandler(activity).getIntent(responseListHomeBannerCardsDetails)
                    activity.startActivity(deeplinkIntent)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * The argument order (dialog, bundle, activity) selects mode 1. The order (activity, bundle,
     * dialog) below selects mode 0.
     */
    constructor(dialog: Dialog, bundle: Bundle, activity: PaymentPageActivity) {
        mode = 1
        this.dialog = dialog
        this.bundle = bundle
        this.activity = activity
    }

    constructor(activity: PaymentPageActivity, bundle: Bundle, dialog: Dialog) {
        mode = 0
        this.activity = activity
        this.bundle = bundle
        this.dialog = dialog
    }

}
