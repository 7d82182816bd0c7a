/*
 * Shows a list of featured feed cards in a RecyclerView, one FeedFeaturedPostViewHolder per item.
 * The secondary constructor stores the list and the fromHome flag, gets the analytics helper
 * through ServiceLocator, and logs one impression event per item right away. When a row is bound,
 * getContentType turns the item's content type and card type into a PostType through
 * getArticleType. The row then receives that type's numeric code, its position, a last-item flag,
 * fromHome and the analytics tracker. Every row uses a single view type, so onCreateViewHolder
 * always inflates the same layout.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemFeaturedPostsBinding
import app.component.SingletonComponentImpl
import app.launch.AppEntryPoint
import app.helpers.ServiceLocator
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.FeedFeaturedPostViewHolder

/**
 * Only the secondary constructor fills itemList and initializes firebaseAnalyticsUtil. Both
 * eventImpression and onBindViewHolder read firebaseAnalyticsUtil, so it must be set before they
 * run.
 */
class FeaturedFeedAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The secondary constructor assigns the caller's ArrayList directly, so later changes to that
     * list show up in getItemCount and binding. Nothing in this class notifies the RecyclerView
     * when they happen.
     */
    private var itemList: ArrayList<CommonFeedV2Outer> = ArrayList()
    /**
     * The adapter never reads this flag itself; it only passes it to each holder in handleUi.
     */
    private var fromHome: Boolean = false
    /**
     * It is cast to AnalyticsTracker wherever an event is logged or the helper is passed to a
     * holder.
     */
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    constructor(itemList: ArrayList<CommonFeedV2Outer>, fromHome: Boolean) : this() {
        this.itemList = itemList
        this.fromHome = fromHome
        // The entry point is resolved against the application instance and is not tied to any
        // Activity context.
        val mAppEntryPoint = ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java)
        // getCache on the singleton component supplies the analytics helper.
        firebaseAnalyticsUtil = (mAppEntryPoint as SingletonComponentImpl).getCache()
        // This call must come after the fields above are set, because eventImpression reads
        // firebaseAnalyticsUtil. Impressions are logged once per adapter instance for every item,
        // whether or not the row is ever scrolled into view.
        eventImpression(itemList)
    }

    /**
     * Each item gets its own Bundle and one "impression_card_in_general_screen" event. An empty
     * list logs nothing.
     */
    private fun eventImpression(commonFeedV2OuterList: ArrayList<CommonFeedV2Outer>) {
        for (commonFeed in commonFeedV2OuterList) {
            val mBundle = Bundle()
            mBundle.putString("section_name", "Featured Posts Inner")
            // Kotlin string concatenation turns a null title into the text "null", so the value
            // would read "microcommunity_null".
            mBundle.putString("screen_name", "microcommunity_" + commonFeed.microCommunityTitle)
            // Prefixing with "" makes the value always a String, with "null" standing in for
            // missing values.
            mBundle.putString("title", "" + commonFeed.content.title)
            mBundle.putString("card_id", "" + commonFeed.feedId)
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("impression_card_in_general_screen", mBundle)

        }
    }

    /**
     * Other holder types are ignored. The fourth argument is true only for the final row; for
     * example, with 3 items it is true at position 2.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedFeaturedPostViewHolder) {
            holder.handleUi(
                itemList[position],
                position,
                "",
                (position + 1 == itemList.size),
                getContentType(itemList[position]),
                fromHome,
                firebaseAnalyticsUtil as AnalyticsTracker
            )
        }
    }

    // Maps the trimmed content type (case-insensitive) and card type to a post type
    private fun getArticleType(
        articleType: String?,
        cardType: String?,
        content: CommonFeedV2,
    ): PostType {
        // The type stays EMPTY when articleType is null or matches none of the names below. The
        // trim lambda removes spaces and control characters at both ends, so " poll " maps to
        // POLLS.
        var ptype = PostType.EMPTY
        if (articleType != null) {
            if (articleType.trim { it <= ' ' }.equals("Question", ignoreCase = true)) {
                ptype = PostType.QUESTION
            } else if (articleType.trim { it <= ' ' }.equals("Poll", ignoreCase = true)) {
                ptype = PostType.POLLS
            } else if (articleType.trim { it <= ' ' }.equals("Media", ignoreCase = true)) {
                // A shoppable value of 2 wins over the card type: a Media item with shoppable 2
                // and card type multi_image still becomes IMAGE_GIF_GOOGLE_AD.
                if (content.content_shoppable != null && content.content_shoppable?.shoppable == 2) {
                    ptype = PostType.IMAGE_GIF_GOOGLE_AD
                } else if (cardType != null && cardType.equals("multi_image", ignoreCase = true)) {
                    ptype = PostType.MULTI_IMAGE_MEDIA
                } else {
                    ptype = PostType.IMAGE_GIF
                }
            } else if (articleType.trim { it <= ' ' }.equals("Article", ignoreCase = true) &&
                cardType != null && cardType.equals("large", ignoreCase = true)
            ) {
                // Article items are checked in this order: large first, then multi_image, then any
                // other card type. Only the large and regular variants switch to an ad type when
                // shoppable is 2.
                if (content.content_shoppable != null && content.content_shoppable?.shoppable == 2) {
                    ptype = PostType.ARTICLE_LARGE_GOOGLE_AD
                } else {
                    ptype = PostType.LARGE_ARTICLE_OWN
                }
            } else if (articleType.trim { it <= ' ' }.equals("Article", ignoreCase = true) &&
                cardType != null && cardType.equals("multi_image", ignoreCase = true)
            ) {
                ptype = PostType.MULTI_IMAGE_ARTICLE

            } else if (articleType.trim { it <= ' ' }.equals("Media", ignoreCase = true) &&
                cardType != null && cardType.equals("multi_image", ignoreCase = true)
            ) {
                ptype = PostType.MULTI_IMAGE_MEDIA
            } else if (articleType.trim { it <= ' ' }.equals("Article", ignoreCase = true)) {

                if (content.content_shoppable != null && content.content_shoppable?.shoppable == 2) {
                    ptype = PostType.ARTICLE_REGULAR_GOOGLE_AD
                } else {
                    ptype = PostType.ARTICLE_OWN
                }
            } else if (articleType.trim { it <= ' ' }.equals("Videos", ignoreCase = true)) {
                ptype = PostType.VIDEOS
            } else if (articleType.trim { it <= ' ' }.equals("Question_for_you", ignoreCase = true)) {
                ptype = PostType.QUESTION_FOR_YOU
            } else if (articleType.trim { it <= ' ' }.equals("banner_card", ignoreCase = true)) {
                ptype = PostType.BANNER_CARD
            } else if (articleType.trim { it <= ' ' }.equals("Infographic", ignoreCase = true)) {
                ptype = PostType.INFOGRAPHIC
            } else if (articleType.trim { it <= ' ' }.equals("contest_card", ignoreCase = true)) {
                ptype = PostType.CONTEST_CARD
            } else if (articleType.trim { it <= ' ' }.equals("offer_card", ignoreCase = true)) {

                ptype = PostType.OFFER_CARD
            } else if (articleType.trim { it <= ' ' }.equals("live_session", ignoreCase = true)) {
                ptype = PostType.LIVE_SESSION_CARD
            } else if (articleType.trim { it <= ' ' }.equals("follow_user_suggestions", ignoreCase = true)) {
                ptype = PostType.FOLLOW_USER_CARD
            } else if (articleType.trim { it <= ' ' }.equals("helpful_user", ignoreCase = true)) {
                ptype = PostType.HELPFUL_USER_CARD
            } else if (articleType.trim { it <= ' ' }.equals("offer_user", ignoreCase = true)) {
                ptype = PostType.OFFERS_USER_CARD
            } else if (articleType.trim { it <= ' ' }.equals("Update_Available", ignoreCase = true)) {
                ptype = PostType.UPDATE_AVAILABLE
            } else if (articleType.trim { it <= ' ' }.equals("HEADING", ignoreCase = true)) {
                ptype = PostType.HEADING
            } else if (articleType.trim { it <= ' ' }.equals("BANNER", ignoreCase = true)) {
                ptype = PostType.BANNER
            } else if (articleType.trim { it <= ' ' }.equals("MULTIPLE_ITEMS", ignoreCase = true)) {
                ptype = PostType.MULTIPLE_ITEMS
            } else if (articleType.trim { it <= ' ' }.equals("EARN_COIN_BANNER", ignoreCase = true)) {
                ptype = PostType.EARN_COIN_BANNER
            } else if (articleType.trim { it <= ' ' }.equals("CATEGORY", ignoreCase = true)) {
                ptype = PostType.CATEGORY
            } else if (articleType.trim { it <= ' ' }.equals("PRODUCT", ignoreCase = true)) {
                ptype = PostType.GENERAL_PRODUCT
            } else if (articleType.trim { it <= ' ' }.equals("DAILY_CHECK_IN", ignoreCase = true)) {
                ptype = PostType.DAILY_CHECK_IN
            } else if (articleType.trim { it <= ' ' }.equals("REVIEW", ignoreCase = true)) {
                ptype = PostType.PENDING_REVIEWS
            } else if (articleType.trim { it <= ' ' }.equals("USERS_COIN_COUNT", ignoreCase = true)) {
                ptype = PostType.USERS_COIN_COUNT
            } else if (articleType.trim { it <= ' ' }.equals("SUBSTAGE_SELECTOR", ignoreCase = true)) {
                ptype = PostType.SUBSTAGE_SELECTOR
            } else if (articleType.trim { it <= ' ' }.equals("REFERRAL_CODE", ignoreCase = true)) {
                ptype = PostType.REFERRAL_CODE
            }
        }
        return ptype
    }

    /**
     * Reads the item's content type and card type, then returns the code of the PostType that
     * getArticleType picks for them.
     */
    private fun getContentType(commonFeed: CommonFeedV2Outer): Int {

        var contentType: String? = null
        var cardTYpe: String? = null
        try {
            contentType = commonFeed.contentType
            // Card type stays null when content or its card_type is missing. An Article then falls
            // through to the regular Article branch.
            if (commonFeed.content == null || commonFeed.content.card_type == null) {

            } else {
                cardTYpe = commonFeed.content.card_type
            }
        } catch (e: Exception) {
            // If reading a field throws, the error is recorded and mapping goes on with whatever
            // was read before it. A null content type then yields EMPTY.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        val postType: PostType =
            getArticleType(
                contentType,
                cardTYpe,
                commonFeed.content,
            )!!
        // The holder receives only this integer code, not the enum itself.
        return postType.code
    }


    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * viewType is not used, because every row uses the featured-post layout. Inflating with
     * attachToParent false leaves attaching the view to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ItemFeaturedPostsBinding.inflate(inflater, parent, false)
        return FeedFeaturedPostViewHolder(binding)
    }

}
