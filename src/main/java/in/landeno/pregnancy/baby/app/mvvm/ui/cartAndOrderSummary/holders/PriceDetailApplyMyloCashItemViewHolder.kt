/*
 * Shows the apply Mylo cash row in the price details list: a detail text plus an optional HTML
 * call to action. The description, price and discount views are always hidden. A tap on the call
 * to action saves the cash-used flag in preferences. When the unwrapped context is the summary
 * activity, the tap then reloads the cart and logs an event.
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

class PriceDetailApplyMyloCashItemViewHolder(var binding: LayoutPriceDetailItemTypeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Stored so the click listener can reach the activity later.
     */
    var context: Context? = null

    fun bindDataView(
        contexts: Context,
        priceDetail: CartAndOrderSummaryPriceDetailItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        var finalContext = contexts
        // Hilt wraps the context of views inside fragments; unwrapping one level exposes the
        // activity, so the instance checks in the click listener can match.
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

        // The call to action appears only for a non-empty cta; a null cta counts as empty and
        // hides the view.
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
        // The listener is set on every bind, even when the title is hidden; a hidden view takes no
        // taps.
        binding.titleText.setOnClickListener {
            // Requires the AppPreferences implementation; any other SharedPreferencesUtil makes
            // this cast throw.
            val sharedPreferencesUtilImpl = sharedPreferencesUtil as AppPreferences
            sharedPreferencesUtilImpl.setMyloCashUsed("true")

            // The flag is saved before the reload, so the reload can read it. With any other
            // context only the flag is saved.
            if (this.context is CartAndOrderSummaryActivity) {
                (this.context as CartAndOrderSummaryActivity).reloadCartData()

                val extras = Bundle()
                extras.putString("position", "price_details")
                (this.context as CartAndOrderSummaryActivity).trackEvent(
                    "clicked_apply_mylo_cash",
                    extras,
                    false
                )
            }

        }
    }

}
