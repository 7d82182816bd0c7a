/*
 * Binds the coupon strip at the top of the cart list from a CartAndOrderSummaryItem's
 * offerStripData, and hides the whole row when that data is null. bindDataView picks one of two
 * layouts. The success layout shows successHeading and the HTML successBody, and the card does not
 * respond to taps. The failure layout shows the CTA text with a shake animation and the HTML
 * errorText, and the card is tappable. A tap in the failure state calls onOfferStripClick, which
 * builds a deeplink request and starts the resulting intent.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutTopCouponStripCartPageBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.comments.dpToPx
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

class OfferStripViewHolder(val binding: LayoutTopCouponStripCartPageBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bindDataView(sectionData: CartAndOrderSummaryItem, context: Context) {

        if (sectionData.offerStripData != null) {
            binding.layoutRoot.visibility = View.VISIBLE
            // Both branches set the visibility of every label and the divider, so a recycled
            // holder never keeps views from the state it showed last.
            if (sectionData.offerStripData!!.offerSuccessfullyApplied) {
                binding.priceLayout.setBackground(context.getDrawable(R.drawable.rounded_border_bg_coupon_success_cart_page))

                binding.labelThree.setVisibility(View.VISIBLE)
                binding.divider.setVisibility(View.GONE)
                binding.labelOne.setVisibility(View.GONE)
                binding.valueText.setVisibility(View.VISIBLE)
                binding.labelTwo.setVisibility(View.VISIBLE)
                binding.labelFour.setVisibility(View.GONE)

                binding.labelTwo.text = sectionData.offerStripData!!.successHeading

                // Html.fromHtml with a flags argument exists only from Android N; older versions
                // use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.valueText.text =
                        Html.fromHtml(sectionData.offerStripData!!.successBody, 0)
                } else {
                    binding.valueText.text = Html.fromHtml(sectionData.offerStripData!!.successBody)
                }
                // The safe cast leaves the margin untouched when the parent does not use margin
                // layout params.
                val layoutParams = binding.labelTwo.layoutParams as? ViewGroup.MarginLayoutParams

                layoutParams?.bottomMargin = dpToPx(2)

                // Clearing the listener and foreground undoes what the failure branch sets,
                // because this holder may have shown a failed offer earlier.
                binding.cardContainer.setOnClickListener(null)
                binding.cardContainer.setForeground(null)
            } else {
                binding.priceLayout.setBackground(context.getDrawable(R.drawable.rounded_border_bg_coupon_failure_cart_page))

                binding.labelThree.setVisibility(View.GONE)
                binding.divider.setVisibility(View.VISIBLE)
                val blinking = AnimationUtils.loadAnimation(context, R.anim.shake_dailytip)
                binding.labelOne.startAnimation(blinking)
                binding.labelOne.setVisibility(View.VISIBLE)
                binding.valueText.setVisibility(View.GONE)
                binding.labelTwo.setVisibility(View.GONE)
                binding.labelFour.setVisibility(View.VISIBLE)
                // The failure state requires ctaData to be non-null; the double-bang throws
                // otherwise.
                binding.labelOne.text = sectionData.offerStripData!!.ctaData!!.text

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.labelFour.text =
                        Html.fromHtml(sectionData.offerStripData!!.errorText, 0)
                } else {
                    binding.labelFour.text = Html.fromHtml(sectionData.offerStripData!!.errorText)
                }
                val layoutParams = binding.labelFour.layoutParams

                val params =
                    if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
                params?.bottomMargin = dpToPx(8)

                // The lambda captures sectionData, so the tap reads the CTA of the item bound at
                // this moment.
                binding.cardContainer.setOnClickListener { view ->
                    onOfferStripClick(
                        context,
                        sectionData,
                        view
                    )
                }
                // The foreground gives the now-tappable card its touch feedback; the success
                // branch sets it back to null.
                binding.cardContainer.setForeground(context.getDrawable(R.drawable.selector_mylo_bg))
            }

        } else {
            binding.layoutRoot.visibility = View.GONE
        }

    }


    companion object {
        /**
         * Anything thrown inside, including a null offerStripData or ctaData, is recorded in
         * Crashlytics and the tap is ignored.
         */
        private fun onOfferStripClick(context: Context, item: CartAndOrderSummaryItem, view: View) {

            try {
                if (item.offerStripData!!.ctaData!!.deeplink != null) {
                }

                // Only a non-null deeplinkValue launches anything. Because deeplink goes through
                // toString, a null deeplink is passed as the text "null".
                if (item.offerStripData!!.ctaData!!.deeplinkValue != null) {

                    val deeplink = ResponseListHomeBannerCardsDetails()

                    deeplink.deeplink = item.offerStripData!!.ctaData!!.deeplink.toString()
                    deeplink.deeplink_value = item.offerStripData!!.ctaData!!.deeplinkValue

                    val deeplinkHandler =
                        DeeplinkHandler(context)
                    val intent = deeplinkHandler.getIntent(deeplink)
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)

            }
        }
    }
}
