/*
 * Binds one price-breakdown row made of a label and a discount amount. The row's detail goes into
 * strikePriceText and its price into discountText, both parsed as HTML. An optional note above
 * them comes from the coupon or, failing that, from the offer. Each branch sets the visibility of
 * the note, so a recycled holder does not keep an earlier row's note showing.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.databinding.LayoutPriceDetailItemTypeBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem
import androidx.core.content.ContextCompat

class PriceDetailMRPDiscountItemViewHolder(val binding: LayoutPriceDetailItemTypeBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindDataView(context: Context, priceDetail: CartAndOrderSummaryPriceDetailItem) {
        // Coupon text takes priority over offer text. A detail that is null, empty or only
        // whitespace counts as absent, so a coupon detail of "  " falls through to the offer
        // check.
        if (priceDetail.couponData?.detail != null && priceDetail.couponData?.detail!!.isNotEmpty() && !priceDetail.couponData?.detail!!.isBlank()) {
            binding.priceText.visibility = View.VISIBLE
            // API 24 and up use the overload that takes compact-mode flags; older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.priceText.text = Html.fromHtml(priceDetail.couponData?.detail, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.priceText.text = Html.fromHtml(priceDetail.couponData?.detail)
            }
        } else if (priceDetail.offerData?.detail != null && priceDetail.offerData?.detail!!.isNotEmpty() && !priceDetail.offerData?.detail!!.isBlank()) {
            binding.priceText.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.priceText.text = Html.fromHtml(priceDetail.offerData?.detail, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.priceText.text = Html.fromHtml(priceDetail.offerData?.detail)
            }
        } else {
            binding.priceText.visibility = View.GONE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.strikePriceText.text = Html.fromHtml(priceDetail.detail, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.strikePriceText.text = Html.fromHtml(priceDetail.detail)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.discountText.text = Html.fromHtml(priceDetail.price, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.discountText.text = Html.fromHtml(priceDetail.price)
        }
        // Set on every bind, so this row type draws its amount in the green colour and the
        // description line stays hidden.
        binding.discountText.setTextColor(ContextCompat.getColor(context, R.color.paleocean_green))
        binding.descriptionText.visibility = View.GONE
    }
}
