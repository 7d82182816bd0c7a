/*
 * Renders the earn-cash strip: the item's heading is shown as HTML in titleText, in compact mode
 * on API 24 and above.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.os.Build
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutYouWillEarnXCashStripBinding
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem

class EarnXCashViewHolder(var binding: LayoutYouWillEarnXCashStripBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindDataView(cartSection: CartAndOrderSummaryItem) {

        // When the heading is null, empty or blank, titleText is not touched, so it keeps whatever
        // text it had from an earlier bind.
        if (cartSection.heading != null && !cartSection.heading!!.isBlank() && cartSection.heading!!.length > 0
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.titleText.text =
                    Html.fromHtml(cartSection.heading, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.titleText.text = Html.fromHtml(cartSection.heading)
            }
        }
    }
}
