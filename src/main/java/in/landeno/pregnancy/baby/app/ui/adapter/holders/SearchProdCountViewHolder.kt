/*
 * Binds the header row above product search results. When the search failed, it shows the
 * no-products strip with the quoted query rendered from HTML and logs a served_strip analytics
 * event. When it succeeded, it shows the product count and the quoted query. Both branches set the
 * visibility of container and contentLayout, so a recycled holder switches cleanly between the two
 * states.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemSearchProdCountBinding
import `in`.landeno.pregnancy.baby.app.R

class SearchProdCountViewHolder(val binding: ItemSearchProdCountBinding) : RecyclerView.ViewHolder(binding.root) {
    fun handleCard(
        query: String,
        searchProdCount: Int,
        activity: Activity,
        success: Boolean,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        if (!success) {
            binding.container.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE

            // API 24 and up need the flags overload of Html.fromHtml; older versions only have the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.subtitleText.text = Html.fromHtml(activity.getString(R.string.text_no_prod_found)
                        .format(" \"$query\""), Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.subtitleText.text = Html.fromHtml(activity.getString(R.string.text_no_prod_found)
                        .format(" \"$query\""))
            }
            // The event is logged on every bind with success false, so a row that rebinds logs
            // again; card_name holds the formatted string before HTML parsing.
            val bundle = Bundle()
            bundle.putString("value", query)
            bundle.putString("screen_name", "search")
            bundle.putString("parent","no_result_found")
            activity.apply {
                bundle.putString("card_name",getString(R.string.text_no_prod_found)
                    .format(" \"$query\""))
            }
            firebaseAnalyticsUtil.logEvent("served_strip",bundle)
        } else {
            binding.container.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            // The count fills the resource's format placeholder, e.g. 12 products, and priceText
            // repeats the query with a leading space inside quotes.
            binding.titleText.text = activity.getString(R.string.text_prod_count).format(searchProdCount)
            binding.priceText.text = " \"$query\""
        }
    }
}
