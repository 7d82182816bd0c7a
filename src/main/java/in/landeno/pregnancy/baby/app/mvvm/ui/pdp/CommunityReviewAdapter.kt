/*
 * Binds community review feed items to RecyclerView rows and opens a review detail screen when a
 * row is tapped. setFeedList stores the list and forces a full rebind. onBindViewHolder then fills
 * in the helpful count, pregnancy week, rating and title, hides the image views through
 * setViewGone, and routes by contentType to loadMultiImage or loadSingleImage before formatting
 * the body. The context saved by the secondary constructor is shared by image loading, string
 * lookup and openReviewDetail, so rows can only be bound and tapped on an adapter built with that
 * constructor.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemCommunityReviewsBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CommonType
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import app.network2.ApiService
import app.analytics.params.HomeCardUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The no-argument primary constructor leaves dataManager and context null, and context is
 * dereferenced with !! during binding.
 */
class CommunityReviewAdapter() : RecyclerView.Adapter<CommunityReviewAdapter.CommunityReviewViewHolder>() {
    private var feedList: List<CommonFeedV2Outer>? = null
    private var dataManager: ApiService? = null
    private var context: Context? = null
    /**
     * Scratch field overwritten on every bind with a non-empty body, so it only ever holds the
     * most recently bound row's HTML.
     */
    lateinit var bodyCollapsed: String
    var length: Int = 50
    /**
     * When false, only the divider above the row at position 0 is hidden; every other row shows
     * it.
     */
    var showTopSeperator: Boolean = true

    /**
     * Stores the context that image loading, getString and openReviewDetail all rely on.
     */
    constructor(dataManager: ApiService, context: Context, showTopSeperator: Boolean) : this() {
        this.dataManager = dataManager
        // A Hilt fragment wrapper is replaced by its base context, so the later `is
        // OwnArticleFeedDetailActivityNew` and `is QandAFeedDetailActivity` checks in
        // openReviewDetail test the underlying context rather than the wrapper.
        if (context is ViewComponentManager.FragmentContextWrapper) {
            this.context = context.baseContext
        } else {
            this.context = context
        }
        this.showTopSeperator = showTopSeperator
    }


