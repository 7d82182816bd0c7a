/*
 * Shows a plain price detail row with the label and amount from HTML; the description and price
 * views are hidden.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.os.Build
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutPriceDetailItemTypeBinding
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem

class PriceDetailItemViewHolder(val binding: LayoutPriceDetailItemTypeBinding) :
    RecyclerView.ViewHolder(binding.root!!) {
    fun bindDataView(priceDetail: CartAndOrderSummaryPriceDetailItem) {
        // Only these two views are hidden; the title and discount views keep whatever visibility
        // the layout gives them.
        binding.descriptionText.visibility = View.GONE
        binding.priceText.visibility = View.GONE

        // Label goes to the strike-price view and amount to the discount view, in compact HTML
        // mode on API 24 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.strikePriceText.text =
                Html.fromHtml(
                    priceDetail.detail,
                    Html.FROM_HTML_MODE_COMPACT
                )
        } else {
            binding.strikePriceText.text = Html.fromHtml(priceDetail.detail)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.discountText.text =
                Html.fromHtml(
                    priceDetail.price,
                    Html.FROM_HTML_MODE_COMPACT
                )
        } else {
            binding.discountText.text = Html.fromHtml(priceDetail.price)
        }
    }

}
