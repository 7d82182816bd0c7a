/*
 * Binds one search result product onto a shop product card and sets up its two click paths.
 * bindDataView takes the product from the search item, fills the image, name, prices, discount and
 * rating, then calls showCta for the cart button. It also attaches a card listener and a CTA
 * listener, built with the product and tab name held in Ref.ObjectRef cells. The companion's
 * onProductClick and handleClick take those same values plus the clicked view: the first logs the
 * search click and opens the product, the second opens the cart or adds the product and logs it.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ViewProductCardShopNewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.loadDrawable
import extensions.loadImage
import extensions.makeGone
import extensions.makeInvisible
import extensions.makeVisible
import extensions.openDeeplink
import extensions.setGoldPriceText
import extensions.setStrikeThrough
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.ClickHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlin.jvm.internal.Ref

/**
 * The product card of the search results (SearchProductAdapter's VIEW_TYPE_PRODUCT), on the shop
 * product card layout. Its fields stand under the layout's generic names: imageView4 = prdImageNew,
 * appCompatTextView17 = prdNameNew, appCompatTextView2 = amountTvNew, appCompatTextView1 =
 * actualTvNew, appCompatTextView7 = discountTVNew, textView2 = ratingTvNew, relativeLayout =
 * productCard, constraintLayout2 = clAddToCart, textView4 = tvAddToCart, lottieView = lottieAnim.
 */
