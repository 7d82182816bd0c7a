/*
 * Binds a list of product review feed items into review cards inside a RecyclerView, showing the
 * author, the helpful count, the rating, the pregnancy week, a bold HTML body and either one image
 * or a multi-image gallery. onBindViewHolder first resets the shared views through setViewGone and
 * then turns on only what the item needs, because view holders are recycled between items. Long
 * bodies are handed to makeTextViewResizable, which registers a ReadMoreLayoutListener;
 * addClickablePartTextViewResizable and handleExpandUi are the public hooks that listener and
 * ReviewExpandSpan can call back into. The helpful yes and no buttons and the "see all" view send
 * analytics to whichever host activity the context is, then call the API or launch a detail
 * screen.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.ItemPdpReviewsBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.events2.EventRouter
import extensions.loadImageAny
import extensions.loadRoundedImage
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.models.rquest.MarkHelpfulRequest
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ReviewImageAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import app.network2.ApiService
import java.util.regex.Pattern

/**
 * The adapter has two constructors: the no-argument one leaves dataManager and context null, so
 * markHelpful does nothing and every context!! call in binding throws; the three-argument one
 * supplies both.
 */
class PDPReviewAdapter : RecyclerView.Adapter<PDPReviewAdapter.PDPReviewViewHolder> {
    /**
     * When false, the divider above the item at position 0 is hidden; every other position always
     * shows it.
     */
    var showTopSeperator = true
    private var feedList: List<CommonFeedV2Outer>? = null
    private var dataManager: ApiService? = null
    @JvmField
    var context: Context? = null
    /**
     * Character threshold for collapsing a body, overwritten on every bind with 60 (item has webp
     * images) or 120 (no webp images).
     */
    var length = 50
    /**
     * Holds the body of the most recently bound item after the img and br tags are stripped and it
     * is wrapped in b tags; it is shared across all holders and only read during that same bind.
     */
    lateinit var bodyCollapsed:String

    constructor()

    constructor(dataManager: ApiService, context: Context,showTopSeperator: Boolean) : this() {
        this.dataManager = dataManager
        // A Hilt fragment context wraps the activity, so it is unwrapped to its base context;
        // without this the later "context is PdpActivityNew" style checks would never match and no
        // analytics would be sent.
        this.context = if (context is ViewComponentManager.FragmentContextWrapper) context.baseContext else context
        this.showTopSeperator = showTopSeperator
    }

    /**
     * Returns a copy of the spanned text with a ReviewExpandSpan over the first occurrence of
     * spanableText; when the text lacks it, the copy comes back with no span added. Example: in
     * "Nice fit ...See More" with spanableText "...See More", the span covers indexes 9 to 20.
     * maxLine is not read here.
     */
    fun addClickablePartTextViewResizable(
        strSpanned: Spanned,
        tv: TextView,
        maxLine: Int,
        spanableText: String,
        viewMore: Boolean,
        imageView: ImageView,
        cardView: CardView,
        holder: PDPReviewViewHolder,
        feedDetails: CommonFeedV2Outer
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        if (str.contains(spanableText)) {
            // The span receives this adapter, the views, the holder and the item, so a tap can
            // call back into handleExpandUi; a flags value of 0 is passed to setSpan.
            ssb.setSpan(ReviewExpandSpan(
                this,
                tv,
                imageView,
                cardView,
                holder,
                feedDetails,
                viewMore
            ), str
                .indexOf(spanableText),
                str.indexOf(spanableText) + spanableText.length, 0)
        }
        return ssb
    }

