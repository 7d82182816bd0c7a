/*
 * Binds one product review card. It shows the author's avatar and name, a pregnancy-time label,
 * the rating and the title, and a bold HTML body cut to 250 characters. Below that it shows either
 * one image or a gallery of up to three images with a count overlay, plus a helpful counter and a
 * yes/no banner. `bindView` must run before anything else, since it sets the `lateinit` context
 * that the image loaders and every click handler read. The click handlers in the companion object
 * log analytics when the context is a `ProductReviewsActivity`. They then open a detail or profile
 * screen, or send a helpful mark through `ApiService`.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.viewHolder

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.ItemProductReviewsBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.hdodenhof.circleimageview.CircleImageView
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CommonType
import `in`.landeno.pregnancy.baby.app.mvvm.models.rquest.MarkHelpfulRequest
import `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews.ProductReviewsActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.UserProfileView
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class ProductReviewHolder(val binding: ItemProductReviewsBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned only by `bindView` and only for a non-null context. A holder whose first bind gets
     * null throws on the first read.
     */
    lateinit var context: Context
    lateinit var bodyCollapsed: String
    private fun loadImage(urlImage: String, imageView: ImageView) {
        // Takes the text after the last dot as the image format, for example "pic.webp" gives
        // "webp". With no dot, `lastIndexOf` returns -1 and the whole URL becomes the format.
        val format_ = try {
            val indexOfFrom = urlImage.lastIndexOf(".")
            urlImage.substring(indexOfFrom + 1)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
        HomeCardUtils.loadRoundedImage(context, imageView, urlImage, format_)
        imageView.visibility = View.VISIBLE
    }

    private fun loadMultiImage(itemData: CommonFeedV2Outer, feedContent: View) {
        // Returning here leaves `multiImageCl` hidden, because `setViewGone` already hid it during
        // `bindView`.
        if (itemData.content.multiImage == null || itemData.content.multiImage.size < 1) return
        binding.multiImageCl.visibility = View.VISIBLE
        var n: Int = itemData.content.multiImage.size
        binding.galleryPicTransparent.visibility = View.GONE
        binding.plusMoreCl.visibility = View.GONE
        // Any count above three collapses to case 4, which shows three images plus an overlay. For
        // example, five images give three thumbnails and an overlay reading 5 - 2 = 3.
        if (n > 3) {
            n = 4
        }
        when (n) {
            1 -> {
                // Each gallery entry must cast to `CommonType` and carry a non-null url, otherwise
                // the cast or `!!` throws inside `bindView`.
                val path0 = (itemData.content.multiImage!![0] as CommonType).url!!
                binding.imageIcon1.visibility = View.GONE
                binding.galleryPic2.visibility = View.GONE
                binding.galleryPic3.visibility = View.GONE
                loadImage(path0, binding.galleryPic1)
            }
            2 -> {
                val path0 = (itemData.content.multiImage!![0] as CommonType).url!!
                val path1 = (itemData.content.multiImage!![1] as CommonType).url!!
                binding.galleryPic1.visibility = View.VISIBLE
                binding.imageIcon1.visibility = View.GONE
                binding.galleryPic2.visibility = View.VISIBLE
                binding.imageIcon2.visibility = View.GONE
                loadImage(path0, binding.galleryPic1)
                loadImage(path1, binding.galleryPic2)
            }
            3 -> {
                val path0 = (itemData.content.multiImage!![0] as CommonType).url!!
                val path1 = (itemData.content.multiImage!![1] as CommonType).url!!
                val path2 = (itemData.content.multiImage!![2] as CommonType).url!!
                binding.galleryPic1.visibility = View.VISIBLE
                binding.galleryPic2.visibility = View.VISIBLE
                binding.imageIcon1.visibility = View.GONE
                binding.imageIcon2.visibility = View.GONE
                binding.galleryPic3.visibility = View.VISIBLE
                binding.imageIcon3.visibility = View.GONE
                loadImage(path0, binding.galleryPic1)
                loadImage(path1, binding.galleryPic2)
                loadImage(path2, binding.galleryPic3)
            }
            4 -> {
                val path0 = (itemData.content.multiImage!![0] as CommonType).url!!
                val path1 = (itemData.content.multiImage!![1] as CommonType).url!!
                val path2 = (itemData.content.multiImage!![2] as CommonType).url!!
                binding.galleryPic1.visibility = View.VISIBLE
                binding.imageIcon1.visibility = View.GONE
                binding.galleryPic2.visibility = View.VISIBLE
                binding.imageIcon2.visibility = View.GONE
                binding.galleryPic3.visibility = View.VISIBLE
                binding.imageIcon3.visibility = View.GONE
                binding.galleryPicTransparent.visibility = View.VISIBLE
                binding.plusMoreCl.visibility = View.VISIBLE
                // Always true in this branch, because case 4 is only reached when there are more
                // than three images.
                if (itemData.content.multiImage.size >= 3) {
                    binding.countPhotosTV.text = (itemData.content.multiImage.size - 2).toString()
                }
                loadImage(path0, binding.galleryPic1)
                loadImage(path1, binding.galleryPic2)
                loadImage(path2, binding.galleryPic3)
            }
        }
    }

    /**
     * With no webp images the whole image card is hidden. Otherwise only the first entry is shown.
     */
    private fun loadSingleImage(itemData: CommonFeedV2Outer, imageView: ImageView) {
        if (itemData.content.webpImages == null || itemData.content.webpImages.size <= 0) {
            binding.cvImageArticle.visibility = View.GONE
            return
        }
        binding.cvImageArticle.visibility = View.VISIBLE
        // The first webp entry must be a `String`, or the cast throws.
        val urlImage = itemData.content.webpImages[0] as String
        val format_ = try {
            val indexOfFrom = urlImage.lastIndexOf(".")
            urlImage.substring(indexOfFrom + 1)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
        HomeCardUtils.loadRoundedImage(context, imageView, urlImage, format_)
        imageView.visibility = View.VISIBLE
    }

    /**
     * `i` is the adapter position, passed only into the analytics `Bundle`s of the click handlers.
     */
    fun bindView(itemData: CommonFeedV2Outer, context: Context?, dataManager: ApiService, i: Int) {
        // A null context keeps the context from the previous bind.
        if (context != null) {
            if (context is ViewComponentManager.FragmentContextWrapper) this.context = context.getBaseContext() else this.context = context
        }
        val userThumpImage: CircleImageView = binding.ivUserimg
        HomeCardUtils.loadImageAny(userThumpImage, itemData.content.user_details.thumbImages)
        binding.tvUserName.text = itemData.content.user_details.username
        var duration = ""
        try {
            // Drops every ")" and takes the part after the first "(". For example, "Week 20 (5
            // months)" gives "5 months". A null tag or a tag without "(" throws, which is
            // swallowed here and leaves the label empty.
            val string = itemData.content.propertytags.weekPreg!!.replace("\\)".toRegex(), "")
            val weekPreg = string.split("(").toTypedArray()
            duration = weekPreg[1]
        } catch (ignored: Exception) {
        }
        binding.pregTime.text = duration

        binding.customRatingBar.setScore(itemData.rating.toFloat())

        if (itemData.content.title.length > 0) {
            binding.tvTitle.text = itemData.content.title
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        // Hides the image views, the description and the gallery before rebinding, so that a
        // recycled holder does not show the previous item's content.
        setViewGone(itemView)
        if (itemData.content.body.length > 0) {
            binding.tvDescription.visibility = View.VISIBLE
            // Strips `<img>` tags and `<br>` before wrapping the body in bold, so the collapsed
            // text shows no images or line breaks.
            bodyCollapsed =
                    itemData.content.body.replace("<img.+?>".toRegex(), "").replace("<br>".toRegex(), "")
            bodyCollapsed = "<b>$bodyCollapsed</b>"
            // The 250 limit counts raw markup, including the leading "<b>". A longer body is cut
            // at that point and has the read-more string appended, without a closing "</b>".
            if (bodyCollapsed.length > 250) {
                val temp = bodyCollapsed.substring(0, 250)
                binding.tvDescription.text =
                        Html.fromHtml(temp + this.context.getString(R.string.text_read_more))
            } else {
                binding.tvDescription.text = Html.fromHtml(bodyCollapsed)
            }
        }
        binding.ivUserimg.setOnClickListener { onUserProfileClicked(itemData, this, it) }
        // The content type decides which image loader runs and which screen the two click targets
        // open. Any other type gets no image loading and no click handlers.
        when (itemData.contentType) {
            "Media" -> {
                // A "multi_image" card uses the gallery. Every other card of this type shows the
                // single `ivImage`.
                if (itemData.content.card_type != null && itemData.content.card_type == "multi_image") {
                    loadMultiImage(itemData, itemView)
                } else {
                    loadSingleImage(itemData, binding.ivImage)
                }

                // Both the preview area and the image card open the same media detail screen from
                // the same source tag.
                binding.mainContentData.setOnClickListener { onMediaPreviewClicked(this, itemData, i, it) }
                binding.cvImageArticle.setOnClickListener { onMediaDetailClicked(this, itemData, i, it) }
            }
            "Article" -> {
                if (itemData.content.card_type != null && itemData.content.card_type == "multi_image") {
                    loadMultiImage(itemData, itemView)

                } else {
                    // Articles load their single image into `ivImageArticle` instead of `ivImage`,
                    // but they toggle the same `cvImageArticle` card.
                    loadSingleImage(itemData, binding.ivImageArticle)
                }
                binding.mainContentData.setOnClickListener { onArticlePreviewClicked(this, itemData, i, it) }
                binding.cvImageArticle.setOnClickListener { onArticleClicked(this, itemData, i, it) }
            }
            else -> {
                // Clears the handlers a recycled holder kept from its previous item.
                binding.mainContentData.setOnClickListener(null)
                binding.cvImageArticle.setOnClickListener(null)
            }
        }

        // The "found this helpful" line appears only when the count is non-null and non-zero. The
        // count is formatted into the string resource.
        if (itemData.helpful_counts != null) {
            if (itemData.helpful_counts?.toInt() != 0) {
                binding.bannerInclude.textView79.visibility = View.VISIBLE
                binding.bannerInclude.textView79.setText(String.format(this.context.getString(R.string.value_found_this_helpful), *(arrayOf<Any?>(itemData.helpful_counts))))
            } else {
                binding.bannerInclude.textView79.visibility = View.GONE
            }
        } else {
            binding.bannerInclude.textView79.visibility = View.GONE
        }


        // `reviewed == true` shows the right column and hides the left. A null or false value
        // shows the left column.
        if (itemData.reviewed == true) {
            binding.bannerInclude.leftColumn.visibility = View.GONE
            binding.bannerInclude.rightColumn.visibility = View.VISIBLE
        } else {
            binding.bannerInclude.leftColumn.visibility = View.VISIBLE
            binding.bannerInclude.rightColumn.visibility = View.GONE
        }

        // `textView81` sends status 1 and `textView80` sends status 0. Neither tap changes
        // `reviewed` or the banner's column visibility.
        binding.bannerInclude.textView81.setOnClickListener { onHelpfulYesClicked(this, itemData, dataManager, it) }
        binding.bannerInclude.textView80.setOnClickListener { onHelpfulNoClicked(this, itemData, dataManager, it) }
    }

    /**
     * Sends the mark with a fixed third argument of "0" and an empty callback, so the card ignores
     * the outcome of the request.
     */
    private fun markHelpful(contentId: Int, status: Int, DataManager: ApiService) {
        val request = MarkHelpfulRequest(contentId, status, "0")
        DataManager.markHelpful({ }, request)
    }

    /**
     * Resets only these four views. The title, rating and banner are set explicitly on every bind
     * instead.
     */
    private fun setViewGone(view: View?) {
        binding.ivImage.visibility = View.GONE
        binding.ivImageArticle.visibility = View.GONE
        binding.tvDescription.visibility = View.GONE
        binding.multiImageCl.visibility = View.GONE
    }

    /**
     * The handlers take the holder as a parameter and read `holder.context` when the tap happens,
     * so they use whatever context the most recent bind stored.
     */
    companion object {
        private fun onMediaPreviewClicked(holder:ProductReviewHolder, itemData: CommonFeedV2Outer, i: Int, view: View){
            if (holder.context is ProductReviewsActivity) {
                val params = Bundle()
                // The `run` block puts "content_id" and "content_type" into the `Bundle` first,
                // then yields the position string. The `Bundle` ends up with all three keys.
                params.putString("position", run { params.putString("content_id", itemData.feedId.toString()); params.putString("content_type", itemData.contentType); i.toString() })
                (holder.context as ProductReviewsActivity).trackAnalyticsEvent("clicked_review", params)
            }
            ImageGifFeedDetailActivity.openFromSource(holder.context, itemData.content.feedId, "PDPREviews")

        }

        private fun onMediaDetailClicked(holder:ProductReviewHolder, itemData: CommonFeedV2Outer, i: Int, view: View){
            if (holder.context is ProductReviewsActivity) {
                val params = Bundle()
                params.putString("position", run { params.putString("content_id", itemData.feedId.toString()); params.putString("content_type", itemData.contentType); i.toString() })
                (holder.context as ProductReviewsActivity).trackAnalyticsEvent("clicked_review", params)
            }
            ImageGifFeedDetailActivity.openFromSource(holder.context, itemData.content.feedId, "PDPREviews")
        }

        /**
         * Logs "helpful_yes" only inside a `ProductReviewsActivity`, but it always sends the mark.
         */
        private fun onHelpfulYesClicked(holder:ProductReviewHolder, itemData: CommonFeedV2Outer, DataManager: ApiService, view: View){
            if (holder.context is ProductReviewsActivity) {
                val params = Bundle()
                params.putString("content_id", itemData.feedId.toString())
                params.putString("content_type", itemData.contentType)

                (holder.context as ProductReviewsActivity).trackAnalyticsEvent("helpful_yes", params)
            }
            holder.markHelpful(itemData.feedId, 1, DataManager)
        }

        /**
         * Opens the article detail screen with the inner `content.feedId`, while analytics records
         * the outer `feedId`.
         */
        private fun onArticleClicked(holder:ProductReviewHolder, itemData: CommonFeedV2Outer, i: Int, view: View){
            if (holder.context is ProductReviewsActivity) {
                val params = Bundle()
                params.putString("position", run { params.putString("content_id", itemData.feedId.toString()); params.putString("content_type", itemData.contentType); i.toString() })
                (holder.context as ProductReviewsActivity).trackAnalyticsEvent("clicked_review", params)
            }
            OwnArticleFeedDetailActivityNew.launch(holder.context, itemData.content.feedId, "PDPREviews")
        }

        /**
         * Opens a profile for a non-anonymous review with a non-empty `created_by`. It also opens
         * one for an anonymous review when the session belongs to a moderator. In both cases
         * `toInt` throws on a non-numeric id.
         */
        private fun onUserProfileClicked(itemData: CommonFeedV2Outer, holder:ProductReviewHolder, view: View){
            val userId = itemData.content.created_by
            if (itemData.content.anonymous == 0 && userId != null) {
                if (userId.length > 0) {
                    UserProfileView.startWithUserId(userId.toInt(), holder.context)
                }
            } else if (itemData.content.anonymous == 1 && SessionManager2.getInstance(holder.context).isModerator()) {
                if (userId != null) {
                    if (userId.length > 0) {
                        UserProfileView.startWithUserId(userId.toInt(), holder.context)
                    }
                }
            }
        }

        private fun onArticlePreviewClicked(holder:ProductReviewHolder, itemData: CommonFeedV2Outer, i: Int, view: View){
            if (holder.context is ProductReviewsActivity) {
                val params = Bundle()
                params.putString("position", run { params.putString("content_id", itemData.feedId.toString()); params.putString("content_type", itemData.contentType); i.toString() })
                (holder.context as ProductReviewsActivity).trackAnalyticsEvent("clicked_review", params)
            }
            OwnArticleFeedDetailActivityNew.launch(holder.context, itemData.content.feedId, "PDPREviews")
        }

        /**
         * Mirrors `onHelpfulYesClicked` with the "helpful_no" event and status 0.
         */
        private fun onHelpfulNoClicked(holder:ProductReviewHolder, itemData: CommonFeedV2Outer, DataManager: ApiService, view: View){
            if (holder.context is ProductReviewsActivity) {
                val params = Bundle()
                params.putString("content_id", itemData.feedId.toString())
                params.putString("content_type", itemData.contentType)
                (holder.context as ProductReviewsActivity).trackAnalyticsEvent("helpful_no", params)
            }
            holder.markHelpful(itemData.feedId, 0, DataManager)
        }
    }

    fun firePDPEvent(eventName:String, params: Bundle?){

    }
}
