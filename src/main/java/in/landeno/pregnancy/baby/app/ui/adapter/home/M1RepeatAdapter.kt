/*
 * Binds a list of CommonFeedV2Outer cards to a RecyclerView, one item_m1_repeat_card layout per
 * card, and records which feed IDs have been shown. ListAdapter diffing with DIFF_CALLBACK means a
 * newly submitted list only rebinds cards whose identity or contents changed. Each CardViewHolder
 * fills the title, an optional brand tag and a Glide-loaded thumbnail. A tap logs a
 * purchase_triggered_article_viewed analytics event, then opens either a video screen or one of
 * three article screens. Impressions are added in onViewAttachedToWindow, read through isImpressed
 * and kept until clearImpressions is called.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home

import app.analytics.FirebaseAnalyticsUtil
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import articledetail.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.WatchYoutubeActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.WebActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.helpers2.SharedHelpers

/**
 * Adapter for the M1 Repeat rail RecyclerView.
 *
 * Tracks impressed feed IDs internally.
 */
class M1RepeatAdapter(
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
) : ListAdapter<CommonFeedV2Outer, M1RepeatAdapter.CardViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Identity is the feedId, so an item with the same ID but changed fields is rebound in
         * place rather than removed and reinserted; contents are compared with equals on the whole
         * outer object.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommonFeedV2Outer>() {
            override fun areItemsTheSame(
                oldItem: CommonFeedV2Outer,
                newItem: CommonFeedV2Outer
            ): Boolean = oldItem.feedId == newItem.feedId

            override fun areContentsTheSame(
                oldItem: CommonFeedV2Outer,
                newItem: CommonFeedV2Outer
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Feed IDs of cards attached at least once; being a set, a card scrolled back into view is not
     * counted twice, and submitting a new list does not clear it.
     */
    private val impressedFeedIds = mutableSetOf<Int>()

    fun clearImpressions() {
        impressedFeedIds.clear()
    }

    fun isImpressed(feedId: Int): Boolean = feedId in impressedFeedIds

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_m1_repeat_card, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val outer = getItem(position)
        holder.bind(outer)
    }

    override fun onViewAttachedToWindow(holder: CardViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Record the impression when the card is attached
        val position = holder.bindingAdapterPosition
        // bindingAdapterPosition is NO_POSITION while updates are pending layout, and getItem
        // would fail with it, so such an attach records nothing.
        if (position != RecyclerView.NO_POSITION) {
            val outer = getItem(position)
            impressedFeedIds.add(outer.feedId)
        }
    }

    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField
        val ivThumbnail: ImageView = itemView.findViewById(R.id.iv_byp_thumbnail)
        private val tvBrandTag: TextView = itemView.findViewById(R.id.tv_byp_brand_tag)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_byp_card_title)
        private val ivPlayIcon: ImageView = itemView.findViewById(R.id.iv_byp_play_icon)

        fun bind(outer: CommonFeedV2Outer) {
            val feed = outer.content

            // Reset
            ivThumbnail.setImageDrawable(null)

            // Brand tag (only if present)
            val heading = feed?.heading
            // The tag is set GONE for a null or empty heading, so a recycled holder never keeps
            // the previous card's tag.
            if (feed != null && heading != null && heading.length > 0) {
                tvBrandTag.text = feed.heading
                tvBrandTag.visibility = View.VISIBLE
            } else {
                tvBrandTag.visibility = View.GONE
            }

            // Title
            val title = feed.title
            tvTitle.text = title

            // Only contentType "videos" takes the video path; null or any other value is treated
            // as an article. Each bind sets a new click listener, replacing the one left by the
            // card this holder showed before.
            if (outer.contentType.equals("videos")) {
                ivPlayIcon.visibility = View.VISIBLE

                // The thumbnail URL is built from the extracted video ID, and the second loadImage
                // argument is the text after the last dot, so ".../0.jpg" passes "jpg".
                val videoId: String = SharedHelpers.extractYoutubeId(feed.url)
                val thumbUrl = "http://img.youtube.com/vi/${videoId}/0.jpg"
                loadImage(thumbUrl, thumbUrl.substringAfterLast('.', ""), feed)

                itemView.setOnClickListener {
                    openWatchVideo(feed, outer, this, this@M1RepeatAdapter, videoId)
                }
            } else {
                ivPlayIcon.visibility = View.GONE

                val imageUrl = resolveImageUrl(feed)
                // With no usable URL nothing is loaded, and the thumbnail stays cleared by the
                // reset above.
                if (imageUrl != null && imageUrl.isNotEmpty()) {
                    loadImage(imageUrl, imageUrl.substringAfterLast('.', ""), feed)
                }

                itemView.setOnClickListener {
                    openArticle(feed, outer, this, this@M1RepeatAdapter)
                }
            }
        }

        // ── Helpers ───────────────────────────────────────────────────────────

        /**
         * Prefers the webp images if non-empty, falls back to the image URL of the files.
         * Returns null only when both are absent/empty.
         */
        private fun resolveImageUrl(feed: CommonFeedV2?): String? {
            // 1. webp images
            feed?.webpImages?.let { it.firstOrNull() }?.takeIf { it.isNotEmpty() }?.let { return it }

            // 2. Fallback: image URL of the files
            feed?.files?.let { it.firstOrNull() }?.imageUrl?.takeIf { it.isNotEmpty() }?.let { return it }

            // Reached when the first webp entry and the first file's imageUrl are both null or
            // empty; only the first webp entry is checked, so webpImages [""] with
            // files[0].imageUrl "a.png" returns "a.png".
            return null
        }

        /**
         * Caches the decoded, transformed image on disk rather than the source data, and hands
         * contentId, feed, adapter, url and this holder to ImageLoadListener; a URL with no dot
         * gives an empty contentId.
         */
        private fun loadImage(url: String, contentId: String, feed: CommonFeedV2) {
            Glide.with(ivThumbnail)
                .load(url)
                .apply((PdpUtils.createDefaultInstance() as RequestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(ImageLoadListener(contentId, feed, this@M1RepeatAdapter, url, this))
                .into(ivThumbnail)
        }


        /**
         * After logging, feed.type 1 opens WebActivity with URL, title, body, ID, tags and first
         * file image as extras; any other type with is_home "0" opens
         * OwnArticleFeedDetailActivityNew, and every remaining case, null is_home included, goes
         * through AppUtils.openArticleDetail.
         */
        fun openArticle(
            feed: CommonFeedV2,
            outer: CommonFeedV2Outer,
            viewHolder: CardViewHolder,
            adapter: M1RepeatAdapter,
        ) {
            // Null strings are logged as empty strings so every key is present in the event;
            // article_type gets one label for type 1 and "Own" for every other type.
            val bundle = Bundle()
            bundle.putInt("feed_id", outer.feedId)
            bundle.putString("content_type", outer.contentType ?: "")
            bundle.putString("title", feed.title ?: "")
            bundle.putString("heading", feed.heading ?: "")
            bundle.putInt("position", viewHolder.position)
            bundle.putString("is_home", outer.is_home ?: "")
            bundle.putInt("type", feed.type)
            bundle.putString("url", feed.url ?: "")
            bundle.putString("article_type", if (feed.type == 1) "Mylo" else "Own")
            adapter.firebaseAnalyticsUtil.logEvent("purchase_triggered_article_viewed", bundle)
            if (feed.type == 1) {
                val intent = Intent(viewHolder.itemView.context, WebActivity::class.java)
                intent.putExtra("url", feed.url)
                intent.putExtra("article_type", "Mylo")
                intent.putExtra("title", feed.title)
                // The image extra is added only when files has at least one entry.
                if (!feed.files.isNullOrEmpty()) {
                    intent.putExtra("image", feed.files[0].imageUrl)
                }
                intent.putExtra("body", feed.body)
                intent.putExtra("id", "" + feed.feedId)
                intent.putParcelableArrayListExtra("tagsArray", feed.tagsWithId)
                viewHolder.itemView.context.startActivity(intent)
            } else {
                if (outer.is_home != null && outer.is_home == "0") {
                    OwnArticleFeedDetailActivityNew.startWithFeed(
                        outer,
                        outer.content.feedId, viewHolder.itemView.context
                    )
                } else {
                    val defaultValue = HomeNewArticleDetailsActivity.defaultValue
                    AppUtils.openArticleDetail(viewHolder.itemView.context, outer)
                }
            }
        }

        /**
         * Logs the same event and keys as openArticle, then opens WatchYoutubeActivityNew with the
         * video ID under the "url" key, the heading as title and the whole outer item as a
         * Parcelable extra.
         */
        private fun openWatchVideo(
            feed: CommonFeedV2,
            outer: CommonFeedV2Outer,
            viewHolder: CardViewHolder,
            adapter: M1RepeatAdapter,
            videoId: String
        ) {
            val bundle = Bundle()
            bundle.putInt("feed_id", outer.feedId)
            bundle.putString("content_type", outer.contentType ?: "")
            bundle.putString("title", feed.title ?: "")
            bundle.putString("heading", feed.heading ?: "")
            bundle.putInt("position", viewHolder.position)
            bundle.putString("is_home", outer.is_home ?: "")
            bundle.putInt("type", feed.type)
            bundle.putString("url", feed.url ?: "")
            bundle.putString("article_type", if (feed.type == 1) "Mylo" else "Own")
            adapter.firebaseAnalyticsUtil.logEvent("purchase_triggered_article_viewed", bundle)

            val videoUrl = videoId
            val intent = Intent(viewHolder.itemView.context, WatchYoutubeActivityNew::class.java)
            intent.putExtra("url", videoUrl)
            intent.putExtra("title", "" + feed.heading)
            intent.putExtra("CommonFeedV2Outer", outer as Parcelable)
            viewHolder.itemView.context.startActivity(intent)
        }
    }
}
