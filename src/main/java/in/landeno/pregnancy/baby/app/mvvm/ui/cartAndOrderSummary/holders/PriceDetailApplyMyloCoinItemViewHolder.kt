/*
 * Shows the apply coins row in the price details list, built the same way as the Mylo cash row:
 * detail text, optional HTML call to action, and the description, price and discount views always
 * hidden. A tap saves the coins-used flag in preferences. When the context is the summary
 * activity, the tap then passes the item's coin count and value to the activity and logs an event.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.LayoutPriceDetailItemTypeBinding
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity

class PriceDetailApplyMyloCoinItemViewHolder(val binding: LayoutPriceDetailItemTypeBinding) :
    RecyclerView.ViewHolder(binding.root!!) {
    /**
     * Kept so the click listener can call back into the activity.
     */
    var context: Context? = null
    fun bindDataView(
        contexts: Context,
        priceDetail: CartAndOrderSummaryPriceDetailItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        var finalContext = contexts
        // Unwraps the Hilt fragment wrapper one level; without this the activity checks below fail
        // for views inside fragments.
        if (contexts is FragmentContextWrapper) {
            finalContext = (finalContext as FragmentContextWrapper).baseContext
        }
        this.context = finalContext

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.strikePriceText.text =
                Html.fromHtml(
                    priceDetail.detail,
                    Html.FROM_HTML_MODE_COMPACT
                )
        } else {
            binding.strikePriceText.text = Html.fromHtml(priceDetail.detail)
        }
        binding.descriptionText.visibility = View.GONE
        binding.priceText.visibility = View.GONE
        binding.discountText.visibility = View.GONE

        // A null or empty cta hides the call to action; otherwise the HTML text is shown.
        if (priceDetail.cta?.isNotEmpty() == true) {
            binding.titleText.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.titleText.text =
                    Html.fromHtml(
                        priceDetail.cta,
                        Html.FROM_HTML_MODE_COMPACT
                    )
            } else {
                binding.titleText.text = Html.fromHtml(priceDetail.cta)
            }
        } else {
            binding.titleText.visibility = View.GONE
        }
        // Set on every bind, so a recycled holder always uses the latest item's coin values.
        binding.titleText.setOnClickListener {
            // Throws if the preferences object is not an AppPreferences.
            val sharedPreferencesUtilImpl = sharedPreferencesUtil as AppPreferences
            sharedPreferencesUtilImpl.setGullackCoinsUsed("true")

            // The coins and their value come from this row's item, and "true" marks them as
            // applied. Nothing beyond the preference write happens unless the context is the
            // summary activity.
            if (this.context is CartAndOrderSummaryActivity) {
                (this.context as CartAndOrderSummaryActivity).onCoinsApplyResult(
                    priceDetail.myloCoins,
                    priceDetail.myloCoinsValue,
                    "true"
                )

                val extras = Bundle()
                extras.putString("position", "price_details")
                (this.context as CartAndOrderSummaryActivity).trackEvent(
                    "clicked_apply_coins",
                    extras,
                    false
                )
            }

        }
    }

}
