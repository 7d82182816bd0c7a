/*
 * Fills a free-consultation card in an order result list from a CartAndOrderSummaryItem's data.
 * When that data is null, the whole CTA layout is hidden. Otherwise optional texts decide which
 * parts of the card show.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.databinding.ViewOrderSuccessConsultationFreeServiceBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem

class FreeConsultationViewHolder(val binding: ViewOrderSuccessConsultationFreeServiceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindDataView(
        context: Context,
        cartAndOrderSummaryItem: CartAndOrderSummaryItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        val data = cartAndOrderSummaryItem.data
        // Each branch sets visibility explicitly, because a recycled holder can still carry the
        // visibility left by an earlier item.
        if (data != null) {
            HomeCardUtils.makeVisible(binding.ctaLayout)
            if (!data.freeText.isNullOrEmpty()) {
                binding.discountText.text = data.freeText
                HomeCardUtils.makeVisible(binding.discountText)
            } else {
                HomeCardUtils.makeGone(binding.discountText)
            }

            binding.titleText.text = data.eligibleText

            // A null or empty forText hides the price, the old price and the divider together.
            // oldPriceText only has its visibility changed here and is never given text.
            if (!data.forText.isNullOrEmpty()) {
                binding.priceText.text = data.forText
                HomeCardUtils.makeVisible(binding.oldPriceText)
                HomeCardUtils.makeVisible(binding.priceText)
                HomeCardUtils.makeVisible(binding.topDivider)
            } else {
                HomeCardUtils.makeGone(binding.oldPriceText)
                HomeCardUtils.makeGone(binding.priceText)
                HomeCardUtils.makeGone(binding.topDivider)
            }

            binding.nameText.text = data.withText
            if (data.image != null) {
                HomeCardUtils.loadImageAny(
                    binding.avatarCircle,
                    data.image
                )
            }

            binding.ctaText.text = data.qualification
            // The experience value is turned into a string and joined with experienceText without
            // a separator, so 5 and " years" give "5 years".
            binding.ratingText.text = data.experience.toString() + data.experienceText


        } else {
            HomeCardUtils.makeGone(binding.ctaLayout)
        }
    }
}