    /**
     * The thumbnail key is everything after the first '.' found at index 6 or later. If the first
     * such dot is at index 11, the key starts at index 12. With no dot, indexOf gives -1 and the
     * key is the whole string. A null s throws inside the try, the exception is recorded, and the
     * key stays empty. The image view is made visible either way.
     */
    private fun loadImage(s: String?, iv: ImageView?) {
        var imageThumbUrl: String? = ""
        try {
            val startIndexWebp = s!!.indexOf(".", 6) + 1
            imageThumbUrl = s!!.substring(startIndexWebp)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        HomeCardUtils.loadRoundedImage(context!!, iv, s, imageThumbUrl)
        iv!!.visibility = View.VISIBLE

    }

    /**
     * Returns at once for zero or one image, so only lists of two or more reach the switch. Two
     * images use case 2, three use case 3, and anything larger is capped at 4.
     */
    private fun loadMultiImage(feedDetail: CommonFeedV2Outer, holder: CommunityReviewViewHolder) {
        if ((feedDetail.content.multiImage?.size ?: 0) <= 1) {
            return
        }
        holder.binding.multiImageCl.visibility = View.VISIBLE
        var size = feedDetail.content.multiImage!!.size
        // At most three pictures are shown; a fourth slot shows the remaining count
        if (size > 3) size = 4
        // Recycled rows can still show the third picture or the "more" overlay from an earlier
        // item, so these are hidden before the switch shows only what this item needs.
        holder.binding.galleryPic3.visibility = View.GONE
        holder.binding.galleryPicTransparent.visibility = View.GONE
        holder.binding.plusMoreCl.visibility = View.GONE
        when (size) {
            1 -> {
                val image1 = (feedDetail.content.multiImage!![0] as CommonType).url!!
                holder.binding.galleryPic1.visibility = View.VISIBLE
                holder.binding.imageIcon1.visibility = View.GONE
                loadImage(image1, holder.binding.galleryPic1)
            }

            2 -> {
                val image1 = (feedDetail.content.multiImage!![0] as CommonType).url
                val image2 = (feedDetail.content.multiImage!![1] as CommonType).url!!
                holder.binding.galleryPic1.visibility = View.VISIBLE
                holder.binding.imageIcon1.visibility = View.GONE
                holder.binding.galleryPic2.visibility = View.VISIBLE
                holder.binding.imageIcon2.visibility = View.GONE
                loadImage(image1, holder.binding.galleryPic1)
                loadImage(image2, holder.binding.galleryPic2)
            }

            3 -> {

                val image1 = (feedDetail.content.multiImage!![0] as CommonType).url
                val image2 = (feedDetail.content.multiImage!![1] as CommonType).url
                val image3 = (feedDetail.content.multiImage!![2] as CommonType).url!!
                holder.binding.galleryPic1.visibility = View.VISIBLE
                holder.binding.galleryPic2.visibility = View.VISIBLE
                holder.binding.imageIcon1.visibility = View.GONE
                holder.binding.imageIcon2.visibility = View.GONE
                holder.binding.galleryPic3.visibility = View.VISIBLE
                holder.binding.imageIcon3.visibility = View.GONE
                loadImage(image1, holder.binding.galleryPic1)
                loadImage(image2, holder.binding.galleryPic2)
                loadImage(image3, holder.binding.galleryPic3)
            }

            4 -> {
                val image1 = (feedDetail.content.multiImage!![0] as CommonType).url
                val image2 = (feedDetail.content.multiImage!![1] as CommonType).url
                val image3 = (feedDetail.content.multiImage!![2] as CommonType).url!!
                holder.binding.galleryPic1.visibility = View.VISIBLE
                holder.binding.imageIcon1.visibility = View.GONE
                holder.binding.galleryPic2.visibility = View.VISIBLE
                holder.binding.imageIcon2.visibility = View.GONE
                holder.binding.galleryPic3.visibility = View.VISIBLE
                holder.binding.imageIcon3.visibility = View.GONE
                holder.binding.galleryPicTransparent.visibility = View.VISIBLE
                holder.binding.plusMoreCl.visibility = View.VISIBLE
                if (feedDetail.content.multiImage!!.size >= 3) {
                    // The overlay count is the list size minus two, so a list of 7 images shows
                    // "5" over the third picture.
                    val seperator = feedDetail.content.multiImage!!.size - 2
                    holder.binding.countPhotosTV.text = seperator.toString()
                }
                loadImage(image1, holder.binding.galleryPic1)
                loadImage(image2, holder.binding.galleryPic2)
                loadImage(image3, holder.binding.galleryPic3)
            }

            else -> {}
        }
    }

    /**
     * Uses only the first webp image and derives its thumbnail key the same way loadImage does. If
     * the list is null or empty, nothing is shown and the views stay as setViewGone left them.
     */
    private fun loadSingleImage(feedDetail: CommonFeedV2Outer, iv: ImageView, cardMain: CardView?) {
        if ((feedDetail.content.webpImages?.size ?: 0) > 0 ) {
            val webpImage: String = feedDetail.content.webpImages!!.get(0)
            var imageThumbUrl = ""
            try {
                val startIndexWebp = webpImage.indexOf(".", 6) + 1
                imageThumbUrl = webpImage.substring(startIndexWebp)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            HomeCardUtils.loadRoundedImage(context!!, iv, feedDetail.content.webpImages!!.get(0), imageThumbUrl)
            iv.visibility = View.VISIBLE
            if (cardMain != null) {
                HomeCardUtils.makeVisible(cardMain)
            }
        }
    }

    /**
     * Resets a recycled row to no images and an invisible description; the contentType branches in
     * onBindViewHolder show only what the current item needs.
     */
    private fun setViewGone(holder: CommunityReviewViewHolder) {
        holder.binding.ivImage.visibility = View.GONE
        holder.binding.cvImageArticle.visibility = View.GONE
        holder.binding.tvDescription.visibility = View.INVISIBLE
        holder.binding.multiImageCl.visibility = View.GONE
    }

    /**
     * A null list, which is the state before setFeedList is first called, counts as zero rows, so
     * onBindViewHolder never runs with a null list.
     */
    override fun getItemCount(): Int {
        return if (this.feedList != null) this.feedList!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityReviewViewHolder {
        val viewLayoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            viewLayoutInflater, R.layout.item_community_reviews, parent, false
        ) as ItemCommunityReviewsBinding
        return CommunityReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holderCommunityReview: CommunityReviewViewHolder, pos: Int) {
        // The else branch restores the divider, because a recycled holder may have had it hidden
        // at position 0.
        if (pos == 0 && !showTopSeperator) {
            HomeCardUtils.makeGone(holderCommunityReview.binding.vDivider)
        } else {
            holderCommunityReview.binding.vDivider.visibility = View.VISIBLE
        }
        val feedDetail = this.feedList!!.get(pos)
        // The helpful line is shown only when the count is non-null and non-zero; it is formatted
        // into the value_found_this_helpful string resource.
        if (feedDetail.helpful_counts != null && (feedDetail.helpful_counts == null || feedDetail.helpful_counts!=0)) {
            holderCommunityReview.binding.reviewInfo.textView79.text = String.format(
                context!!.getString(R.string.value_found_this_helpful),
                feedDetail.helpful_counts
            )
            holderCommunityReview.binding.reviewInfo.textView79.visibility = View.VISIBLE
        } else {
            holderCommunityReview.binding.reviewInfo.textView79.visibility = View.GONE
        }
        // The left column of the review info block is hidden for every row.
        HomeCardUtils.makeGone(holderCommunityReview.binding.reviewInfo.leftColumn)

        // Takes the text inside the parentheses of weekPreg. For "Trimester 2 (Week 20)", removing
        // ')' gives "Trimester 2 (Week 20", splitting on '(' gives ["Trimester 2 ", "Week 20"],
        // and element 1 is "Week 20". A null weekPreg or one without '(' throws, and the label
        // falls back to empty.
        var pregWeek = ""
        try {
            val week: String = feedDetail.content.propertytags.weekPreg!!
            val pattern: Pattern = Pattern.compile("\\)")
            val matcher: Matcher = pattern.matcher(week)
            val replacedString: String =
                matcher.replaceAll("") //Replace all occurrence of pattern in input
            val result1 = replacedString.split("(") as Collection<String>
            pregWeek = result1.toTypedArray().get(1)
        } catch (e: java.lang.Exception) {
        }
        holderCommunityReview.binding.pregTime.text = pregWeek
        // A rating of 0 means no rating, so the bar is hidden instead of showing zero stars.
        if (feedDetail.rating == 0) {
            holderCommunityReview.binding.customRatingBar.visibility = View.GONE
        } else {
            holderCommunityReview.binding.customRatingBar.setScore(feedDetail.rating.toFloat())
            holderCommunityReview.binding.customRatingBar.visibility = View.VISIBLE
        }
        holderCommunityReview.binding.tvTitle.text = feedDetail.content.title
        // Must run before the contentType switch, which only turns views back on.
        setViewGone(holderCommunityReview)
        // Only "Media" and "Article" show images; for any other type the images stay hidden and
        // the description stays invisible. Only "Article" makes the description visible.
        when (feedDetail.contentType) {
            "Media" -> {
                if (feedDetail.content.card_type != null && (feedDetail.content.card_type.equals(
                        "multi_image"
                    ))
                ) {
                    loadMultiImage(feedDetail, holderCommunityReview)
                } else {
                    loadSingleImage(
                        feedDetail, holderCommunityReview.binding.ivImageArticle,
                        holderCommunityReview.binding.cvImageArticle
                    )
                }

            }
            "Article" -> {
                holderCommunityReview.binding.tvDescription.visibility = View.VISIBLE
                if (feedDetail.content.card_type != null && (feedDetail.content.card_type.equals(
                        "multi_image"
                    ))
                ) {
                    loadMultiImage(feedDetail, holderCommunityReview)
                } else {
                    loadSingleImage(
                        feedDetail, holderCommunityReview.binding.ivImageArticle,
                        holderCommunityReview.binding.cvImageArticle
                    )
                }
            }
        }
        // Inline img tags and br tags are removed from the body, and the rest is wrapped in bold
        // before being parsed as HTML. An empty body clears text that a recycled row may still
        // hold.
        if (feedDetail.content.body.length > 0) {
            bodyCollapsed = feedDetail.content.body
                .replace("<img.+?>".toRegex(), "")
                .replace("<br>".toRegex(), "")
            bodyCollapsed = "<b>$bodyCollapsed</b>"
            holderCommunityReview.binding.tvDescription.text = Html.fromHtml(bodyCollapsed)
            // Line limits depend on whether the single-image card is showing. The maxLines read
            // here can be a value set on this recycled view by an earlier bind. Five lines hides
            // the description; a four-line title leaves room for one line; otherwise two lines are
            // allowed, ending in an ellipsis.
            if (holderCommunityReview.binding.cvImageArticle.visibility == View.VISIBLE) {
                if (holderCommunityReview.binding.tvDescription.maxLines == 5) {
                    HomeCardUtils.makeGone(holderCommunityReview.binding.tvDescription)
                } else if (holderCommunityReview.binding.tvTitle.lineCount == 4) {
                    holderCommunityReview.binding.tvDescription.maxLines = 1
                    holderCommunityReview.binding.tvDescription.ellipsize =
                        TextUtils.TruncateAt.END
                } else {
                    holderCommunityReview.binding.tvDescription.maxLines = 2
                    holderCommunityReview.binding.tvDescription.ellipsize =
                        TextUtils.TruncateAt.END
                }
            } else {
                holderCommunityReview.binding.tvDescription.maxLines = 2
            }
        } else {
            holderCommunityReview.binding.tvDescription.text = ""
        }

        // Each bind replaces the listener, so a tap always opens the item currently bound to the
        // row.
        holderCommunityReview.binding.reviewContainer.setOnClickListener {
            openReviewDetail(this, feedDetail, it)
        }

    }

    /**
     * Replaces the whole list and rebinds every visible row; there are no per-item change
     * notifications.
     */
    fun setFeedList(feedList: List<CommonFeedV2Outer>) {
        this.feedList = feedList
        notifyDataSetChanged()
    }

    /**
     * Holds the data binding so onBindViewHolder can reach the row's views without looking them
     * up.
     */
    inner class CommunityReviewViewHolder(binding: ItemCommunityReviewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ItemCommunityReviewsBinding

        init {
            this.binding = binding
        }
    }

    companion object {
        /**
         * Builds the extras with the feed id under "quesID" and the notification flag set to
         * false, then starts OwnArticleFeedDetailActivityNew from the adapter's saved context. The
         * analytics event is sent only after the launch, and any exception it throws is swallowed
         * so it cannot affect navigation.
         */
        @JvmStatic
        fun openReviewDetail(adapter: CommunityReviewAdapter, feedDetail: CommonFeedV2Outer, v1:View) {
            val bundle = Bundle()
            val context = adapter.context!!
            bundle.putInt("quesID", feedDetail.content.feedId)
            bundle.getString("activity", "CommunityReviews")
            bundle.putBoolean(
                "IS_COMING_FROM_NOTIFICATION",
                false
            )
            val intent1 = Intent(context, OwnArticleFeedDetailActivityNew::class.java)
            intent1.putExtras(bundle)
            context.startActivity(intent1)
            try {
                var bundle1 = Bundle()
                bundle1.putString(
                    "card_ui",
                    "review_horizontal_new"
                )
                bundle1.putString(
                    "screen_name",
                    "review_detail_page"
                )
                bundle1.putString(
                    "section_name",
                    "review by users"
                )
                // The event goes through whichever of the two detail activities hosts the adapter,
                // each with its own method name. Any other host sends no event.
                if(context is OwnArticleFeedDetailActivityNew){
                    (context).openReviewDetail(
                        bundle1,
                        "clicked_card_in_review_detail_page"
                    )
                }
                else if ( context is QandAFeedDetailActivity){
                    (context).sendPdpEvent(
                        bundle1,
                        "clicked_card_in_review_detail_page"
                    )
                }

            } catch (e: java.lang.Exception) {
            }
        }
    }
}
