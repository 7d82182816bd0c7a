/*
 * Handles taps on the payment sheet's buttons: mode 0 closes the sheet, and any other mode opens
 * the sheet's CTA link in a custom tab, logs clicked_cta with the CTA text and then closes the
 * sheet.
 */
package app.badges

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import app.analytics.FirebaseAnalyticsUtil

class PaymentActionClickListener : View.OnClickListener {

    private val sheet: InsideSalePaymentSheet
    private val mode: Int

    constructor(sheet: InsideSalePaymentSheet, mode: Int) {
        this.mode = mode
        this.sheet = sheet
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> sheet.dismiss()
            else -> {
                val builder = CustomTabsIntent.Builder()
                val activity = sheet.requireActivity()
                val customTabsIntent = builder.build()
                // Requires paymentPopUpData and its ctaData to be set.
                val uri = Uri.parse(sheet.paymentPopUpData!!.ctaData.deeplinkValue)
                // Open the link in a Chrome custom tab
                customTabsIntent.intent.setPackage("com.android.chrome")
                // Because the package is set to Chrome, launchUrl throws ActivityNotFoundException
                // when Chrome is not installed.
                customTabsIntent.launchUrl(activity, uri!!)

                val tabBundle = Bundle().apply {
                    putString("cta", sheet.paymentPopUpData!!.ctaData.text)
                    putString("screen_name", "inside_sale_payment")
                }
                (sheet.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("clicked_cta", tabBundle)
                sheet.dismiss()

            }
        }
    }
}
