/*
 * Shows the total row of the price details list, with the detail label as title and the price as
 * subtitle, both rendered from HTML.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.os.Build
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutPriceDetailItemTotalBinding
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem

class PriceDetailItemTotalViewHolder(val binding: LayoutPriceDetailItemTotalBinding) :
    RecyclerView.ViewHolder(binding.root!!) {
    fun bindDataView(priceDetail: CartAndOrderSummaryPriceDetailItem) {
        // API 24 and up use compact HTML mode; older versions use the single-argument form. The
        // same choice is made for the price below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.titleText.text =
                Html.fromHtml(
                    priceDetail.detail,
                    Html.FROM_HTML_MODE_COMPACT
                )
        } else {
            binding.titleText.text = Html.fromHtml(priceDetail.detail)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.subtitleText.text =
                Html.fromHtml(
                    priceDetail.price,
                    Html.FROM_HTML_MODE_COMPACT
                )
        } else {
            binding.subtitleText.text = Html.fromHtml(priceDetail.price)
        }
    }

}
