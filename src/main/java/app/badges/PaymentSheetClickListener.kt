/*
 * Handles three kinds of tap on the payment sheet and logs each as clicked_cta, using the text of
 * a different view each time (tvPrice, tvFees or tvLabel). The two-argument constructor fixes mode
 * 1, and the three-argument one takes any mode, with showRetryState passing 2.
 */
package app.badges

import android.os.Bundle
import android.view.View
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ActivityInsideSalesPaymentBinding
import app.helpers.createOrderListIntent
import app.prefs.AppPreferences
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails

class PaymentSheetClickListener : View.OnClickListener {

    private val binding: ActivityInsideSalesPaymentBinding
    private val sheet: InsideSalePaymentSheet
    private val mode: Int

    constructor(binding: ActivityInsideSalesPaymentBinding, sheet: InsideSalePaymentSheet) {
        this.mode = 1
        this.binding = binding
        this.sheet = sheet
    }

    constructor(sheet: InsideSalePaymentSheet, binding: ActivityInsideSalesPaymentBinding, mode: Int) {
        this.mode = mode
        this.sheet = sheet
        this.binding = binding
    }

    override fun onClick(view: View?) {
        when (mode) {
            // Mode 0 writes the landing and tab preferences and then closes the sheet, without
            // starting any screen itself.
            0 -> {
                (sheet.sharedPreferencesUtil as AppPreferences).homeLandingPage = "general"
                (sheet.sharedPreferencesUtil as AppPreferences).landingPage = "general"
                (sheet.sharedPreferencesUtil as AppPreferences).firstTabOpen = "general"
                (sheet.sharedPreferencesUtil as AppPreferences).tabKey = "myloshop"

                val tabBundle = Bundle().apply {
                    putString("cta", binding.tvPrice.text.toString())
                    putString("screen_name", "inside_sale_payment")
                }
                (sheet.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("clicked_cta", tabBundle)
                sheet.dismiss()
            }

            // Mode 1 builds a banner-card model with empty deeplink values and previousScreenName
            // "payment_page", turns it into the order-list intent and starts it before closing the
            // sheet.
            1 -> {
                val intent = ResponseListHomeBannerCardsDetails();
                intent?.deeplink_value = ""
                intent?.deeplinkExtraValue = ""
                intent?.previousScreenName = "payment_page"
                val tabBundle = Bundle().apply {
                    putString("cta", binding.tvFees.text.toString())
                    putString("screen_name", "inside_sale_payment")
                }
                (sheet.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("clicked_cta", tabBundle)
                val intentD = createOrderListIntent(sheet.requireContext(), intent)
                // Started from the sheet's context, so the sheet must still be attached, because
                // requireContext throws otherwise.
                sheet.requireContext().startActivity(intentD)
                sheet.dismiss()
            }

            else -> {
                // Any other mode reloads the order status, which shows the loading layout again,
                // and then counts the retry.
                sheet.loadOrderStatus(sheet.paymentPopUpData!!.orderId)
                sheet.retryCount++
                val tabBundle = Bundle().apply {
                    putString("cta", binding.tvLabel.text.toString())
                    putString("screen_name", "inside_sale_payment")
                }
                (sheet.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("clicked_cta", tabBundle)
            }

        }
    }
}
