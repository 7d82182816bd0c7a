/*
 * Binds one similar-product card. handleUIForSimilarProduct sizes the card against the parent
 * width and installs its click handler. It then sets rating visibility, image, title and price
 * texts, and calls discountHandle to show or hide the strike price and discount. On a click the
 * card either posts a repost event or logs an analytics click, and in both cases then opens the
 * product deeplink.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community

import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import articledetail.AppUtils
import app.databinding.SimilarElementShopViewBinding
import app.payload.RepostArgs
import app.util3.AppHelpers
import app.analytics.params.HomeCardUtils

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity

class SimilarShopViewHolder(val binding: SimilarElementShopViewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun discountHandle(dataModel: GenericRepost) {
        // The values are compared as strings, so a strike_price of "0", or one equal to price,
        // hides both views, while "499" against "399" shows them.
        if (dataModel.strike_price != dataModel.price && dataModel.strike_price != "0") {
            val actualTv = binding.textFirst
            HomeCardUtils.makeVisible(actualTv)
            val discountTV = binding.textThird
            HomeCardUtils.makeVisible(discountTV)
        } else {
            val actualTv = binding.textFirst
            HomeCardUtils.makeGone(actualTv)
            val discountTV = binding.textThird
            HomeCardUtils.makeGone(discountTV)
        }
    }

    fun handleUIForSimilarProduct(
        dataModel: GenericRepost,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        handleWidth: Boolean,
        adapterPosition: Int, comingFrom: String, parentWidth: Int,
        position: Int,
        sectionName: String,
        className: String,
    ) {
        val margin = itemView.resources.getDimension(R.dimen.value_6).toInt()
        // The card width is 45% of parentWidth, truncated: a 1000 px parent gives a 450 px card,
        // with a left margin taken from value_6 and no other margins.
        val layoutParams = RelativeLayout.LayoutParams((parentWidth * .45).toInt(), RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(margin, 0, 0, 0)
        binding.layoutFirst.setLayoutParams(layoutParams)
        binding.imageIcon.setLayoutParams(RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT))
        binding.layoutFirst.setOnClickListener { view ->
            val defaultValue = HomeNewArticleDetailsActivity.defaultValue
            // A case-insensitive match of className against the AppUtils simple name decides the
            // branch: a match posts RepostArgs tagged "product" on the default EventBus, and any
            // other caller logs a recommended-product click with both positions instead.
            if (className.equals(AppUtils::class.java.simpleName, true)) {
                val repostArgs = RepostArgs(dataModel, "product", position)
                org.greenrobot.eventbus.EventBus.getDefault().post(repostArgs)
            } else {
                (firebaseAnalyticsUtil as AnalyticsTracker).trackRecommendedProductClick(comingFrom,
                    adapterPosition,
                    this.getAdapterPosition(),
                    dataModel.deeplink_value,
                    "" + dataModel.id
                )
                if (className.equals(AppUtils::class.java.simpleName, true)) {
                    val repostArgs = RepostArgs(dataModel, sectionName, position)
                    org.greenrobot.eventbus.EventBus.getDefault().post(repostArgs)
                }
            }
            // This is reached after either branch, so the deeplink opens whether or not an event
            // was posted.
            AppHelpers.openRepostDeeplink(binding.layoutFirst.getContext(), dataModel)
        }
        val actualTv = binding.textFirst
        HomeCardUtils.setStrikeThrough(actualTv)
        // A count of "0" or an empty count hides the rating block with INVISIBLE, which keeps its
        // space in the layout; any other count shows it.
        if (dataModel.ratingCount == "0" || dataModel.ratingCount == "") {
            val ratingCl = binding.layoutSecond
            HomeCardUtils.makeInvisible(ratingCl)
        } else {
            if (dataModel.ratingCount.length != 0) {
                val ratingCl = binding.layoutSecond
                HomeCardUtils.makeVisible(ratingCl)
            } else {
                val ratingCl = binding.layoutSecond
                HomeCardUtils.makeInvisible(ratingCl)
            }
        }
        val prodImg = binding.imageIcon
        extensions.loadImage(prodImg, dataModel.image_url)
        discountHandle(dataModel)
        // The nickname is shown when it is non-null and non-empty; otherwise the title is shown.
        if (dataModel.nickname != null) {
            if (dataModel.nickname.length > 0) {
                binding.textFourth.setText(dataModel.nickname)
            } else {
                binding.textFourth.setText(dataModel.title)
            }
        } else {
            binding.textFourth.setText(dataModel.title)
        }
        // Both prices get a rupee prefix, and the rating count is wrapped in parentheses, so 12
        // becomes (12).
        binding.textSecond.setText("₹ " + dataModel.price)
        binding.textFirst.setText("₹ " + dataModel.strike_price)
        binding.textFifth.setText(dataModel.productRating)
        binding.textSixth.setText("(" + dataModel.ratingCount + ")")
        binding.textThird.setText(dataModel.discount)
    }

}
