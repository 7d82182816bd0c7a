/*
 * Binds a pending product review card. It shows the product name, image and call-to-action text in
 * Hindi or the default language, plus a formatted delivery date, a read-only rating bar and reward
 * points. Card clicks are routed through a ClickDispatcher. The companion's review action builds a
 * ProductRatingModel from the same ResponseGeneralData and the EventsData, turns it into an intent
 * through DeeplinkHandler and starts it. onDestroyed clears the Glide load on the product image.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.view.View
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import androidx.fragment.app.FragmentManager
import app.helpers3.CommonHelpers
import app.databinding.ViewPostReviewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ProductRatingModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.holders.ClickDispatcher
import `in`.landeno.pregnancy.baby.app.ui.activity.FeedBackActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.Glide
import java.text.ParseException
import java.text.SimpleDateFormat

class PendingReviewViewHolder(var binding: ViewPostReviewBinding) :
    BaseViewHolder(binding.getRoot()), DestroyListener {

    fun bindDataView(
        responseGeneralData: ResponseGeneralData,
        screenName: String, sectionName: String, sectionId: String,
        position: Int, animationFlag: Boolean, eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener, parentKey: String, fragmentManager: FragmentManager
    ) {
        // Hindi is chosen when CommonHelpers.getAppComponentFor returns Language.HINDI; any other
        // value uses the default product name. The CTA text and image are set the same way in both
        // branches.
        var language = CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache)
        if (language == Language.HINDI) {
            binding.textD.text = responseGeneralData.productNameHi
            binding.titleText.text = responseGeneralData.cta?.text
            HomeCardUtils.loadImageAny(binding.iconImage, responseGeneralData.productImage)
        } else {
            binding.textD.text = responseGeneralData.productName
            binding.titleText.text = responseGeneralData.cta?.text
            HomeCardUtils.loadImageAny(binding.iconImage, responseGeneralData.productImage)
        }
        // deliveryTime is parsed as a zone-less timestamp of the form yyyy-MM-ddTHH:mm:ss. It is
        // shown as day of month plus short month name, with a space on each side, appended
        // directly after the deliveredon string.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val outputFormat = SimpleDateFormat(" dd MMM ")
        // A ParseException from the delivery date aborts the rest of this block, so the rating bar
        // setup below is skipped for that bind. A null deliveryTime skips only the date text.
        try {
            responseGeneralData.deliveryTime?.let { it ->
                val date = inputFormat.parse(it)
                if (SessionManager2.getInstance(itemView.context)
                        .getLanguage() == Language.HINDI
                ) {
                    binding.textC.text =
                        itemView.context.getResources()
                            .getString(R.string.deliveredon) + outputFormat.format(date)

                } else {
                    binding.textC.text =
                        itemView.context.getResources()
                            .getString(R.string.deliveredon) + outputFormat.format(date)
                }

            }

            // The bar is shown without scroll-to-select, scored with the item's ratingCount, or 0
            // when missing.
            binding.ratingBar.setScrollToSelect(false)
            binding.ratingBar.setScore((responseGeneralData.ratingCount ?: 0).toFloat())
        } catch (e: ParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Feedback cards hide the divider and the layout container. Both bindings are nullable, so
        // a layout without them is left untouched.
        var forProductFeedback = responseGeneralData?.forProductFeedback ?: false
        if (forProductFeedback) {
            binding.divider?.let { HomeCardUtils.makeGone(it) }
            binding.layoutContainer?.let { HomeCardUtils.makeGone(it) }
        } else {
            binding.divider?.let { HomeCardUtils.makeVisible(it) }
            binding.layoutContainer?.let { HomeCardUtils.makeVisible(it) }
        }
        // Points text is set only when gullackPoints is non-null; otherwise textA keeps its
        // current text.
        responseGeneralData.gullackPoints?.let {
            binding.textA.text = it.toString()
        }
        var language1 = CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache)
        if (language1 == Language.HINDI) {
            binding.textB.text= responseGeneralData.earnTextHi ?: ""
        } else {
           binding.textB.text=responseGeneralData.earnText ?: ""
        }
        binding.cardView.setOnClickListener(
            ClickDispatcher(
                responseGeneralData, this, eventsData, 21
            ))


    }

    override fun onDestroyed() {
        Glide.with(itemView).clear(binding.iconImage)
    }

    companion object {
        fun onReviewClick(
            responseGeneralData: ResponseGeneralData,
            holder: PendingReviewViewHolder,
            eventsData: EventsData,
            v: View
        ) {
            launchReviewFlow(responseGeneralData, holder, eventsData, v)
        }

        /**
         * Builds the rating model with 0 for a missing product or order id and uses subTabKey both
         * as tabkey and for setIsFrom. It wraps the model in a banner detail with a fixed deeplink
         * code and lets DeeplinkHandler create the intent.
         */
        private fun launchReviewFlow(
            responseGeneralData: ResponseGeneralData,
            holder: PendingReviewViewHolder,
            eventsData: EventsData,
            v: View
        ) {
            try {

                var productRatingModel = ProductRatingModel()
                productRatingModel.productId = responseGeneralData.reviewProductId ?: 0
                if (SessionManager2.getInstance(holder.itemView.context)
                        .getLanguage() == Language.HINDI
                ) {
                    productRatingModel.productName = responseGeneralData.productNameHi
                } else {
                    productRatingModel.productName = responseGeneralData.productName
                }
                productRatingModel.productImage = responseGeneralData.productImage
                productRatingModel.tabkey = eventsData.subTabKey
                productRatingModel.deliveryTime = responseGeneralData.deliveryTime
                productRatingModel.orderId = responseGeneralData.orderId ?: 0
                productRatingModel.setIsFrom(eventsData.subTabKey);
                val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                responseListHomeBannerCardsDetails.deeplink = "107"
                responseListHomeBannerCardsDetails.productRatingModel = productRatingModel
                var intent = DeeplinkHandler(
                    holder.itemView.context
                ).getIntent(responseListHomeBannerCardsDetails)
                holder.itemView.context.startActivity(intent)
                // When the card sits inside FeedBackActivity, that activity is finished right
                // after the review screen is started.
                if (holder.itemView.context is FeedBackActivity) {
                    val activity = holder.itemView.context as FeedBackActivity
                    activity.finish()
                }
            } catch (ex: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

}
