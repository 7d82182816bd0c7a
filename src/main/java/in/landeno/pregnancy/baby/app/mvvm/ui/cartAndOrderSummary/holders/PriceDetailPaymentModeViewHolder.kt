/*
 * Binds a single line of payment-mode text, optionally recoloured, with the row's detail rendered
 * as HTML.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.graphics.Color
import android.os.Build
import android.text.Html

import androidx.recyclerview.widget.RecyclerView

import app.databinding.LayoutPaymentModeTextBinding
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem

class PriceDetailPaymentModeViewHolder(val binding: LayoutPaymentModeTextBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindDataView(priceDetail: CartAndOrderSummaryPriceDetailItem) {
        // The colour is applied only when the string is non-empty. It must be in a form
        // Color.parseColor accepts, such as "#1A1A1A", or that call throws. Otherwise the view's
        // current colour is left unchanged.
        if (priceDetail.textColor != null && priceDetail.textColor!!.isNotEmpty()) {
            binding.titleText.setTextColor(Color.parseColor(priceDetail.textColor))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.titleText.text = Html.fromHtml(priceDetail.detail, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.titleText.text = Html.fromHtml(priceDetail.detail)
        }
    }
}
