package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.LayoutPriceDetailItemGstBinding
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryPriceDetailItem

/**
 * The GST row of the price details (layout_price_detail_item_gst): the label in titleView, the
 * amount in bodyView, and the info icon shown only when the row carries popup data.
 */
class GstDetailPriceItemViewHolder(val binding: LayoutPriceDetailItemGstBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindDataView(
        context: Context,
        priceDetail: CartAndOrderSummaryPriceDetailItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String?
    ) {
        binding.titleView.text = fromHtml(priceDetail.detail)
        binding.bodyView.text = fromHtml(priceDetail.price)
        binding.imageView.visibility = if (priceDetail.popupData != null) View.VISIBLE else View.GONE
    }

    private fun fromHtml(text: String?): CharSequence {
        val source = text ?: ""
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(source)
        }
    }
}
