/*
 * Shows the delivery charge row in the price details list. The label goes to strikePriceText and
 * the amount to discountText. Free delivery colours the amount green and hides the description.
 * Otherwise the item's cta becomes a tappable description that scrolls the cart list to its
 * "CART_FILLER" section through the activity's adapter.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.LayoutPriceDetailItemTypeBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import androidx.core.content.ContextCompat

class PriceDetailFreeDeliveryItemViewHolder(val binding: LayoutPriceDetailItemTypeBinding) :
    RecyclerView.ViewHolder(binding.root!!) {
    /**
     * Set from the unwrapped context on each bind; used for colour lookup and for the scroll
     * callback.
     */
    private var context: Context? = null

    fun bindDataView(contexts: Context, priceDetail: CartAndOrderSummaryPriceDetailItem) {
        var finalContext = contexts
        // Strips one Hilt fragment wrapper so the activity checks below can match.
        if (contexts is FragmentContextWrapper) {
            finalContext = (finalContext as FragmentContextWrapper).baseContext
        }
        this.context = finalContext

        // This row never uses the title view.
        binding.titleText.visibility = View.GONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.strikePriceText.text =
                Html.fromHtml(
                    priceDetail.detail,
                    Html.FROM_HTML_MODE_COMPACT
                )
        } else {
            binding.strikePriceText.text = Html.fromHtml(priceDetail.detail)
        }

        // Amount text such as a price or a free label is rendered from HTML into the discount
        // view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.discountText.text =
                Html.fromHtml(
                    priceDetail.price,
                    Html.FROM_HTML_MODE_COMPACT
                )
        } else {
            binding.discountText.text = Html.fromHtml(priceDetail.price)
        }
        // Only an explicit true counts as free; null or false goes to the paid branch.
        if (priceDetail.isFree == true) {
            binding.descriptionText.visibility = View.GONE
            // The context was assigned above, so the non-null assertion holds here.
            binding.discountText.setTextColor(
                ContextCompat.getColor(
                    this.context!!,
                    R.color.paleocean_green
                )
            )
        } else {
            // In the paid case a non-empty cta shows as a description link; otherwise the
            // description is hidden.
            if (priceDetail.cta?.isNotEmpty() == true) {
                binding.descriptionText.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.descriptionText.text =
                        Html.fromHtml(
                            priceDetail.cta,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                } else {
                    binding.descriptionText.text = Html.fromHtml(priceDetail.cta)
                }

                // Scrolls to the "CART_FILLER" section of the activity's cart list; if the
                // activity's cartAdapter is null the safe call does nothing.
                binding.descriptionText.setOnClickListener {
                    if (this.context is CartAndOrderSummaryActivity) {
                        (this.context as CartAndOrderSummaryActivity).cartAdapter?.smoothScrollToSection(
                            "CART_FILLER",
                            (this.context as CartAndOrderSummaryActivity).cartRecyclerView,
                            false, ""
                        )
                    }
                }
            } else {
                binding.descriptionText.visibility = View.GONE
            }
        }

    }

}
