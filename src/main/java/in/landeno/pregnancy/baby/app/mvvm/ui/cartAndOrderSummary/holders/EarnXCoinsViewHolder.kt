/*
 * Renders the earn-coins strip: the item's heading is shown as HTML in titleText, in compact mode
 * on API 24 and above.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.os.Build
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutYouWillEarnXCoinsStripBinding
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem

class EarnXCoinsViewHolder(val binding: LayoutYouWillEarnXCoinsStripBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindDataView(cartSection: CartAndOrderSummaryItem) {

        if (cartSection.heading != null && !cartSection.heading!!.isBlank() && cartSection.heading!!.length > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.titleText.text =
                    Html.fromHtml(cartSection.heading, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.titleText.text = Html.fromHtml(cartSection.heading)
            }
        } else {
            // Null, empty or blank headings skip HTML parsing and are set directly. For example,
            // null clears the text, and "  " is shown as two spaces.
            binding.titleText.text = cartSection.heading
        }
    }
}
