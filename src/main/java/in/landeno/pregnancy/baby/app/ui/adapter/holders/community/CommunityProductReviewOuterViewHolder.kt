/*
 * Builds the review section for a product inside a community feed: a vertical list of review
 * cards, plus a horizontal row of user video reviews and a horizontal row of review images when
 * those lists are non-empty. handleCard stores the analytics helper in a field, which fireEvents
 * later reads when the see-reviews text is tapped. handleCard also passes commonFeedV2Outer on to
 * the review adapter, so that field has to be set before handleCard runs. A null or empty review
 * list hides the whole section instead.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.network2.ApiService
import app.databinding.ItemCommunityProductReviewOuterBinding
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPAnalyticsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpReviewAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.VideoItemViewAdapterNewBrand
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpReviewImageAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.VideoItemViewAdapterNew
import utils.AppUtils
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

class CommunityProductReviewOuterViewHolder(val binding: ItemCommunityProductReviewOuterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var layoutManager: WrapContentLinearLayoutManager? = null
    var videoAdapter: VideoItemViewAdapterNew? = null
    var videoAdapterNew: VideoItemViewAdapterNewBrand? = null
    /**
     * Set by each handleCard call; fireEvents logs nothing while it is still null.
     */
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Assigned from outside; handleCard copies its current value into the review adapter, and
     * fireEvents reads its feed id and repost id.
     */
    var commonFeedV2Outer: CommonFeedV2Outer? = null

    fun handleCard(
        dataManager: ApiService,
        review_data: PDPReviewResponse,
        productId: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        className:String) {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        // A null content list counts as size 0, so it takes the same hiding branch as an empty
        // list.
        if ((review_data.content?.size ?: 0) > 0) {
            binding.clAppointmentScan.makeVisible()
            binding.apply {
                // Any exception while building the inner lists is recorded to Crashlytics and
                // skips the remaining steps, including the visibility changes at the end of this
                // block.
                try {
                    llLeft.makeVisible()
                    rvCards.layoutManager = LinearLayoutManager(itemView.context)
                    rvCards.setHasFixedSize(true)
                    // A new review adapter is built on every bind and is not kept in a field.
                    val adapter = PdpReviewAdapterNew(
                        dataManager, itemView.context, false, true, className
                    )
                    adapter.firebaseAnalyticsUtil=firebaseAnalyticsUtil
                    adapter.setFeedList(review_data.content,"")
                    adapter.commonFeedV2Outer = commonFeedV2Outer
                    rvCards.adapter = adapter

                    tvPostPregnant.setOnClickListener {
                        // Opens the full review list with empty analytics data, then logs the tap
                        // directly through Firebase via fireEvents rather than over EventBus.
                        AppUtils.openProductReviews(itemView.context,productId, PDPAnalyticsData()
                        )

                        val data = Bundle()
                        data.putString("card_ui", "review_by_user_card")
                        data.putString("screen_name", "review_detail_page")
                        data.putString("section_name", "review_by_user")
                        data.putString("cta", tvPostPregnant.text.toString())

                        fireEvents(data, "clicked_card_in_review_detail_page")

                    }
                    if (review_data.userVideoReviewItems.size > 0) {
                        layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
                        rvGynaecologist.layoutManager = layoutManager
                        // Tags the videos by product; for example, productId "123" gives
                        // "PDP_123".
                        val videoTag = "PDP" + "_" + productId
                        videoAdapterNew = VideoItemViewAdapterNewBrand(
                            userVideoReviewItems = review_data.userVideoReviewItems,
                            videoType = 0,
                            screenNameWithLabel = "horizontal_video_in_review",
                            videoTag = videoTag,
                        )
                        rvGynaecologist.adapter = videoAdapterNew
                        llRight.makeVisible()
                        rvGynaecologist.smoothScrollBy(0, 2)
                        setVideoScrollListener()
                    }

                    if (review_data.user_review_images.size > 0) {
                        val adapter_user = PdpReviewImageAdapter(
                            firebaseAnalyticsUtil,
                            className,
                        )
                        rvSection.layoutManager =
                            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                        rvSection.setHasFixedSize(true)

                        rvSection.adapter = adapter_user
                        // The image adapter receives the total image count and a limit alongside
                        // the images it shows.
                        adapter_user.setFeedList(
                            userReviewImages = review_data.user_review_images,
                            integer = review_data.total_review_images,
                            totalLimitCount = review_data.totalLimitCount,
                        )
                        llEnd.makeVisible()

                    }
                    clActiveAppointment.makeGone()
                    tvAppointment.makeGone()
                    tvPostPregnant.makeVisible()
                }catch (e:Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

        } else {
            binding.clAppointmentScan.makeGone()
        }
    }

    private val videoScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }
    }

    /**
     * Removing before adding keeps exactly one registration of the same listener object when the
     * card is bound more than once.
     */
    private fun setVideoScrollListener() {
        binding.rvGynaecologist.removeOnScrollListener(videoScrollListener)
        binding.rvGynaecologist.addOnScrollListener(videoScrollListener)
    }

    @JvmField
    var lastVisibleCard = -1

    /**
     * Starts from fixed keys, then copies the caller's bundle on top, so a key present in both
     * takes the caller's value. For feedId 42 the query string becomes
     * s=app&m=community&cm=review_detail_page&c=42, and a null feedId is concatenated as the text
     * null.
     */
    fun fireEvents(data: Bundle?, eventName: String?) {
        val bundle = Bundle()
        bundle.putString("content_type", "article")
        bundle.putInt(
            "id",
            commonFeedV2Outer?.generic_repost?.id!!
        )
        bundle.putString(
            "query_params",
            "s=app&m=community&cm=" + "review_detail_page" + "&c=" + commonFeedV2Outer?.feedId
        )
        if (data != null)
            bundle.putAll(data)
        firebaseAnalyticsUtil?.logEvent(eventName, bundle)
    }
}
