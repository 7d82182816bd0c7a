/*
 * Fills the rating summary from avgRating: the rating value, a caption, an underlined review count
 * and an icon. Only the review count responds to taps. When avgRating is null nothing is bound.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder

import android.text.Html
import com.bumptech.glide.Glide
import app.databinding.ViewPdpRatingsAndReviewsCountBinding
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder

class PdpRatingAndReviewsCountViewHolder(val binding: ViewPdpRatingsAndReviewsCountBinding) :
    BaseViewHolder(binding.root) {

    var onReviewsClick: (() -> Unit)? = null

    fun bindDataView(responseGeneralData: ResponseGeneralData) {
        responseGeneralData.avgRating?.apply {
            binding.textOne.text = this.rating
            binding.textTwo.text = this.text
            // The underline tags make the count render underlined. A null reviews value would be
            // shown as the text "null".
            binding.textThree.text = Html.fromHtml("<u>" + this.reviews + "</u>")
            Glide.with(binding.imageIcon.context)
                .load(this.icon)
                .into(binding.imageIcon)
            // The callback takes no arguments, so the owner decides what to open.
            binding.textThree.setOnClickListener {
                onReviewsClick?.invoke()
            }
        }
    }
}
