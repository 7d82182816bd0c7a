/*
 * Binds a location banner card by showing an HTML title and a plain CTA subtitle, and handles a
 * tap by posting a "clicked_cta" BundleWithKey on the default EventBus for any registered
 * subscriber.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.payload.BundleWithKey
import app.databinding.ItemPdpServiceLocationBinding
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData

class ServiceLocationViewHolder(val binding: ItemPdpServiceLocationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindView(itemData: PdpCardsData) {
        // FROM_HTML_MODE_COMPACT needs API 24, so older devices fall back to the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.titleView.text =
                Html.fromHtml(
                    itemData.data.locationBannerData.text,
                    Html.FROM_HTML_MODE_COMPACT
                )
        } else {
            binding.titleView.text =
                Html.fromHtml(itemData.data.locationBannerData.text)
        }
        binding.subtitleView.text = itemData.data.locationBannerData.ctaText

        // The listener captures this itemData, so each rebind replaces it with the current card's
        // data.
        binding.cardRoot.setOnClickListener {
            onCtaClick(itemData, it)
        }

    }

    companion object {
        private fun onCtaClick(
            itemData: PdpCardsData,
            view: View
        ) {
            // The bundle carries fixed values plus the banner's CTA text, which matches the
            // subtitle shown on the card.
            val bundle = Bundle()
            bundle.putString("parent", "select_location")
            bundle.putString("cta", itemData.data.locationBannerData.ctaText)
            bundle.putString("cta_type", "primary")
            bundle.putString("deeplink", "85")
            bundle.putString("deeplink_value", "")
            val bkey = BundleWithKey(bundle, "clicked_cta")
            org.greenrobot.eventbus.EventBus.getDefault().post(bkey)
        }
    }
}
