/*
 * Binds the total-payable row of the price breakdown. Detail, an optional tax note and price are
 * each parsed as HTML into the body, title and footer views, choosing the compact-mode overload on
 * API 24 and up.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.os.Build
import android.text.Html

import androidx.recyclerview.widget.RecyclerView

import app.databinding.LayoutTotalPayablePriceBinding
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem
import extensions.makeGone
import extensions.makeVisible

class PriceDetailTotalPriceItemViewHolder(val binding: LayoutTotalPayablePriceBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindDataView(priceDetail: CartAndOrderSummaryPriceDetailItem) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.mBodyText.text = Html.fromHtml(priceDetail.detail, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.mBodyText.text = Html.fromHtml(priceDetail.detail)
        }
        // The title view carries the tax note and is hidden when tax is null or empty, so a
        // recycled row does not keep an earlier row's tax text visible.
        if (priceDetail.tax != null && priceDetail.tax!!.isNotEmpty()) {
            binding.mTitleText.makeVisible()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.mTitleText.text = Html.fromHtml(priceDetail.tax, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.mTitleText.text = Html.fromHtml(priceDetail.tax)
            }
        } else {
            binding.mTitleText.makeGone()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.mFooterText.text = Html.fromHtml(priceDetail.price, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.mFooterText.text = Html.fromHtml(priceDetail.price)
        }
    }
}