class SearchProductViewHolder(val binding: ViewProductCardShopNewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds searchItem's product. In a horizontal list the card takes 40% of screenWidth; a click
     * on the card opens the product, a click on the CTA adds it to the cart (or, once added, opens
     * the cart CTA's deeplink).
     */
    fun bindDataView(
        searchItem: SearchItem, isHorizontal: Boolean, activity: Activity, screenWidth: Int, position: Int,
        queryParam: String, tabName: String, isAutoSuggestion: Boolean, query: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil, eventsData: EventsData
    ) {
        // The product sits in a Ref.ObjectRef cell that both click listeners are built with, so
        // they read the same object; handleClick later sets addedToCart on that object.
        val dataRef = Ref.ObjectRef<ResponseGeneralData?>()
        dataRef.element = searchItem.getGeneralData()
        // A search item without general data returns before anything is set, so the card keeps
        // whatever views and listeners it last had.
        val data = dataRef.element ?: return
        val tabRef = Ref.ObjectRef<String?>()
        tabRef.element = tabName

        // Only horizontal lists resize the card: for example a screenWidth of 1080 gives a card
        // 432 px wide. Vertical lists, or a view without layout params yet, keep the layout's own
        // width.
        if (isHorizontal) {
            val params = itemView.layoutParams
            if (params != null) {
                params.width = (screenWidth * 0.4).toInt()
                itemView.layoutParams = params
            }
        }

        setStrikeThrough(binding.appCompatTextView1)
        // Hindi content is chosen only when a Hindi image exists; the name and discount then also
        // come from the Hindi fields. A null discount leaves the discount view's text untouched.
        val hindi = SessionManager2.getInstance(activity).getLanguage() == Language.HINDI
        if (hindi && !data.imageHi.isNullOrEmpty()) {
            loadImage(binding.imageView4, data.imageHi)
            binding.appCompatTextView17.text = data.nameHi
            data.discountHi?.let { setGoldPriceText(it, binding.appCompatTextView7, activity) }
        } else {
            loadImage(binding.imageView4, data.image)
            binding.appCompatTextView17.text = data.name
            data.discount?.let { setGoldPriceText(it, binding.appCompatTextView7, activity) }
        }
        binding.appCompatTextView2.text = data.price
        binding.appCompatTextView1.text = data.strikePrice
        // Prices are compared as exact strings: price "499" with strikePrice "999" shows the old
        // price and discount, while strikePrice "499" or "0" hides both.
        if (data.strikePrice != data.price && data.strikePrice != "0") {
            makeVisible(binding.appCompatTextView1)
            makeVisible(binding.appCompatTextView7)
        } else {
            makeGone(binding.appCompatTextView1)
            makeGone(binding.appCompatTextView7)
        }
        // A rating that is null, empty or exactly "0" hides the rating text and its icon while
        // keeping their space; any other string, "0.0" included, is shown as given.
        if (data.starRating.isNullOrEmpty() || data.starRating == "0") {
            makeInvisible(binding.textView2)
            makeInvisible(binding.imageView6)
        } else {
            binding.textView2.text = data.starRating
            makeVisible(binding.textView2)
            makeVisible(binding.imageView6)
        }

        showCta(data, activity)

        // Both listeners are rebuilt on each bind, so a recycled holder never acts on the previous
        // product.
        binding.relativeLayout.setOnClickListener(
            CardClickListener(dataRef, firebaseAnalyticsUtil, searchItem, this, isAutoSuggestion, tabName, queryParam, eventsData, activity)
        )
        binding.textView4.setOnClickListener(
            ClickHandler(dataRef, this, firebaseAnalyticsUtil, activity, position, eventsData, tabRef)
        )
    }

    /** The CTA in its added (filled) or not-added (hollow) state; gone when the item has none. */
    fun showCta(data: ResponseGeneralData, context: Context) {
        // The CTA row is gone when showCta is false or null, and none of the CTA views below are
        // touched.
        if (data.showCta != true) {
            makeGone(binding.constraintLayout2)
            return
        }
        // An out-of-stock product keeps the CTA's space but hides it; its text and style are still
        // set below.
        if (data.isProductOutOfStock == true) makeInvisible(binding.constraintLayout2) else makeVisible(binding.constraintLayout2)
        // handleClick swaps the text for the animation, so each bind puts the text back in view.
        makeGone(binding.lottieView)
        makeVisible(binding.textView4)
        val hindi = SessionManager2.getInstance(context).getLanguage() == Language.HINDI
        // A null addedToCart counts as not added. A missing CTA object leaves the button with null
        // text.
        if (data.addedToCart == true) {
            binding.textView4.text = if (hindi) data.ctaAdded?.textHi else data.ctaAdded?.text
            binding.textView4.setTextColor(Color.parseColor("#ffffff"))
            binding.textView4.background = loadDrawable(context, R.drawable.bg_red_round_radius_4dp)
        } else {
            binding.textView4.text = if (hindi) data.ctaNotAdded?.textHi else data.ctaNotAdded?.text
            binding.textView4.setTextColor(Color.parseColor("#ef4e5e"))
            binding.textView4.background = loadDrawable(context, R.drawable.bg_round_hollow_radius_4dp)
        }
        binding.textView4.isClickable = true
        binding.textView4.isEnabled = true
    }

    companion object {

        /**
         * Card click: tracks the search result click and opens the product's deeplink. dataRef
         * holds the product (ResponseGeneralData).
         */
        @JvmStatic
        fun onProductClick(
            dataRef: Ref.ObjectRef<*>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, searchItem: SearchItem,
            holder: SearchProductViewHolder, isAutoSuggestion: Boolean, tabName: String, queryParam: String,
            eventsData: EventsData, context: Context, view: View
        ) {
            // A null product ends the click with nothing logged or opened.
            val data = dataRef.element as ResponseGeneralData? ?: return
            // Integer.parseInt throws on a non-numeric id. The catch then records the exception,
            // and the deeplink below is not opened.
            try {
                firebaseAnalyticsUtil.trackSearchResultClick(
                    Integer.parseInt(searchItem.id),
                    holder.adapterPosition,
                    eventsData.sectionPosition,
                    "products",
                    queryParam,
                    tabName,
                    data.name,
                    eventsData.sectionName,
                    isAutoSuggestion
                )
                // A missing deeplink type becomes 0, and a missing value or query becomes an empty
                // string.
                openDeeplink(context, data.deeplink ?: 0, data.deeplinkValue ?: "", data.queryParam ?: "")
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * CTA click. Once the product is in the cart the "added" CTA's deeplink (the cart) opens;
         * otherwise the tick animation plays, the product is marked added, clicked_add_to_cart is
         * logged and the "not added" CTA's deeplink, if it has one, opens. dataRef holds the
         * product, tabRef the tab's name.
         */
        @JvmStatic
        fun handleClick(
            dataRef: Ref.ObjectRef<*>, holder: SearchProductViewHolder, firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            context: Context, position: Int, eventsData: EventsData?, tabRef: Ref.ObjectRef<*>, view: View
        ) {
            val data = dataRef.element as ResponseGeneralData? ?: return
            val tabName = tabRef.element as String?
            try {
                // For an added product, each part of the cart deeplink falls back to the product's
                // own deeplink field when the added CTA lacks it.
                if (data.addedToCart == true) {
                    val cta = data.ctaAdded
                    openDeeplink(context, cta?.deeplink ?: data.deeplink ?: 0, cta?.deeplinkValue ?: data.deeplinkValue ?: "", data.queryParam ?: "")
                    return
                }
                holder.binding.lottieView.makeVisible()
                holder.binding.textView4.makeInvisible()
                holder.binding.lottieView.addAnimatorListener(CtaAnimatorListener(holder, data, context))
                holder.binding.lottieView.playAnimation()
                // The product is marked added as soon as the animation starts, so a second tap
                // goes to the added branch above.
                data.addedToCart = true

                val bundle = Bundle()
                // The logged cta name is always the English text of the not-added CTA, whatever
                // the app language.
                bundle.putString("cta", data.ctaNotAdded?.text)
                bundle.putString("screen_name", eventsData?.screenName)
                bundle.putString("section_name", eventsData?.sectionName)
                bundle.putString("subtab_screen_name", tabName)
                bundle.putString("card_name", data.name)
                bundle.putString("product_id", data.id)
                bundle.putString("position", position.toString())
                firebaseAnalyticsUtil.logEvent("clicked_add_to_cart", bundle)
                // Only digits of the price are sent: "Rs 1,299" becomes "1299". A null price
                // passes null.
                firebaseAnalyticsUtil.trackAddToCart(data.name, data.price?.filter { it.isDigit() })

                val cta = data.ctaNotAdded
                // The not-added CTA's deeplink opens only when both its type and value are set.
                if (cta?.deeplink != null && cta.deeplinkValue != null) {
                    openDeeplink(context, cta.deeplink, cta.deeplinkValue, data.queryParam ?: "")
                }
            } catch (e: Exception) {
                // Steps done before an exception stay done, such as the added flag or the started
                // animation.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
