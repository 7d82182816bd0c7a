/*
 * Binds a list of product-page review feed items into RecyclerView rows, using either a shared
 * similar-content holder or a data-bound review card chosen once by isNewView. For review cards,
 * onBindViewHolder fills in the user, helpful count, reaction icons, comment count, pregnancy
 * week, rating and a collapsed HTML body, then picks a single-image or multi-image layout. Each
 * tap logs analytics through whichever host activity the context is, then opens a detail screen.
 * Helpful and not-helpful taps go through markHelpful, which uses the productId stored by
 * setFeedList. Long bodies are truncated through a view-tree layout listener and a toggle span,
 * with the TextView's tag holding the full text.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import android.app.Activity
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
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.ItemPdpReviewsNewBinding
import callbacks.ApiCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.network2.ApiService
import extensions.loadImageAny
import extensions.loadRoundedImage
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.CommonType
import `in`.landeno.pregnancy.baby.app.mvvm.models.rquest.MarkHelpfulRequest
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarContentNormalViewHolder
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * The no-argument constructor leaves dataManager and context null. Review rows dereference context
 * with !!, so those rows need the secondary constructor or a later assignment to context.
 */
class PdpReviewAdapterNew() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Used only by markHelpful through a safe call, so when it is null no request is sent but the
	 * thank-you toast still appears.
	 */
	private var dataManager: ApiService? = null
	@JvmField
	var context: Context? = null
	private var feedList: List<CommonFeedV2Outer>? = null
	/**
	 * When false, only the first row's divider is hidden; every other position shows it.
	 */
	var showTopSeperator = true
	/**
	 * Decides the holder type for every row, because onCreateViewHolder ignores viewType.
	 */
	private var isNewView: Boolean = false
	/**
	 * Passed to each SimilarContentNormalViewHolder when it is created.
	 */
	var className: String? = null

	constructor(
		dataManager: ApiService,
		context: Context,
		showTopSeperator: Boolean,
		isNewView: Boolean = false,
		classNAme: String
	) : this() {
		this.dataManager = dataManager
		// Unwraps FragmentContextWrapper so the `when (context)` checks against PdpActivityNew,
		// PdpInfoGraphicActivity and the other activity types can match the real activity.
		if(context is FragmentContextWrapper)
		{
			this.context = context.baseContext
		} else {
			this.context = context
		}
		this.showTopSeperator = showTopSeperator
		this.isNewView = isNewView
		className = classNAme
	}

	/**
	 * Replaces both the list and the product id, then rebinds every row. Later helpful requests
	 * send this productId, so it must be set before a row can be tapped.
	 */
	fun setFeedList(feedList: List<CommonFeedV2Outer>, productId : String) {
		this.feedList = feedList
		this.productId = productId
		notifyDataSetChanged()
	}

	var noClicked = false
	var yesClicked = false

	inner class PDPReviewViewHolderNew(var binding: ItemPdpReviewsNewBinding): RecyclerView.ViewHolder(binding.root)

	/**
	 * Shared across rows and recomputed on each bind of a non-empty body: 60 when the item has
	 * webp images, otherwise 120.
	 */
	var length = 50
	/**
	 * Holds the collapsed HTML of the most recently bound row. Being lateinit, it has no value
	 * until a row with a non-empty body is bound.
	 */
	lateinit var bodyCollapsed: String

	/**
	 * Reports zero rows until setFeedList supplies a list, which also keeps onBindViewHolder's
	 * feedList!! from running early.
	 */
	override fun getItemCount(): Int {
		return if (feedList != null) {
			feedList!!.size
		} else {
			0
		}
	}

	/**
	 * Logs "clicked_review_image" through PdpActivityNew's fragment or PdpInfoGraphicActivity,
	 * then opens the article detail screen for any host, even one without an analytics branch.
	 */
	private fun handleClick(feedItem: CommonFeedV2Outer,position: Int) {
		when (context) {
			is PdpActivityNew -> {
				val bundle = Bundle()
				// The run block puts content_id and content_type into the bundle first and then
				// returns the position string, so the bundle ends up with three keys and
				// "position" set last.
				bundle.putString(
					"position",
					run { bundle.putString("content_id", feedItem.feedId.toString()); bundle.putString("content_type", feedItem.contentType); position.toString() }
				)
				(context as PdpActivityNew?)?.nativePdpFragment?.trackEvent("clicked_review_image", bundle)
			}
			is PdpInfoGraphicActivity -> {
				val bundle = Bundle()
				bundle.putString(
					"position",
					run { bundle.putString("content_id", feedItem.feedId.toString()); bundle.putString("content_type", feedItem.contentType); position.toString() }
				)
				(context as PdpInfoGraphicActivity).sendAnalyticsEvent(
					"clicked_review_image",
					bundle
				)
			}
		}

		OwnArticleFeedDetailActivityNew.launch(context, feedItem.content.feedId,"PDPREviews")

	}

	var commonFeedV2Outer: CommonFeedV2Outer? = null

	/**
	 * Every row is inflated the same way, depending on isNewView. The similar-content layout
	 * inflates with the adapter's context, while the review layout uses the parent's context.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		if (isNewView) {
			val view = LayoutInflater.from(context).inflate(R.layout.layout_similar_content_normal, parent, false)
			// The holder receives the current firebaseAnalyticsUtil value, so assigning the field
			// after holders exist does not reach them.
			return SimilarContentNormalViewHolder(view, firebaseAnalyticsUtil, className)
		}
		val binding = DataBindingUtil.inflate<ItemPdpReviewsNewBinding>(
			LayoutInflater.from(parent.context), R.layout.item_pdp_reviews_new, parent, false
		)
		return PDPReviewViewHolderNew(binding!!)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is PDPReviewViewHolderNew) {
			val model = holder
			// Both branches are needed because holders are recycled, and a hidden divider would
			// otherwise carry over to another position.
			if (position == 0 && !this.showTopSeperator) {
				holder.binding.vDivider.makeGone()
			} else {
				holder.binding.vDivider.makeVisible()
			}
			val feedItem = feedList!![position]
			if (feedItem.content?.user_details?.thumbImages != null
				) {
				// Clearing the drawable stops a recycled row from showing the previous user's
				// picture.
				holder.binding.ivUserimg.loadImageAny(feedItem.content?.user_details?.thumbImages)
            } else {
				holder.binding.ivUserimg.setImageDrawable(null)
			}
			if (feedItem.content?.user_details?.username !=null
			) {
				holder.binding.tvUserName.text = feedItem.content?.user_details?.username
            } else {
				holder.binding.tvUserName.text = ""
			}
			// A count of zero hides the number with INVISIBLE, which keeps its space in the
			// layout.
			if (feedItem.helpful_counts != null && feedItem.helpful_counts.toInt() != 0) {
				holder.binding.tvHelpfulCount.text = feedItem.helpful_counts.toString()
				holder.binding.tvHelpfulCount.visibility = View.VISIBLE
			} else {
				holder.binding.tvHelpfulCount.visibility = View.INVISIBLE
			}
			// The thumbs-up turns vermillion only when reviewed is true and reactionType is "1",
			// and the thumbs-down only when reactionType is "0". An unreviewed item or an empty
			// reaction shows both icons grey.
			if (feedItem.reviewed != null && feedItem.reviewed) {
				if (feedItem.reactionType != null && feedItem.reactionType.isNotEmpty()) {
					if (feedItem.reactionType == "1") {
						holder.binding.ivHelpful.setImageDrawable(
							ContextCompat.getDrawable(
								context!!, R.drawable.helpful_up_vermillion
							)
						)
						holder.binding.ivNotHelpful.setImageDrawable(
							ContextCompat.getDrawable(
								context!!, R.drawable.helpful_down_grey
							)
						)
					} else if (feedItem.reactionType == "0") {
						holder.binding.ivHelpful.setImageDrawable(
							ContextCompat.getDrawable(
								context!!, R.drawable.helpful_up_grey
							)
						)
						holder.binding.ivNotHelpful.setImageDrawable(
							ContextCompat.getDrawable(
								context!!, R.drawable.helpful_down_vermillion
							)
						)
					}
				} else {
					holder.binding.ivHelpful.setImageDrawable(
						ContextCompat.getDrawable(
							context!!, R.drawable.helpful_up_grey
						)
					)
					holder.binding.ivNotHelpful.setImageDrawable(
						ContextCompat.getDrawable(
							context!!, R.drawable.helpful_down_grey
						)
					)
				}
			} else {
				holder.binding.ivHelpful.setImageDrawable(
					ContextCompat.getDrawable(
						context!!, R.drawable.helpful_up_grey
					)
				)
				holder.binding.ivNotHelpful.setImageDrawable(
					ContextCompat.getDrawable(
						context!!, R.drawable.helpful_down_grey
					)
				)
			}
			// A positive count is formatted into text_d_comments, while zero comments or missing
			// content fall back to the plain text_comment string.
			if (feedItem!!.content != null && feedItem.content.comments > 0) {
				holder.binding.tvCommentCount.setText(String.format(context?.getString(R.string.text_d_comments)!!, *(arrayOf<Any>(feedItem.content.comments))))
            } else {
				holder.binding.tvCommentCount.text = context?.getString(R.string.text_comment)!!
			}
			// Sends "helpful_yes" with content_id and content_type through the host's own
			// analytics method. ExpertProfileActivity takes the bundle first, and
			// PdpClinicActivity forwards it to its fragment.
			model.binding.ivHelpful.setOnClickListener {
				when (context) {
					is PdpActivityNew -> {
						val bundle = Bundle()
						bundle.putString(
							"content_id",
							(feedItem.feedId.toString())
						)
						bundle.putString(
							"content_type",
							(feedItem.contentType)
						)
						(context as PdpActivityNew).trackEvent("helpful_yes", bundle)
					}
					is PdpInfoGraphicActivity -> {
						val bundle = Bundle()
						bundle.putString(
							"content_id",
							(feedItem.feedId.toString())
						)
						bundle.putString(
							"content_type",
							(feedItem.contentType)
						)
						(context as PdpInfoGraphicActivity).sendAnalyticsEvent(
							"helpful_yes",
							bundle
						)
					}
					is ExpertProfileActivity -> {
						val bundle = Bundle()
						bundle.putString(
							"content_id",
							(feedItem.feedId.toString())
						)
						bundle.putString(
							"content_type",
							(feedItem.contentType)
						)
						(context as ExpertProfileActivity).sendAnalyticsEvent(
							bundle,
							"helpful_yes"
						)
					}
					is PdpClinicActivity -> {
						val bundle = Bundle()
						bundle.putString(
							"content_id",
							(feedItem.feedId.toString())
						)
						bundle.putString(
							"content_type",
							(feedItem.contentType)
						)
						(context as PdpClinicActivity).forwardBundleToFragment("helpful_yes",bundle)
					}
				}
				// Status 1 marks the review as helpful and runs after the analytics call for any
				// host.
				markHelpful(feedItem.feedId, 1, model.binding)
			}
			// Mirrors the helpful-yes handler with "helpful_no" and status 0.
			model.binding.ivNotHelpful.setOnClickListener {
				when (context) {
					is PdpActivityNew -> {
						val bundle = Bundle()
						bundle.putString(
							"content_id",
							(feedItem.feedId.toString())
						)
						bundle.putString(
							"content_type",
							(feedItem.contentType)
						)
						(context as PdpActivityNew).trackEvent("helpful_no", bundle)
					}
					is PdpInfoGraphicActivity -> {
						val bundle = Bundle()
						bundle.putString(
							"content_id",
							(feedItem.feedId.toString())
						)
						bundle.putString(
							"content_type",
							(feedItem.contentType)
						)
						(context as PdpInfoGraphicActivity).sendAnalyticsEvent(
							"helpful_no",
							bundle
						)
					}
					is ExpertProfileActivity -> {
						val bundle = Bundle()
						bundle.putString(
							"content_id",
							(feedItem.feedId.toString())
						)
						bundle.putString(
							"content_type",
							(feedItem.contentType)
						)
						(context as ExpertProfileActivity).sendAnalyticsEvent(
							bundle,
							"helpful_no"
						)
					}
					is PdpClinicActivity -> {
						val bundle = Bundle()
						bundle.putString(
							"content_id",
							(feedItem.feedId.toString())
						)
						bundle.putString(
							"content_type",
							(feedItem.contentType)
						)
						(context as PdpClinicActivity).forwardBundleToFragment("helpful_no",bundle)
					}
				}
				markHelpful(feedItem.feedId, 0, model.binding)
			}
			// Removes every ")" and keeps the text between the first "(" and the next one. For
			// example, "abc (x)" becomes "abc (x", which splits into "abc " and "x", giving "x". A
			// null tag or one without "(" throws inside the try and leaves weeks empty.
			var weeks = ""
			try {
				val tags = feedItem.content.propertytags.weekPreg
				val pattern = Pattern.compile("\\)")
				val matcher = pattern.matcher(tags)
				val str = matcher.replaceAll("")
				weeks = str.split("(").toTypedArray()[1]
			} catch (ignored: Exception) {
			}
			model.binding.pregTime.text = weeks
			// The rating bar is hidden for a zero rating and whenever the host is
			// PdpClinicActivity.
			if (feedItem.rating != 0 && context !is PdpClinicActivity) {
				model.binding.customRatingBar.setScore(feedItem.rating.toFloat())
				model.binding.customRatingBar.visibility = View.VISIBLE
			} else {
				model.binding.customRatingBar.visibility = View.GONE
			}
			model.binding.tvTitle.setText(feedItem!!.content.title)
			// Resets the image areas and makes the description INVISIBLE before the content-type
			// branches. Of those branches, only "Article" makes the description visible again.
			setViewGone(model)
			// Inline images and line breaks are stripped and the result is wrapped in bold. The
			// tag is cleared so that makeTextViewResizable stores this row's text, not a recycled
			// one.
			if (feedItem.content.body.length > 0) {
				bodyCollapsed = feedItem.content.body.replace("<img.+?>".toRegex(), "")
					.replace("<br>".toRegex(), "")
				bodyCollapsed = "<b>$bodyCollapsed</b>"
				model.binding.tvDescription.setText(Html.fromHtml(bodyCollapsed))
				model.binding.tvDescription.tag = null
				// The comparison below counts the seven characters of the added bold tags. For
				// example, a 55-character body on an item with images becomes 62 characters, which
				// is over 60 and so takes the resizable path.
				length = if(feedItem.content.webpImages != null && feedItem.content.webpImages.size > 0) 60
				else 120
				if (bodyCollapsed.length > length) {
					makeTextViewResizable(
						model.binding.tvDescription,
						3,
						"...See More",
						true,
						model.binding.ivImageArticle,
						model.binding.cvImageArticle,
						model,
						feedItem
					)
				} else {
					model.binding.tvDescription.setText(Html.fromHtml(bodyCollapsed))
				}
				// Tapping the image card keeps the displayed text in the tag if none is stored
				// yet, restores it while hiding the image, then registers the layout listener
				// again with maxLine -1 and an empty expand text.
				model.binding?.cvImageArticle?.setOnClickListener {
					if (model.binding.tvDescription.tag == null) {
						model.binding.tvDescription.tag = model.binding.tvDescription.text
					}
					handleExpandUi(model.binding.tvDescription, model.binding.ivImageArticle, model.binding.cvImageArticle, model, feedItem)
					makeTextViewResizable(model.binding.tvDescription, -1, "", true, model.binding.ivImageArticle, model.binding.cvImageArticle, model, feedItem)
				}
			} else {
				model.binding.tvDescription.text = ""
				// Dropping the listener keeps a recycled row with an empty body from running the
				// previous item's expand handler.
				model.binding.cvImageArticle.setOnClickListener(null)
			}
			// Media items open the image detail screen and Article items open the article detail
			// screen; for other content types no card click listener is set here.
			if (feedItem.contentType == "Media") {
				// "multi_image" cards use the image grid; anything else shows the first webp
				// image.
				if(feedItem.content.card_type != null &&
					feedItem.content.card_type == "multi_image"){
					loadMultiImage(feedItem, model)
				}else{
					loadSingleImage(feedItem, model.binding.ivImageArticle , model.binding.cvImageArticle)
				}
				holder.binding.reviewCard.setOnClickListener {
					when (context) {
						is PdpActivityNew -> {
							val bundle = Bundle()
							bundle.putString(
								"position",
								run { bundle.putString("content_id", feedItem.feedId.toString()); bundle.putString("content_type", feedItem.contentType); position.toString() }
							)
							(context as PdpActivityNew?)?.nativePdpFragment?.trackEvent("clicked_review", bundle)
						}
						is PdpInfoGraphicActivity -> {
							val bundle = Bundle()
							bundle.putString(
								"position",
								run { bundle.putString("content_id", feedItem.feedId.toString()); bundle.putString("content_type", feedItem.contentType); position.toString() }
							)
							(context as PdpInfoGraphicActivity).sendAnalyticsEvent(
								"clicked_review",
								bundle
							)
						}
					}

					// Opens the image or GIF detail screen for the item after the analytics
					// branch, whichever host is showing the list.
					ImageGifFeedDetailActivity.launch(context!!,feedItem.content.feedId,"PDPREviews")
				}
			}
			else if (feedItem.contentType == "Article") {
				model.binding.tvDescription.visibility = View.VISIBLE
				if(feedItem.content.card_type != null &&
					feedItem.content.card_type == "multi_image"){
					loadMultiImage(feedItem, model)
				}else{
					loadSingleImage(feedItem, model.binding.ivImageArticle, model.binding.cvImageArticle)
				}
				holder.binding.reviewCard.setOnClickListener {
					when (context) {
						is PdpActivityNew -> {
							val bundle = Bundle()
							bundle.putString(
								"position",
								run { bundle.putString("content_id", feedItem.feedId.toString()); bundle.putString("content_type", feedItem.contentType); position.toString() }
							)
							(context as PdpActivityNew?)?.nativePdpFragment?.trackEvent("clicked_review", bundle)
						}
						is PdpInfoGraphicActivity -> {
							val bundle = Bundle()
							bundle.putString(
								"position",
								run { bundle.putString("content_id", feedItem.feedId.toString()); bundle.putString("content_type", feedItem.contentType); position.toString() }
							)
							(context as PdpInfoGraphicActivity).sendAnalyticsEvent(
								"clicked_review",
								bundle
							)
						}
					}

					OwnArticleFeedDetailActivityNew.launch(context, feedItem.content.feedId,"PDPREviews")
				}
			}
		}
		else if(holder is SimilarContentNormalViewHolder)
		{
			// The similar-content holder binds the whole card itself and is given null when no
			// list is set.
			val model = holder as SimilarContentNormalViewHolder
			model.handleCardNew(if(feedList !=null) feedList!![position] else null,position)
		}
	}

	/**
	 * Handles the multiple image view for pdp review card
	 */
	private fun loadMultiImage(feedItem: CommonFeedV2Outer,model: PDPReviewViewHolderNew){
		// Returns before touching any view when there are no images, so the grid stays hidden by
		// setViewGone.
		if (feedItem!!.content.multiImage == null || feedItem.content.multiImage.size < 1)
			return
		model.binding.multiImageCl.visibility = View.VISIBLE
		var imagesLength = feedItem.content.multiImage.size
		// Counts above three collapse to 4, meaning "more than three". For example, five images
		// select case 4.
		if(imagesLength>3)
			imagesLength = 4
		// The optional views are hidden first so that a recycled holder only shows what the
		// current case turns on.
		model.binding.galleryPicTransparent.visibility = View.GONE
		model.binding.llCommentNow.visibility = View.GONE
		model.binding.galleryPic2.visibility = View.GONE
		model.binding.galleryPic3.visibility = View.GONE
		when(imagesLength){
			1 -> {
				val imageUrl = (feedItem.content.multiImage!![0] as CommonType).url
				model.binding.galleryPic1.visibility = View.VISIBLE
				model.binding.imageIcon1.visibility = View.GONE
				loadImage(imageUrl,model.binding.galleryPic1)
			}
			2 -> {
				val imageUrl1 = (feedItem.content.multiImage!![0] as CommonType).url
				val imageUrl2 = (feedItem.content.multiImage!![1] as CommonType).url
				model.binding.galleryPic1.visibility = View.VISIBLE
				model.binding.imageIcon1.visibility = View.GONE
				model.binding.galleryPic2.visibility = View.VISIBLE
				model.binding.imageIcon2.visibility = View.GONE
				loadImage(imageUrl1,model.binding.galleryPic1)
				loadImage(imageUrl2,model.binding.galleryPic2)
			}
			3 -> {
				val imageUrl1 = (feedItem.content.multiImage!![0] as CommonType).url
				val imageUrl2 = (feedItem.content.multiImage!![1] as CommonType).url
				val imageUrl3 = (feedItem.content.multiImage!![2] as CommonType).url

				model.binding.galleryPic1.visibility = View.VISIBLE
				model.binding.galleryPic2.visibility = View.VISIBLE
				model.binding.imageIcon1.visibility = View.GONE
				model.binding.imageIcon2.visibility = View.GONE
				model.binding.galleryPic3.visibility = View.VISIBLE
				model.binding.imageIcon3.visibility = View.GONE
				loadImage(imageUrl1,model.binding.galleryPic1)
				loadImage(imageUrl2,model.binding.galleryPic2)
				loadImage(imageUrl3,model.binding.galleryPic3)
			}
			// Shows the first three images plus the overlay and count. The count is size minus 2,
			// so five images display "3".
			4 -> {
				val imageUrl1 = (feedItem.content.multiImage!![0] as CommonType).url
				val imageUrl2 = (feedItem.content.multiImage!![1] as CommonType).url
				val imageUrl3 = (feedItem.content.multiImage!![2] as CommonType).url

				model.binding.galleryPic1.visibility = View.VISIBLE
				model.binding.imageIcon1.visibility = View.GONE
				model.binding.galleryPic2.visibility = View.VISIBLE
				model.binding.imageIcon2.visibility = View.GONE
				model.binding.galleryPic3.visibility = View.VISIBLE
				model.binding.imageIcon3.visibility = View.GONE
				model.binding.galleryPicTransparent.visibility = View.VISIBLE
				model.binding.llCommentNow.visibility = View.VISIBLE
				if(feedItem.content.multiImage.size>=3){
					val length = feedItem.content.multiImage.size - 2
					model.binding.countPhotosTV.text = length.toString()
				}

				loadImage(imageUrl1,model.binding.galleryPic1)
				loadImage(imageUrl2,model.binding.galleryPic2)
				loadImage(imageUrl3,model.binding.galleryPic3)
			}
		}

		// Positions passed for analytics are 1 to 3 for the visible pictures, 3 for the overlay
		// and 4 for the comment area. They are set even on views the case left hidden.
		model.binding.galleryPic1.setOnClickListener { handleClick(feedItem,1) }
		model.binding.galleryPic2.setOnClickListener { handleClick(feedItem,2) }
		model.binding.galleryPic3.setOnClickListener { handleClick(feedItem,3) }
		model.binding.galleryPicTransparent.setOnClickListener { handleClick(feedItem,3) }
		model.binding.llCommentNow.setOnClickListener { handleClick(feedItem,4) }
	}

	/**
	 * Handle single image view for pdp review card
	 */
	private fun loadSingleImage(feedItem: CommonFeedV2Outer, imageview: ImageView, cardViewImageArticle: CardView?) {
		// Loads only the first webp image and leaves the card hidden when the list is empty.
		if(feedItem!!.content.webpImages == null || feedItem.content.webpImages.size<=0)
			return
		val imageUrl = feedItem.content.webpImages[0] as String
		// The extension is the text after the last ".", for example "webp" from "a/b.webp". A URL
		// without a dot yields the whole string, and any exception is recorded to Crashlytics and
		// yields an empty string.
		val extension = try {
			imageUrl.substring(imageUrl.lastIndexOf(".") + 1)
		} catch (ex: Exception) {
			FirebaseCrashlytics.getInstance().recordException(ex)
			""
		}
		loadRoundedImage(context!!,imageview, feedItem.content.webpImages[0] as String,extension)
		imageview.visibility = View.VISIBLE
		if (cardViewImageArticle != null) {
			cardViewImageArticle.makeVisible()
		}
	}

	/**
	 * Uses the same extension rule as loadSingleImage for one grid picture and does not touch the
	 * article card.
	 */
	private fun loadImage(url: String?, imageview: ImageView) {
		val extension = try {
			url!!.substring(url.lastIndexOf(".") + 1)
		} catch (ex: Exception) {
			FirebaseCrashlytics.getInstance().recordException(ex)
			""
		}
		loadRoundedImage(context!!,imageview, url!!,extension)
		imageview.visibility = View.VISIBLE
	}

	/**
	 * Marking the description INVISIBLE, not GONE, keeps its space until a content-type branch
	 * sets it again.
	 */
	private fun setViewGone(model: PDPReviewViewHolderNew?) {
		model!!.binding.multiImageCl.visibility = View.GONE
		model.binding.cvImageArticle.visibility = View.GONE
		model.binding.tvDescription.visibility = View.INVISIBLE
		model.binding.multiImageCl.visibility = View.GONE
	}

	/**
	 * The current text is stored in the tag only once, so the tag keeps the full body for later
	 * expansion. A ReviewReadMoreLayoutListener is then added to the view tree with this adapter,
	 * and any exception is recorded instead of thrown.
	 */
	fun makeTextViewResizable(
		tv: TextView, maxLine: Int, expandText: String,
		viewMore: Boolean, ivImageARticle: ImageView, cvImageArticle: CardView, holder: PDPReviewViewHolderNew, feedItem: CommonFeedV2Outer
	) {
		try{
		if (tv.tag == null) {
			tv.tag = tv.text
		}
		val vto = tv.viewTreeObserver
		vto.addOnGlobalLayoutListener(ReviewReadMoreLayoutListener(tv,maxLine,expandText,this,viewMore,ivImageARticle,cvImageArticle,holder,feedItem))
		}catch (ex:Exception){FirebaseCrashlytics.getInstance().recordException(ex)}
	}

	/**
	 * Puts the full text from the tag back as a spannable and hides both image views. Callers set
	 * the tag before calling this method.
	 */
	fun handleExpandUi(tv: TextView, ivImageARticle: ImageView, cvImageArticle: CardView, holder: PDPReviewViewHolderNew, feedItem: CommonFeedV2Outer){
		try{
			// Reassigning the same layout params makes the view request a new layout pass.
			tv.layoutParams = tv.layoutParams
			tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
			ivImageARticle.visibility = View.GONE
			cvImageArticle.visibility = View.GONE
			tv.invalidate()
		}
		catch (ex:Exception){FirebaseCrashlytics.getInstance().recordException(ex)}
	}

	/**
	 * Status 1 means helpful and 0 means not helpful. The request carries the feed id, that status
	 * and the productId from setFeedList, while ApiCallback receives the row's bindings, the
	 * status and this adapter. The toast shows right away, without waiting for a response.
	 */
	private fun markHelpful(id: Int, status: Int, bindings: ItemPdpReviewsNewBinding) {
		val markHelpfulRequest = MarkHelpfulRequest(id, status,productId)
		dataManager?.markHelpful(ApiCallback(bindings, status,this@PdpReviewAdapterNew,6),markHelpfulRequest)
		Toast.makeText(context, context?.getString(R.string.thankyou), Toast.LENGTH_SHORT).show()
	}

	var activity: WeakReference<Activity>? = null

	var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

	/**
	 * Stays empty until setFeedList runs, and that empty value is what helpful requests send.
	 */
	private var productId : String = ""

	/**
	 * Copies the spanned text and attaches a PdpReviewToggleSpan over the first occurrence of
	 * spanableText. For "abc...See More", the span covers indices 3 to 14; when the text is
	 * absent, the copy is returned unchanged.
	 */
	fun addClickablePartTextViewResizable(strSpanned: Spanned, tv: TextView, maxLine: Int,
												  spanableText: String, viewMore: Boolean, ivImageARticle: ImageView, cvImageArticle: CardView,
												  holder: PDPReviewViewHolderNew, feedItem: CommonFeedV2Outer): SpannableStringBuilder {
		val str = strSpanned.toString()
		val ssb = SpannableStringBuilder(strSpanned)
		if (str.contains(spanableText, false)) {
			ssb.setSpan(PdpReviewToggleSpan(this, tv,ivImageARticle,cvImageArticle,holder,feedItem,viewMore),
				str.indexOf(spanableText),
				str.indexOf(spanableText) + spanableText.length,
				0)
		}
		return ssb
	}

}