    /**
     * Expands a review in place: it restores the full text saved in tv.tag, hides the single-image
     * card and fills rvLargeImage with a vertical ReviewImageAdapter. Any exception, including a
     * null tag, is recorded to Crashlytics and the expansion stops there.
     */
    fun handleExpandUi(
        tv: TextView,
        imageView: ImageView,
        cardView: CardView,
        holder: PDPReviewViewHolder,
        feedDetails: CommonFeedV2Outer
    ) {
        try {
            // The TextView's own layout params are assigned back to it, which requests a fresh
            // layout pass before the text changes.
            val lp = tv.layoutParams
            tv.layoutParams = lp

            // The tag must already hold the full text; the card click handler sets it just before
            // calling this.
            tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)

            imageView.visibility = View.GONE
            cardView.visibility = View.GONE
            // Multi-image posts pass their multiImage list as the third constructor argument with
            // true; other posts pass webpImages as the second argument with false. An empty list
            // goes into the unused slot.
            if (feedDetails.content.card_type != null && feedDetails.content.card_type.equals("multi_image")
            ) {
                if (feedDetails.content.multiImage != null && feedDetails.content.multiImage.size > 0) {
                    holder.binding.rvLargeImage.makeVisible()
                    val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    holder.binding.rvLargeImage.layoutManager = mLayoutManager
                    holder.binding.rvLargeImage.adapter = ReviewImageAdapter(context!!,
                        ArrayList(),
                        feedDetails.content.multiImage,true)
                    val listAdapter = holder.binding.rvLargeImage.adapter
                    listAdapter?.notifyDataSetChanged()
                }
            } else {

                if (feedDetails.content.webpImages != null && feedDetails.content.webpImages.size > 0
                ) {
                    holder.binding.rvLargeImage.makeVisible()
                    val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    holder.binding.rvLargeImage.layoutManager = mLayoutManager
                    holder.binding.rvLargeImage.adapter = ReviewImageAdapter(context!!,
                        feedDetails.content.webpImages,
                        ArrayList(),false)
                    val listAdapter = holder.binding.rvLargeImage.adapter
                    listAdapter?.notifyDataSetChanged()
                }
            }
            tv.invalidate()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Saves the current text into tv.tag on the first call only, so later calls keep the original
     * full text, then registers a ReadMoreLayoutListener that does its work after the next layout.
     * Each call adds a new listener to the view tree observer. maxLine -1 with an empty expandText
     * is the form used after expansion.
     */
    fun makeTextViewResizable(
        tv: TextView,
        maxLine: Int,
        expandText: String,
        viewMore: Boolean,
        ivImageARticle: ImageView,
        cvImageArticle: CardView,
        holder: PDPReviewViewHolder,
        feedItem: CommonFeedV2Outer
    ) {
        try {
            if (tv.tag == null) {
                tv.tag = tv.text
            }
            val vto = tv.viewTreeObserver
            vto.addOnGlobalLayoutListener(ReadMoreLayoutListener(
                tv,
                maxLine,
                expandText,
                this,
                viewMore,
                ivImageARticle,
                cvImageArticle,
                holder,
                feedItem
            ))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Replaces the whole list and redraws every row; the adapter keeps the caller's list reference
     * rather than copying it.
     */
    fun setFeedList(feedList: List<CommonFeedV2Outer>) {
        this.feedList = feedList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A list that has never been set counts as empty, so no binding happens before
        // setFeedList.
        return if (feedList != null) feedList!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PDPReviewViewHolder {
        val binding: ItemPdpReviewsBinding = androidx.databinding.DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_pdp_reviews,
            parent,
            false
        ) as ItemPdpReviewsBinding
        return PDPReviewViewHolder(binding)
    }

    /**
     * Each bind resets visibility and listeners that a recycled holder may still carry from an
     * earlier item.
     */
    override fun onBindViewHolder(holder: PDPReviewViewHolder, position: Int) {
        holder.binding.vDivider.makeVisible()
        if (position == 0) {
            if (!showTopSeperator) {
                holder.binding.vDivider.makeGone()
            }
        }
        val outer = feedList!![position]
        // The avatar and the username are only set when present, so a recycled holder keeps the
        // previous item's values when they are missing.
        if (outer?.content != null && outer.content.user_details != null && outer.content.user_details.thumbImages != null) {
            holder.binding.ivUserimg.loadImageAny(outer.content.user_details.thumbImages)
        }
        if (outer?.content != null && outer.content.user_details != null && outer.content.user_details.username != null) {
            holder.binding.tvUserName.text = outer.content.user_details.username
        }

        // A null or zero helpful count hides the label. A count of 5, for example, is formatted
        // into the value_found_this_helpful string.
        if (outer.helpful_counts != null) {
            if (outer.helpful_counts != 0) {
                holder.binding.mHeaderModel.textView79.text =
                    String.format(
                        context!!.getString(R.string.value_found_this_helpful),
                        outer.helpful_counts
                    )
                holder.binding.mHeaderModel.textView79.visibility = View.VISIBLE
            } else {
                holder.binding.mHeaderModel.textView79.visibility = View.GONE
            }
        } else {
            holder.binding.mHeaderModel.textView79.visibility = View.GONE
        }
        // A review already marked (reviewed true) shows the right column instead of the left
        // column with the yes and no buttons.
        if(outer.reviewed != null && outer.reviewed) {
            holder.binding.mHeaderModel.leftColumn.visibility = View.GONE
            holder.binding.mHeaderModel.rightColumn.visibility = View.VISIBLE
        } else {
            holder.binding.mHeaderModel.leftColumn.visibility = View.VISIBLE
            holder.binding.mHeaderModel.rightColumn.visibility = View.GONE
        }

        // The "yes" button sends content_id and content_type as helpful_yes to the host activity.
        // ExpertProfileActivity takes its arguments in reverse order and PdpClinicActivity
        // forwards them to a fragment. markHelpful then sends value 1 whatever the host is.
        holder.binding.mHeaderModel.textView81.setOnClickListener {
            val context = this.context
            if (context is PdpActivityNew) {
                val args = Bundle()
                args.putString("content_id", outer.feedId.toString())
                args.putString("content_type", outer.contentType)
                (context as PdpActivityNew).sendAnalyticsEvent("helpful_yes", args)
            } else if (context is PdpInfoGraphicActivity) {
                val args = Bundle()
                args.putString("content_id", outer.feedId.toString())
                args.putString("content_type", outer.contentType)
                (context as PdpInfoGraphicActivity).sendAnalyticsEvent("helpful_yes", args)
            } else if (context is ExpertProfileActivity) {
                val args = Bundle()
                args.putString("content_id", outer.feedId.toString())
                args.putString("content_type", outer.contentType)
                (context as ExpertProfileActivity).sendAnalyticsEvent(args, "helpful_yes")
            } else if (context is PdpClinicActivity) {
                val args = Bundle()
                args.putString("content_id", outer.feedId.toString())
                args.putString("content_type", outer.contentType)
                (context as PdpClinicActivity).forwardBundleToFragment("helpful_yes", args)
            }

            markHelpful(outer.feedId, 1, holder.binding)
        }

        // Mirror of the "yes" handler: it sends helpful_no with the same bundle and calls
        // markHelpful with value 0.
        holder.binding.mHeaderModel.textView80.setOnClickListener {
            val context = this.context
            if (context is PdpActivityNew) {
                val args = Bundle()
                args.putString("content_id", outer.feedId.toString())
                args.putString("content_type", outer.contentType)
                (context as PdpActivityNew).sendAnalyticsEvent("helpful_no", args)
            } else if (context is PdpInfoGraphicActivity) {
                val args = Bundle()
                args.putString("content_id", outer.feedId.toString())
                args.putString("content_type", outer.contentType)
                (context as PdpInfoGraphicActivity).sendAnalyticsEvent("helpful_no", args)
            } else if (context is ExpertProfileActivity) {
                val args = Bundle()
                args.putString("content_id", outer.feedId.toString())
                args.putString("content_type", outer.contentType)
                (context as ExpertProfileActivity).sendAnalyticsEvent(args, "helpful_no")
            } else if (context is PdpClinicActivity) {
                val args = Bundle()
                args.putString("content_id", outer.feedId.toString())
                args.putString("content_type", outer.contentType)
                (context as PdpClinicActivity).forwardBundleToFragment("helpful_no", args)
            }
            markHelpful(outer.feedId, 0, holder.binding)
        }

        // The week label is the text inside the last parentheses. For example, "Trimester 2 (Week
        // 14)" becomes "Trimester 2 (Week 14" after every ")" is removed and splits to "Week 14".
        // A null weekPreg, or one with no "(", throws, and the label stays empty.
        var weekText = ""
        try {
            var weekValue = outer.content.propertytags.weekPreg!!
            val regex: Pattern = Pattern.compile("\\)")
            val matcher = regex.matcher(weekValue)
            weekValue = matcher.replaceAll("")
            weekText = weekValue.split("(").toTypedArray()[1]
        } catch (e: Exception) {
        }
        holder.binding.pregTime.text = weekText
        // The rating bar is hidden for unrated items (rating 0) and on every clinic page, whatever
        // the rating.
        if (outer.rating == 0 || context is PdpClinicActivity) {
            holder.binding.customRatingBar.visibility = View.GONE
        } else {
            holder.binding.customRatingBar.score = outer.rating.toFloat()
            holder.binding.customRatingBar.visibility = View.VISIBLE
        }
        holder.binding.tvTitle.text = outer.content.title
        // The image, gallery and large-image views start hidden and the description starts
        // INVISIBLE, which keeps its space; the branches below turn back on only what this item
        // uses.
        setViewGone(holder)
        val outerContent = outer.content.body
        if (outerContent.length > 0) {
            val text: String = outer.content.body
            // The regex removes each img tag in the smallest match and every literal br, so images
            // appear only through the image views and line breaks do not stretch the collapsed
            // text.
            bodyCollapsed = text.replace("<img.+?>".toRegex(), "")
                .replace("<br>".toRegex(), "")
            bodyCollapsed = "<b>$bodyCollapsed</b>"
            holder.binding.tvDescription.text = Html.fromHtml(bodyCollapsed)
            // The tag is cleared so makeTextViewResizable saves this item's text and not the text
            // left by a recycled holder.
            holder.binding.tvDescription.tag = null
            if(outer.content.webpImages != null && outer.content.webpImages.size>0) {
                this.length = 60
            } else {
                this.length = 120
            }
            // The length includes the seven characters of the added b tags. For example, a
            // 115-character body with no webp images gives 122, which is over 120, so it is made
            // resizable to 3 lines with "...See More".
            if (bodyCollapsed.length > this.length) {
                makeTextViewResizable(
                    holder.binding.tvDescription,
                    3,
                    "...See More",
                    true,
                    holder.binding.ivImageArticle,
                    holder.binding.cvImageArticle,
                    holder,
                    outer,
                )

            } else {
                holder.binding.tvDescription.text = Html.fromHtml(bodyCollapsed)
            }

            // Tapping the image card expands the review: the tag is filled if empty,
            // handleExpandUi shows the full text and the large images, and makeTextViewResizable
            // is called again with -1 lines and no expand text.
            if (holder?.binding?.cvImageArticle != null) {
                holder.binding.cvImageArticle.setOnClickListener {
                    if (holder.binding.tvDescription.tag == null) {
                        holder.binding.tvDescription.tag = holder.binding.tvDescription.text
                    }
                    handleExpandUi(
                        holder.binding.tvDescription,
                        holder.binding.ivImageArticle,
                        holder.binding.cvImageArticle,
                        holder,
                        outer
                    )
                    makeTextViewResizable(
                        holder.binding.tvDescription,
                        -1,
                        "",
                        true,
                        holder.binding.ivImageArticle,
                        holder.binding.cvImageArticle,
                        holder,
                        outer
                    )
                }
            }
        } else {
            // An empty body clears the text and removes the card's click listener, so a recycled
            // holder cannot expand another item's review.
            holder.binding.tvDescription.text = ""
            holder.binding.cvImageArticle.setOnClickListener(null)
        }

        // Only "Media" and "Article" items get images and a "see all" handler; for Media the
        // description stays INVISIBLE from setViewGone, and Article sets it visible.
        if ("Media" == outer.contentType) {
            if (outer.content.card_type != null && outer.content.card_type.equals("multi_image")
            ) {
                loadMultiImage(outer, holder)
            } else {
                loadSingleImage(outer, holder.binding.ivImageArticle, holder.binding.cvImageArticle)
            }
            holder.binding.tvAll.setOnClickListener {
                val context = this.context
                if (context is PdpActivityNew) {
                    val args = Bundle()
                    // The run block first adds content_id and content_type to args and then
                    // returns the position string, so the bundle ends up holding all three keys.
                    args.putString("position", run { args.putString("content_id", outer.feedId.toString()); args.putString("content_type", outer.contentType); position.toString() })
                    val fragment = (context as PdpActivityNew).nativePdpFragment
                    fragment?.trackEvent("clicked_review", args)
                } else if (context is PdpInfoGraphicActivity) {
                    val args = Bundle()
                    args.putString("position", run { args.putString("content_id", outer.feedId.toString()); args.putString("content_type", outer.contentType); position.toString() })
                    (context as PdpInfoGraphicActivity).sendAnalyticsEvent("clicked_review", args)
                }
                // This launches the image or GIF detail screen after the analytics call; a null
                // context throws here.
                ImageGifFeedDetailActivity.launch(this.context!!, outer.content.feedId,"PDPREviews")
            }
        } else if ("Article" == outer.contentType) {

            holder.binding.tvDescription.visibility = View.VISIBLE
            if (outer.content.card_type != null && outer.content.card_type.equals("multi_image")
            ) {
                loadMultiImage(outer, holder)
            } else {
                loadSingleImage(outer, holder.binding.ivImageArticle, holder.binding.cvImageArticle)
            }
            holder.binding.tvAll.setOnClickListener {
                val context = this.context
                if (context is PdpActivityNew) {
                    val args = Bundle()
                    args.putString("position", run { args.putString("content_id", outer.feedId.toString()); args.putString("content_type", outer.contentType); position.toString() })
                    val fragment = (context as PdpActivityNew).nativePdpFragment
                    fragment?.trackEvent("clicked_review", args)
                } else if (context is PdpInfoGraphicActivity) {
                    val args = Bundle()
                    args.putString("position", run { args.putString("content_id", outer.feedId.toString()); args.putString("content_type", outer.contentType); position.toString() })
                    (context as PdpInfoGraphicActivity).sendAnalyticsEvent("clicked_review", args)
                }
                // Articles open the article detail screen with the same "PDPREviews" source string
                // used for media.
                OwnArticleFeedDetailActivityNew.launch(this.context, outer.content.feedId,"PDPREviews")
            }
        }
    }

    /**
     * The text after the last dot is passed on as the extension, for example "webp" for
     * "photos/a.webp". A URL with no dot gives lastIndexOf -1, so the whole URL becomes the
     * extension.
     */
    private fun loadImage(imageUrl: String, roundedImageView: ImageView) {
        var extension = ""
        try {
            val imageUrl1 = imageUrl.lastIndexOf(".")

            extension = imageUrl.substring(imageUrl1 + 1)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        loadRoundedImage(context!!, roundedImageView, imageUrl, extension)
        roundedImageView.visibility = View.VISIBLE
    }

    /**
     * The gallery is only filled when there are at least two images. The count is capped at 4, so
     * case 4 stands for four or more images and shows the first three plus an overlay.
     */
    private fun loadMultiImage(
        outer: CommonFeedV2Outer,
        holder: PDPReviewViewHolder
    ) {
        val image1: String
        val image2: String
        val image3: String
        if (outer.content.multiImage != null && outer.content.multiImage.size > 1) {
            holder.binding.multiImageCl.visibility = View.VISIBLE

            var size = outer.content.multiImage.size
            if (size > 3) {
                size = 4
            }
            // The overlay, the "plus more" box and the third picture are hidden first, because a
            // recycled holder may have shown them for a larger gallery.
            holder.binding.galleryPicTransparent.visibility = View.GONE
            holder.binding.plusMoreCl.visibility = View.GONE
            holder.binding.galleryPic3.visibility = View.GONE
            when (size) {
                1 -> {
                    // Each url is force-unwrapped, so an image entry with a null url throws during
                    // binding.
                    image1 = outer.content.multiImage[0].url!!
                    holder.binding.galleryPic1.visibility = View.VISIBLE
                    holder.binding.imageIcon1.visibility = View.GONE
                    loadImage(image1, holder.binding.galleryPic1)
                }
                2 -> {
                    image1 = outer.content.multiImage[0].url!!
                    image2 = outer.content.multiImage[1].url!!
                    holder.binding.galleryPic1.visibility = View.VISIBLE
                    holder.binding.imageIcon1.visibility = View.GONE
                    holder.binding.galleryPic2.visibility = View.VISIBLE
                    holder.binding.imageIcon2.visibility = View.GONE
                    loadImage(image1, holder.binding.galleryPic1)
                    loadImage(image2, holder.binding.galleryPic2)
                }
                3 -> {
                    image1 = outer.content.multiImage[0].url!!
                    image2 = outer.content.multiImage[1].url!!
                    image3 = outer.content.multiImage[2].url!!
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
                    image1 = outer.content.multiImage[0].url!!
                    image2 = outer.content.multiImage[1].url!!
                    image3 = outer.content.multiImage[2].url!!
                    holder.binding.galleryPic1.visibility = View.VISIBLE
                    holder.binding.imageIcon1.visibility = View.GONE
                    holder.binding.galleryPic2.visibility = View.VISIBLE
                    holder.binding.imageIcon2.visibility = View.GONE
                    holder.binding.galleryPic3.visibility = View.VISIBLE
                    holder.binding.imageIcon3.visibility = View.GONE
                    holder.binding.galleryPicTransparent.visibility = View.VISIBLE
                    holder.binding.plusMoreCl.visibility = View.VISIBLE
                    if (outer.content.multiImage.size >= 3) {
                        // The overlay count is the total minus two. For example, six images show
                        // the text "4" over the third picture.
                        val view = outer.content.multiImage.size - 2
                        holder.binding.countPhotosTV.text = view.toString()
                    }
                    loadImage(image1, holder.binding.galleryPic1)
                    loadImage(image2, holder.binding.galleryPic2)
                    loadImage(image3, holder.binding.galleryPic3)
                }
            }
        }
    }

    /**
     * Shows only the first webp image in the rounded single-image view and makes its card visible;
     * with no webp images it changes nothing, so both stay hidden from setViewGone.
     */
    private fun loadSingleImage(
        outer: CommonFeedV2Outer,
        avatarIconTwo: ImageView,
        reviewLayout: CardView?
    ) {
        var imageUrl: String
        if (outer.content.webpImages != null && outer.content.webpImages.size > 0) {
            var extension = ""
            var imageIndex = 0
            // The entry is cast to String; an element of another type throws a ClassCastException
            // here, outside the try block.
            imageUrl = outer.content.webpImages[imageIndex] as String
            try {
                val imageUrl1 = imageUrl.lastIndexOf(".")

                extension = imageUrl.substring(imageUrl1 + 1)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            imageUrl = outer.content.webpImages[imageIndex] as String
            loadRoundedImage(context!!, avatarIconTwo, imageUrl, extension)
            avatarIconTwo.visibility = View.VISIBLE

            reviewLayout?.makeVisible()
        }
    }

    /**
     * Builds a MarkHelpfulRequest with the review id, 1 for yes or 0 for no, and the fixed string
     * "0", and passes the binding and this adapter to an EventRouter with id 9. When dataManager
     * is null the call is skipped.
     */
    private fun markHelpful(reviewId: Int, helpfulValue: Int, binding: ItemPdpReviewsBinding?) {
        val markHelpfulRequest = MarkHelpfulRequest(reviewId, helpfulValue, "0")
        dataManager?.markHelpful(EventRouter(9, binding, this), markHelpfulRequest)
    }

    /**
     * Called on every bind before the content is set; INVISIBLE is used for the description so the
     * card keeps its height until the text is shown.
     */
    private fun setViewGone(holder: PDPReviewViewHolder) {
        holder.binding.multiImageCl.visibility = View.GONE
        holder.binding.cvImageArticle.visibility = View.GONE
        holder.binding.tvDescription.visibility = View.INVISIBLE
        holder.binding.multiImageCl.visibility = View.GONE
        holder.binding.rvLargeImage.visibility = View.GONE
    }

    /**
     * An inner class, so each holder carries a reference to this adapter; the binding is var and
     * is set once from onCreateViewHolder.
     */
    inner class PDPReviewViewHolder(var binding: ItemPdpReviewsBinding) : RecyclerView.ViewHolder(binding.root)
}
