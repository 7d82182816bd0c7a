/*
 * Shows a list of product cards, each sized to 45% of the screen width, and reports card
 * impressions and clicks over EventBus. The host page's class name, set by the secondary
 * constructor, picks which events are posted: the click navigation event, and whether impression
 * and click analytics are sent at all. The host is expected to call handleVisibleCard with the
 * positions now on screen. The adapter remembers which card ids it has already reported, so a
 * card's impression is posted only once per adapter. Card content comes from ResponseGeneralData,
 * with Hindi fields used only when the session language is Hindi and a Hindi image exists.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.databinding.ProductCardQaDetailSimilarBinding
import app.analytics.params.HomeCardUtils as Helper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.MiscHelpers
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.payload.BundleWithKey
import app.payload.IndexedText
import app.payload.OrderedText

/**
 * Only the secondary constructor sets className, and both the impression and click paths read it
 * with `!!`.
 */
class SimilarProductsAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list = ArrayList<ResponseGeneralData>()
    /**
     * Grows by one entry per non-null card id seen; nothing shown here clears it, so each id's
     * impression is posted at most once per adapter.
     */
    private var impressionFiredForCardIds = ArrayList<String>()
    /**
     * Invoked only in the MiscHelpers click branch, after the navigation event is posted.
     */
    var dismiss: (() -> Unit)? = null
    private var className: String? = null
    var sectionPosition:Int = 0


    constructor(
        list: ArrayList<ResponseGeneralData>,
        dismiss: (() -> Unit)?,
        className: String
    ) : this() {
        this.list = list
        this.dismiss = dismiss
        this.className = className
    }

    override fun getItemCount(): Int = list.size

    /**
     * Builds an analytics bundle for each visible position and posts it only when the host matches
     * one of three pages and the id is new. Positions at or past the list size are skipped, so for
     * a list of 2, positions [0, 3] report only position 0.
     */
    fun handleVisibleCard(visiblePositions: ArrayList<Int>) {
        val size = visiblePositions.size
        for (i in 0 until size) {
            val position = visiblePositions.get(i)
            if (list == null || list!!.size <= position) {
                continue
            }
            val obj: ResponseGeneralData = list[position]
            try {
                var arguments: Bundle = Bundle()
                arguments.run {
                    putString("card_id", obj.id ?: "")
                    arguments.putString("card_ui", "user also bought card")
                    arguments.putInt("position", position)
                    arguments.putString("screen_name", "review_detail_page")

                    // Uses toString, so a missing deeplink is sent as the text "null", while
                    // deeplink_value falls back to "".
                    arguments.putString("deeplink", obj.deeplink.toString())
                    arguments.putString("deeplink_value", obj.deeplinkValue ?: "")
                    arguments.putString("section_name", "user also bought")
                }

                // The first check matches case-sensitively and the other two ignore case. A card
                // with a null id is checked as "" or null, and is never recorded below, so it is
                // posted again on every call.
                if (className!!.contains(
                        OwnArticleFeedDetailActivityNew()::class.java.simpleName,
                        false
                    ) && !impressionFiredForCardIds.contains(obj.id ?: "")
                ) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        BundleWithKey(
                            arguments,
                            "impression_card_in_content_detail_page"
                        )
                    )
                } else if (className!!.contains(
                        QandAFeedDetailActivity()::class.java.simpleName,
                        true
                    ) && !impressionFiredForCardIds.contains(
                        obj.id
                    )
                ) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        BundleWithKey(
                            arguments,
                            "impression_card_in_content_detail_page"
                        )
                    )
                } else if (className!!.contains(
                        ImageGifFeedDetailActivity()::class.java.simpleName,
                        true
                    ) && !impressionFiredForCardIds.contains(obj.id ?: "")
                ) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        BundleWithKey(
                            arguments,
                            "impression_card_in_content_detail_page"
                        )
                    )
                }

                // The id is recorded even when no branch posted, because the host name does not
                // change for this adapter.
                obj.id?.let { impressionFiredForCardIds.add(it) }

            } catch (e: Exception) {
            }
        }
    }

    /**
     * onCreateViewHolder returns only this holder type, so the check always passes. The screen
     * width is read again on each bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PopupListProductItemViewHolder)
            holder.bindView(list[position], position, widthOfTheScreen(holder.itemView.context))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PopupListProductItemViewHolder(
            ProductCardQaDetailSimilarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Returns the full display width in pixels, not the RecyclerView's width, so card width does
     * not follow the parent's padding.
     */
    fun widthOfTheScreen(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels
    }

    inner class PopupListProductItemViewHolder(val binding: ProductCardQaDetailSimilarBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The image goes into binding.badge, and the Glide context comes from binding.icon;
         * container is not read. The placeholder shows while loading and again if the load fails.
         */
        private fun loadProductImage(container: View, url: String) {
            Glide.with(binding.icon.context)
                .load(url)
                .apply(RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                .placeholder(R.drawable.ic_image_placeholder)
                .centerInside()
                .error(R.drawable.ic_image_placeholder).into(binding.badge)
        }

        /**
         * Works in two phases: first a navigation event chosen by host, then a separate analytics
         * event. The else-if order matters: if the class name contains several page names,
         * MiscHelpers wins, then Q&A, image feed and own article.
         */
        fun ResponseGeneralData.onItemClick(adapter: SimilarProductsAdapter, view: View) {
            val className = adapter.className
            //List of Product Popup
            if (className!!.contains(MiscHelpers::class.java.simpleName, true)) {
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    BundleWithKey(
                        bundleOf("parent" to "customer_also_liked_products_popup"),
                        "clicked_producta"
                    )
                )
                val orderedText = OrderedText()
                // A missing deeplink becomes -1 and a missing value becomes "". This branch also
                // closes the popup through dismiss.
                orderedText.order = this.deeplink ?: -1
                orderedText.text = this.deeplinkValue ?: ""
                org.greenrobot.eventbus.EventBus.getDefault().post(orderedText)
                adapter.dismiss?.invoke()
            }
            //Qanda Page
            else if (className.contains(QandAFeedDetailActivity()::class.java.simpleName, true)) {
                // The Q&A, image feed and own article hosts all post the same IndexedText payload.
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(IndexedText(this.deeplink ?: -1, this.deeplinkValue ?: ""))
            }
            //Image Feed Page
            else if (className.contains(
                    ImageGifFeedDetailActivity()::class.java.simpleName,
                    false
                )
            ) {
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(IndexedText(this.deeplink ?: -1, this.deeplinkValue ?: ""))
            }
            //Own Article
            else if (className.contains(
                    OwnArticleFeedDetailActivityNew()::class.java.simpleName,
                    true
                )
            ) {
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(IndexedText(this.deeplink ?: -1, this.deeplinkValue ?: ""))
            }


            // The MiscHelpers host matches none of these branches, so it gets only the
            // clicked_producta event above. Any exception here is recorded to Crashlytics, not
            // thrown.
            try {
                var arguments = Bundle()
                arguments.run {
                    putString("card_ui", "horizontal_product")
                    arguments.putString("screen_name", "review_detail_page")
                    arguments.putString("section_name", "user also bought")
                    // Refers to this@onItemClick because `this` inside run is the Bundle. A null
                    // id is stored as a null string.
                    arguments.putString("card_id", this@onItemClick.id)
                }

                if (className.contains(
                        OwnArticleFeedDetailActivityNew()::class.java.simpleName,
                        true
                    )
                ) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        BundleWithKey(
                            arguments,
                            "clicked_card_in_content_detail_page"
                        )
                    )

                } else if (className.contains(
                        QandAFeedDetailActivity()::class.java.simpleName,
                        true
                    )
                ) {

                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        BundleWithKey(
                            arguments,
                            "clicked_card_in_content_detail_page"
                        )
                    )
                } else if (className.contains(
                        ImageGifFeedDetailActivity()::class.java.simpleName,
                        true
                    )
                ) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        BundleWithKey(
                            arguments,
                            "clicked_card_in_content_detail_page"
                        )
                    )

                }


            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Exceptions in layout or text setup are recorded to Crashlytics, and the click listener
         * is still attached afterwards, since it sits outside the try. A partly bound card
         * therefore stays clickable.
         */
        fun bindView(responseGeneralData: ResponseGeneralData, position: Int, widthOfScreen: Int) {
            with(itemView) {
                try {
                    // The card width is 45% of the screen, truncated: a width of 1080 px gives 486
                    // px.
                    val relativeLayoutParams =
                        RelativeLayout.LayoutParams(
                            (0.45 * widthOfScreen).toInt(),
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                    // getDimension returns pixels as a float, which is truncated to the left
                    // margin. The other margins stay 0.
                    val marginProduct = context.resources.getDimension(R.dimen.value_6).toInt()
                    relativeLayoutParams.setMargins(marginProduct, 0, 0, 0)
                    binding.container.layoutParams = relativeLayoutParams
                    // Resets the image view to full card width on each bind, so a recycled holder
                    // does not keep old sizing.
                    binding.badge.layoutParams =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                    // Strike-through is set on binding.name, which below receives strikePrice, not
                    // the product name.
                    Helper.setStrikeThrough(binding.name)
                    val language =
                        SessionManager2.getInstance(context).language

                    // Hindi is used only when both the language is Hindi and imageHi is non-empty.
                    // Otherwise every field falls back to the default set, even for Hindi users.
                    if (language == Language.HINDI && responseGeneralData.imageHi?.isNotEmpty() == true) {
                        loadProductImage(this, responseGeneralData.imageHi ?: "")
                        Helper.setGoldPriceText(
                            responseGeneralData.discount ?: "",
                            binding.date,
                            context
                        )

                        // Only the name and rating subscript have Hindi variants. Price, strike
                        // price, discount and star rating are shared by both branches.
                        binding.count.text = responseGeneralData.nameHi ?: ""
                        binding.subtitle.text = responseGeneralData.price ?: ""
                        binding.name.text = responseGeneralData.strikePrice ?: ""
                        binding.price.text = responseGeneralData.starRatingSubScriptHi ?: ""
                        binding.detail.text = responseGeneralData.starRating ?: ""
                    } else {
                        loadProductImage(this, responseGeneralData.image ?: "")
                        Helper.setGoldPriceText(
                            responseGeneralData.discount ?: "",
                            binding.date,
                            context
                        )
                        binding.count.text = responseGeneralData.name ?: ""
                        binding.subtitle.text = responseGeneralData.price ?: ""
                        binding.name.text = responseGeneralData.strikePrice ?: ""
                        binding.price.text = responseGeneralData.starRatingSubScript ?: ""
                        binding.detail.text = responseGeneralData.starRating ?: ""
                    }

                    // A fixed star icon, circle-cropped, is loaded into binding.action for every
                    // card.
                    Glide.with(context)
                        .load(R.drawable.ic_filled_star)
                        .apply(
                            RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                                .centerInside()
                                .circleCrop()
                        )
                        .into(binding.action)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }

            // The listener is reassigned on every bind and captures this bind's item, so a
            // recycled holder reports the card it now shows.
            binding.container.setOnClickListener {
                responseGeneralData.onItemClick(this@SimilarProductsAdapter, it)
            }

        }

    }

}
