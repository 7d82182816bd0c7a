/*
 * Binds a delivery fee card in the cart summary: heading and sub heading texts, a CTA label from
 * ctaData, and two tap targets. Both the card image and the CTA label log clicked_card_in_cart
 * with the section id, item type and name, then pass the ctaData deeplink to
 * CartAndOrderSummaryActivity.handleDeeplink. The CTA tap also logs its current label. Taps do
 * nothing unless the context is that activity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewDeliveryFeeCardBinding
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity

class DeliveryFeeViewHolder(val binding: ViewDeliveryFeeCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindDataView(context: Context, sectionData: CartAndOrderSummaryItem) {
        sectionData.apply {
            binding.apply {
                // Card click
                cvCatImage.setOnClickListener {
                    if (context is CartAndOrderSummaryActivity) {
                        (context as CartAndOrderSummaryActivity).apply {
                            val bundle = Bundle()
                            bundle.putString("id", sectionData.id)
                            bundle.putString("shape", sectionData.itemType)
                            bundle.putString("section_name", sectionData.itemName)
                            // When ctaData is null, the ?. call yields null, and Kotlin's toString
                            // on null gives the string "null". That string is what gets logged and
                            // passed to handleDeeplink, while deeplinkValue stays null.
                            bundle.putString("deeplink", sectionData.ctaData?.deeplink.toString())
                            bundle.putString("deeplinkValue", sectionData.ctaData?.deeplinkValue)
                            trackEvent("clicked_card_in_cart", bundle, true)
                            handleDeeplink(
                                sectionData.ctaData?.deeplink.toString(),
                                sectionData.ctaData?.deeplinkValue,
                                null
                            )
                        }
                    }
                }
                // A null ctaData leaves the label empty, overwriting any text from an earlier
                // bind.
                tvProductsSold.text = ctaData?.text
                // CTA click
                tvProductsSold.setOnClickListener {
                    if (context is CartAndOrderSummaryActivity) {
                        (context as CartAndOrderSummaryActivity).apply {
                            val bundle = Bundle()
                            bundle.putString("id", sectionData.id)
                            bundle.putString("shape", sectionData.itemType)
                            bundle.putString("section_name", sectionData.itemName)
                            // Read at tap time, so the event carries whatever label the view shows
                            // then, normally ctaData.text.
                            bundle.putString("cta", this@DeliveryFeeViewHolder.binding.tvProductsSold.text.toString())
                            bundle.putString("deeplink", sectionData.ctaData?.deeplink.toString())
                            bundle.putString("deeplinkValue", sectionData.ctaData?.deeplinkValue)
                            trackEvent("clicked_card_in_cart", bundle, true)
                            handleDeeplink(
                                sectionData.ctaData?.deeplink.toString(),
                                sectionData.ctaData?.deeplinkValue,
                                null
                            )
                        }
                    }
                }
                tvReview.text = heading
                tvCatName.text = subHeading
            }
        }
    }
}
