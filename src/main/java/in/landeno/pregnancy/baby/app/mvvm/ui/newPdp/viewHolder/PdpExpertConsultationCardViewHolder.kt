/*
 * Fills an expert consultation card from a ResponseGeneralData. It sets a gradient background, the
 * expert image, the titles, an HTML sub heading and the struck-through and current prices. It also
 * picks an ADD or ADDED label by looking the consultation SKU id up in the stored expert product
 * id list. Taps go to two callbacks that the owner sets, and the post button logs an analytics
 * event first. When data is null nothing is bound, so the views keep whatever they showed before.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import com.bumptech.glide.Glide
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ViewPdpExpertConsultationCardBinding
import app.util3.AppHelpers.Companion.fromHtmlCompat
import app.prefs.SharedPreferencesUtil
import extensions.setStrikeThrough
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder

class PdpExpertConsultationCardViewHolder(val binding: ViewPdpExpertConsultationCardBinding) :
    BaseViewHolder(binding.root) {

    /**
     * Receives the whole ResponseGeneralData, not just its inner data. While null, a post button
     * tap only logs the analytics event.
     */
    var onCvPostClick: ((ResponseGeneralData) -> Unit)? = null
    /**
     * While null, tapping the card does nothing.
     */
    var onCardClick: ((ResponseGeneralData) -> Unit)? = null

    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        screenName: String
    ) {
        responseGeneralData.data.let { data ->
            if (data != null) {
                // Fills left to right from the start colour to the end colour, and a missing
                // colour falls back to white. Color.parseColor throws IllegalArgumentException on
                // a string it cannot parse.
                val unselectedText = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(responseGeneralData.sectionBgColorStart ?: "#FFFFFF"),
                        Color.parseColor(responseGeneralData.sectionBgColorEnd ?: "#FFFFFF")
                    )
                )
                binding.container.background = unselectedText
                // An empty image string skips the load, so a recycled holder keeps showing the
                // previous card's image.
                if (data.image.isNotEmpty()) {
                    Glide.with(binding.root.context)
                        .load(data.image)
                        .into(binding.ivExpert)
                }
                binding.tvExpertPlanTitle.text = data?.title
                binding.tvExpertTitle.text = data?.heading

                // Strip wrapping <div> tags before rendering the sub heading as HTML
                val subHeading =
                    data.subHeading?.replace("""</?div[^>]*>""".toRegex(), "")?.trim() ?: ""
                // For example, a sub heading of <div class="a">Talk to <b>a doctor</b></div>
                // reaches the HTML renderer as Talk to <b>a doctor</b>.
                binding.tvSubHeading.text = fromHtmlCompat(0, subHeading)

                binding.tvStrikePrice.text = data?.strikePrice
                binding.tvStrikePrice.setStrikeThrough()
                binding.tvPrice.text = data?.price
                // The listener is set again on every bind, so it captures this item rather than
                // one from an earlier bind.
                binding.container.setOnClickListener {
                    onCardClick?.invoke(
                        responseGeneralData
                    )
                }

                // This is an exact string match on the trimmed id. If consultationSkuId is null,
                // toString gives "null", which is what gets looked up.
                val checkConsultationInCart = sharedPreferencesUtil.getExpertProductIdList()
                    .contains(responseGeneralData.consultationSkuId.toString().trim())
                // A shimmer started by an earlier bind of this recycled holder is stopped first.
                binding.llSmartLiner.stopShimmer()
                // The label reflects the stored list only at bind time, and a tap does not change
                // it here.
                if (checkConsultationInCart)
                    binding.btnPost.text = "ADDED"
                else {
                    binding.btnPost.text = "ADD"
                    binding.llSmartLiner.startShimmer()
                }
                // The event is logged before the callback runs, so it is recorded even when
                // onCvPostClick is null.
                binding.cvPost.setOnClickListener {
                    firebaseAnalyticsUtil.logEvent(
                        "consultation_added",
                        Bundle().apply {
                            putString(
                                "consultation_sku_id",
                                responseGeneralData.consultationSkuId.toString()
                            )
                            putString("screen", screenName)
                        }
                    )
                    onCvPostClick?.invoke(responseGeneralData)
                }
            }
        }
    }
}
