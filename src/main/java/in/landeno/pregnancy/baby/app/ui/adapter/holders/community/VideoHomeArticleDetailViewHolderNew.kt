/*
 * Binds a related-video card in an article detail list. handleUi stores the analytics context,
 * then fills in the title, the YouTube thumbnail and the like view. It also attaches a click
 * listener and sizes the card to the screen width. The static handleUiClick logs a click through
 * fireClickEvent and opens the item's deeplink. It relies on fields set by handleUi, so the event
 * carries the stored ids only after handleUi has run for this holder.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemVideoHomeArticleBinding
import app.analytics.params.HomeCardUtils

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GenericCategoryClickListener
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.comments.dpToPx

class VideoHomeArticleDetailViewHolderNew(val binding: ItemVideoHomeArticleBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * These defaults apply until handleUi runs, and they are sent with every click event from this
     * holder.
     */
    private var contentId = 0
    private var feedId = 0
    private var contentType: String = ""
    private var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Does nothing while no tracker has been stored; the arguments after title are sent as 0, 0
     * and an empty string.
     */
    private fun fireClickEvent(title: String, source: String) {
        if (firebaseAnalyticsUtil != null) {
            (firebaseAnalyticsUtil as AnalyticsTracker).trackContentDetailCardClick(
                "HomeNewArticleDetailPage",
                contentId, feedId, contentType, source, title, 0, 0, "")
        }
    }

    companion object {
        /**
         * JvmStatic makes this callable from Java as a static method of the holder class.
         */
        @JvmStatic
        fun handleUiClick(holder: VideoHomeArticleDetailViewHolderNew, dataModel: GenericRepost, view: View) {
            // Runs only when both deeplink fields are non-null. They are copied into a banner-card
            // object so DeeplinkHandler can build the intent, and a null intent starts nothing.
            if (holder.binding.cardView.context != null && dataModel.getDeeplink() != null && dataModel.getDeeplink_value() != null) {
                val title = dataModel.title
                holder.fireClickEvent(title, "Related Videos")
                val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                responseListHomeBannerCardsDetails.setDeeplink(dataModel.getDeeplink())
                responseListHomeBannerCardsDetails.setDeeplink_value(dataModel.getDeeplink_value())
                val intent: Intent? = DeeplinkHandler(holder.binding.cardView.context).getDeeplinkIntent(responseListHomeBannerCardsDetails)
                if (null != intent) {
                    holder.binding.cardView.context.startActivity(intent)
                }
            }
        }
    }

    fun handleUi(
        article: GenericRepost,
        position: Int,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        contentId: Int,
        feedId: Int,
        contentType: String,
        showProgressbar: Boolean,
    ) {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.contentId = contentId
        this.feedId = feedId
        this.contentType = contentType
        binding.countText.setText(article.title)
        if (article.videoId != null) {
            // The thumbnail address is formed by inserting videoId into a fixed image path.
            val videoThubnailURl = "http://img.youtube.com/vi/" + article.videoId + "/0.jpg"
            if (binding.avatarView.getContext() != null) {
                val activity: Activity? = HomeCardUtils.getActivityFromContext(binding.avatarView.getContext())
                val isDestroyed: Boolean? = if (activity != null) activity.isFinishing else null
                // Glide is asked to load only while the host activity is not finishing; the image
                // and placeholder are circle-cropped, and the decoded resource is cached on disk.
                if (!isDestroyed!! && videoThubnailURl != null) {
                    Glide.with(binding.avatarView.getContext())
                        .load(videoThubnailURl)
                        .circleCrop()
                        .apply((com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_article_place_holder) as com.bumptech.glide.request.RequestOptions)
                            .circleCrop()
                            .error(R.drawable.ic_article_place_holder)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                        .into(binding.avatarView)
                }
            }
        }
        // Likes are keyed by the item's deeplink_value with the type VideoArticle, and the saves
        // section is hidden after loadViews.
        binding.likeView.contentId = article.deeplink_value
        binding.likeView.contentType = "VideoArticle"
        binding.likeView.loadViews()
        binding.likeView.savesLayout.setVisibility(View.GONE)
        // The whole card reports taps through GenericCategoryClickListener with action 20, this
        // holder and the article.
        binding.cardView.setOnClickListener(GenericCategoryClickListener(20, this, article))
        // Registers the item's type and id with the shared AppTaskHandler instance.
        AppTaskHandler.getInstance().subscribe(article.getType(), "" + article.getId())
        // The card width is the screen width minus dpToPx(70): if that call returns 210 on a 1080
        // px screen, the card is 870 px wide, with 8 dp margins on all sides.
        var widthSpace = binding.cardView.context.resources.displayMetrics.widthPixels
        widthSpace -= dpToPx(70)
        val cardParams = LinearLayout.LayoutParams(widthSpace, ViewGroup.LayoutParams.WRAP_CONTENT)
        cardParams.setMargins(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
        binding.cardView.setLayoutParams(cardParams)
        // The thumbnail fills the card width at a fixed dpToPx(140) height, replacing any layout
        // params it had before.
        val imageParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(140))
        binding.avatarView.setLayoutParams(imageParams)
    }
}
