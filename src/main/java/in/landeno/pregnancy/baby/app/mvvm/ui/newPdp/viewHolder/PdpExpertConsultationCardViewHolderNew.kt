/*
 * Fills the same consultation card layout from PdpCardsData. Unlike the holder above, it adds the
 * consultation to the cart itself through ApiService. A post button tap logs an analytics event
 * and then sends a change-product-count request for the consultation SKU, along with the shop user
 * type from preferences. The success lambda of that request calls onAddedToCart. The ADD or ADDED
 * label is set only in bindDataView, so it changes only when the holder is bound again.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import com.bumptech.glide.Glide
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ViewPdpExpertConsultationCardBinding
import app.util3.AppHelpers.Companion.fromHtmlCompat
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import extensions.setStrikeThrough
import `in`.landeno.pregnancy.baby.app.data.models.RequestChangeProductCountBody
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder

class PdpExpertConsultationCardViewHolderNew(
    val binding: ViewPdpExpertConsultationCardBinding,
    private val dataManager: ApiService,
    val sharedPreferencesUtil: SharedPreferencesUtil,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
) :
    BaseViewHolder(binding.root) {
    /**
     * Called from the first lambda passed to changeProductCountB. It takes no arguments, so the
     * owner has to work out which card was added.
     */
    var onAddedToCart: (() -> Unit)? = null
    /**
     * Receives the inner PdpData, not the PdpCardsData wrapper.
     */
    var onCardClick: ((PdpData) -> Unit)? = null

    /**
     * Every field of the request body is fixed except pdpData.consultationSkuId.
     */
    private fun addToCart(pdpData: PdpData) {

        // Because it is a plain let without ?., this block runs even when the user type is null,
        // and that null is passed on to the request.
        sharedPreferencesUtil.getShopUserType().let {
            dataManager.changeProductCountB(
                {
                    onAddedToCart?.invoke()
                }, RequestChangeProductCountBody(
                    true, false, false, true, "7741", pdpData.consultationSkuId, 0, 0, 5, 1,
                    false, false, false, false, null, -1, 0, 0, false, "", false
                ), it
            )

        }
    }

    fun bindDataView(pdpCardsData: PdpCardsData, screenName: String) {
        // A null data leaves the views as they were.
        pdpCardsData.data?.let { data ->
            val unselectedText = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor(data.sectionBgColorStart ?: "#FFFFFF"),
                    Color.parseColor(data.sectionBgColorEnd ?: "#FFFFFF")
                )
            )
            binding.container.background = unselectedText
            // isNullOrEmpty also skips the load for a null image, which the other holder's
            // isNotEmpty check does not.
            if (data.image.isNullOrEmpty().not()) {
                Glide.with(binding.root.context)
                    .load(data.image)
                    .into(binding.ivExpert)
            }
            binding.tvExpertPlanTitle.text = data.title
            binding.tvExpertTitle.text = data.heading
            binding.tvSubHeading.text =
                fromHtmlCompat(
                    0,
                    (data.subHeading).replace("""</?div[^>]*>""".toRegex(), "")
                        .trim()
                )
            binding.tvStrikePrice.text = data.strikePrice
            binding.tvStrikePrice.setStrikeThrough()
            binding.tvPrice.text = data.price
            binding.container.setOnClickListener {
                onCardClick?.invoke(
                    data
                )
            }

            // A shimmer started by an earlier bind of this recycled holder is stopped first.
            binding.llSmartLiner.stopShimmer()
            // The id is not trimmed here, so a stored " 12" would not match "12", whereas the
            // other holder trims before matching.
            if (sharedPreferencesUtil.getExpertProductIdList()
                    .contains(data.consultationSkuId.toString())
            )
                binding.btnPost.text = "ADDED"
            else {
                binding.btnPost.text = "ADD"
                binding.llSmartLiner.startShimmer()
            }
            binding.cvPost.setOnClickListener {
                firebaseAnalyticsUtil.logEvent(
                    "consultation_added",
                    Bundle().apply {
                        putString(
                            "consultation_sku_id",
                            data.consultationSkuId.toString()
                        )
                        putString("screen", screenName)
                    }
                )
                // The cart request is sent after the analytics log, in the same tap.
                addToCart(data)
            }
        }
    }
}
