/*
 * Binds a "you save" line of the price breakdown by rendering the row's detail as HTML into the
 * single title view, using the compact-mode overload on API 24 and up.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.os.Build
import android.text.Html

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ConstraintTitleBinding
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem

class PriceDetailYouSaveItemViewHolder(val binding: ConstraintTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindDataView(priceDetail: CartAndOrderSummaryPriceDetailItem) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.titleText.text = Html.fromHtml(priceDetail.detail, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.titleText.text = Html.fromHtml(priceDetail.detail)
        }
    }
}
