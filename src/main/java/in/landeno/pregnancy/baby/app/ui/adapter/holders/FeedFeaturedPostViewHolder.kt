/*
 * Shows one featured post as a title row and opens its detail screen when tapped. handleUi picks
 * which content field becomes the title and sets the divider. It then attaches a click listener
 * that logs an analytics event and hands the post to setClickData. setClickData maps the type code
 * and the post's is_home flag to a detail activity or to AppUtils.openArticleDetail.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemFeaturedPostsBinding
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import articledetail.AppUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.LiveVideoSessionActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.PostType
import extensions.makeGone
import extensions.makeVisible

class FeedFeaturedPostViewHolder(val binding: ItemFeaturedPostsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Routing goes by the ordinal of PostType.fromCode(from), not by named constants, so
     * reordering PostType's constants changes which screen each code opens. Only an is_home equal
     * to the string 1 counts as home.
     */
    private fun setClickData(postData: CommonFeedV2Outer, from: Int, context: Context) {
        val postType: PostType = PostType.fromCode(from)
        val isHome = postData.is_home == "1"
        when (postType.ordinal) {
            3 -> {
                QandAFeedDetailActivity.openFeedDetail(context, postData.content.feedId, postData.feedId, postData)
            }
            4 -> PollFeedDetailActivity.startFromFeed(context, postData.content.feedId, 102, postData)
            // Ordinal 5: away from home, media posts open ImageGifFeedDetailActivity and others
            // open OwnArticleFeedDetailActivityNew. On home, media still opens
            // ImageGifFeedDetailActivity and others go to AppUtils.openArticleDetail. The media
            // check ignores case, so MEDIA also matches.
            5 -> if (!isHome) {
                if (postData.contentType.equals("media", true)) {
                    ImageGifFeedDetailActivity.startWithFeed(postData, postData.content.feedId, context)
                } else {
                    OwnArticleFeedDetailActivityNew.startWithFeed(postData, postData.content.feedId, context)
                }
                return
            } else {
                if (postData.contentType.equals("media", true)) {
                    ImageGifFeedDetailActivity.startWithFeed(postData, postData.content.feedId, context)
                } else {
                    AppUtils.openArticleDetail(context, postData)
                }
                return
            }
            // Ordinals 6 and 16 ignore content type: away from home they open
            // OwnArticleFeedDetailActivityNew, and on home they use AppUtils.openArticleDetail.
            6 -> if (!isHome) {
                OwnArticleFeedDetailActivityNew.startWithFeed(postData, postData.content.feedId, context)
                return
            } else {
                AppUtils.openArticleDetail(context, postData)
            }
            // Behaves like ordinal 5 away from home; on home, every content type, media included,
            // goes to AppUtils.openArticleDetail.
            7, 8 -> if (!isHome) {
                if (postData.contentType.equals("media", true)) {
                    ImageGifFeedDetailActivity.startWithFeed(postData, postData.content.feedId, context)
                } else {
                    OwnArticleFeedDetailActivityNew.startWithFeed(postData, postData.content.feedId, context)
                }
            } else {
                AppUtils.openArticleDetail(context, postData)
            }
            // Live sessions open LiveVideoSessionActivity with the content title and url; other
            // posts of this ordinal open VideoLinkArticleFeedDetailActivity.
            9 -> if (postData.isIs_live_session()) {
                LiveVideoSessionActivity.startFromFeed(context, postData.content.feedId, false, postData.content.title,
                        postData.content.url)
            } else {
                VideoLinkArticleFeedDetailActivity.startWithFeed(postData, postData.content.feedId, context)
            }
            16 -> if (!isHome) {
                OwnArticleFeedDetailActivityNew.startWithFeed(postData, postData.content.feedId, context)
            } else {
                AppUtils.openArticleDetail(context, postData)
            }
            else -> {
                // Any ordinal not listed falls back to the article detail opener.
                AppUtils.openArticleDetail(context, postData)
            }
        }
    }

    fun handleUi(commonFeedV2Outer: CommonFeedV2Outer, listItemPosition: Int, from: String, isDiv: Boolean, position: Int, autoplay: Boolean, firebaseAnalyticsUtil: AnalyticsTracker) {
        // The position argument is a post type code, not a list index. Questions show
        // content.message, polls show content.question, and every other type shows content.title.
        if (PostType.fromCode(position) == PostType.QUESTION) {
            binding.titleText.text = (commonFeedV2Outer.content.message)
        } else if (PostType.fromCode(position) == PostType.POLLS) {
            binding.titleText.text = (commonFeedV2Outer.content.question)
        } else {
            binding.titleText.text = (commonFeedV2Outer.content.title)
        }
        // Both branches set the divider, so a recycled holder never keeps the previous post's
        // divider state.
        if (isDiv) {
            makeGone(binding.divider)
        } else {
            makeVisible(binding.divider)
        }
        binding.container.setOnClickListener {
            val analyticsParams = Bundle()
            analyticsParams.putString("section_name", "Featured Posts")
            analyticsParams.putString("screen_name", "microcommunity_" + commonFeedV2Outer.microCommunityTitle)
            // The title is read from the view at click time, so it matches whichever field the
            // type code chose.
            analyticsParams.putString("title", "" + binding.titleText.text)
            analyticsParams.putString("card_id", "" + commonFeedV2Outer.feedId)
            (firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("clicked_card_in_general_screen", analyticsParams)
            val context: Context = binding.container.context
            // Analytics is logged before navigation starts, and the same type code picks both the
            // title field and the destination.
            setClickData(commonFeedV2Outer, position, context)
        }
    }
}
