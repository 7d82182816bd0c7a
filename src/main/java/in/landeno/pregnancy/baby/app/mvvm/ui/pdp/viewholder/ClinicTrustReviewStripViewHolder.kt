/*
 * Binds the trust and review strip: it sets the trust text, review image and CTA label from the
 * card's clinicTrustStripData. Tapping the strip scrolls the page through bottomCtaView to a
 * stored target position and, when an option marker is passed, reports the click as a
 * "clicked_cta" event.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemClinicTrustReviewStripViewBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBottomCtaView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpOptionMarker

class ClinicTrustReviewStripViewHolder(val binding: ItemClinicTrustReviewStripViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        pdpCardsData: PdpCardsData, position: Int, bottomCtaView: PdpBottomCtaView?,
        optionMarker: PdpOptionMarker?
    ) {
        val x = binding
        // With empty trust text, the view keeps whatever text it already holds.
        if (pdpCardsData.clinicTrustStripData.trustText.isNotEmpty()) {
            x.trustStripTv.text = pdpCardsData.clinicTrustStripData.trustText
        }

        HomeCardUtils.loadImageAny(x.ivReview, pdpCardsData.clinicTrustStripData.image)
        x.tvSeeReview.text = pdpCardsData.clinicTrustStripData.ctaText
        x.containerLayout.setOnClickListener {
            // A position of -1 or lower means there is no target, so a tap does nothing; for
            // example, a position of 3 scrolls to item 3.
            if (pdpCardsData.clinicTrustStripData.position > -1) {
                bottomCtaView!!.scrollToPosition(pdpCardsData.clinicTrustStripData.position)
                // The marker is cast to PdpClinicFragment to reach trackEvent, so the event is
                // sent only when a marker is passed.
                if (optionMarker != null) {
                    val clinicTrustStripData = pdpCardsData.clinicTrustStripData
                    // Reports the trust strip CTA click
                    val bundle = Bundle()
                    bundle.putString("section_name", "CLINIC_TRUST_STRIP")
                    bundle.putString("cta", clinicTrustStripData.ctaText)
                    (optionMarker as PdpClinicFragment).trackEvent("clicked_cta", bundle)
                }
            }
        }
    }
}
