/*
 * Binds one cart-filler product card in the cart and order summary list and sends its clicks to
 * CartAndOrderSummaryActivity. bindDataView resolves the host context, picks the "added" or "add"
 * button state from stored product ids, sizes the card from the span, fills the text and image
 * fields, and switches between the regular and the shop-small layout. Both add buttons add the
 * product through CartHelper, log analytics and scroll the cart list to the top, while a tap on
 * the card opens a bottom sheet or follows a deeplink. The context field is written on each bind
 * and read by every click handler.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import cart.CartHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.LayoutCartFillerProductBinding
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.analytics.params.HomeCardUtils

class CartFillerProductViewHolder(val binding: LayoutCartFillerProductBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

    /**
     * Null until the first bind, so the `!!` reads in bindDataView depend on the assignment at the
     * top of that method running first.
     */
    private var context: Context? = null

    /**
     * These four defaults are read from the inflated layout when the holder is built. The
     * regular-card branch restores them, so a recycled holder last shaped as a shop-small card
     * does not carry the two-line spacing and fixed height into a regular card.
     */
    private val defaultNoteMinLines = binding.noteText.minLines
    private val defaultNoteHeight = binding.noteText.layoutParams.height
    private val defaultNoteSpacingExtra = binding.noteText.lineSpacingExtra
    private val defaultNoteSpacingMult = binding.noteText.lineSpacingMultiplier

    /**
     * sharedPreferencesUtil must be an AppPreferences, or the cast below throws
     * ClassCastException. span feeds the card width. compact switches both the margin and the
     * width formula.
     */
    fun bindDataView(contexts: Context, itemData: CartAndOrderSummaryProductItem, sectionData: CartAndOrderSummaryItem, position: Int, sharedPreferencesUtil: SharedPreferencesUtil, span: Int,
                     firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
                     compact: Boolean) {

        // Unwrapping a FragmentContextWrapper here matters because every click handler checks `context
        // is CartAndOrderSummaryActivity` and does nothing when that check fails.
        if (contexts is FragmentContextWrapper) {
            this.context = contexts.getBaseContext()
        } else {
            this.context = contexts
        }

        // cardOne is made visible before the shop-small branch, which may hide it again, so each
        // bind starts from a known state.
        binding.cardOne.setVisibility(View.VISIBLE)

        // Listeners are set again on every bind so they capture this bind's item and position
        // rather than those of the item a recycled holder showed before.
        binding.cardTwo.setOnClickListener { view ->
            addToCartBody(this, itemData, sectionData, position, firebaseAnalyticsUtil, view)
        }

        binding.cardThree.setOnClickListener { view ->
            addToCartBodyAlt(this, itemData, sectionData, position, firebaseAnalyticsUtil, view)
        }

        val appPreferences = sharedPreferencesUtil as AppPreferences
        // Ids match only as whole comma-separated entries, so a stored "123" does not match an
        // item id "12".
        val buyNowIds = appPreferences.buyNowProductIds.split(",")
        val gramIds = appPreferences.cartProductIds.split(",")

        // Products already in the buy-now list or cart show the "added" state
        if ((appPreferences.buyNowClicked == "true" && buyNowIds.contains(itemData.id) || appPreferences.buyNowClicked != "true" && gramIds.contains(itemData.id)) && !itemData.dealPriceProduct) {
            // When buyNowClicked is the string "true", only the buy-now list is checked; otherwise
            // only the cart list is. A deal-price product always falls to the "add" state, even
            // when its id is listed.
            binding.cardOne.setBackground(ContextCompat.getDrawable(context!!, R.drawable.bg_round_hollow_radius_4dp_grey))
            binding.detailText.setTextColor(context!!.getResources().getColor(R.color.actualBlack_38))
            binding.detailText.setText(context!!.getString(R.string.added))
            binding.extraText.background = ContextCompat.getDrawable(context!!, R.drawable.bg_round_hollow_radius_4dp_grey)
            binding.extraText.setTextColor(context!!.getResources().getColor(R.color.actualBlack_38))
            binding.extraText.setText(context!!.getString(R.string.added))

        } else {
            // In the default state detailText and extraText share a background and colour but show
            // different strings.
            binding.cardOne.setBackground(ContextCompat.getDrawable(context!!, R.drawable.bg_round_hollow_radius_4dp))
            binding.detailText.setTextColor(Color.parseColor("#ef4e5e"))
            binding.detailText.setText(context!!.getString(R.string.add))
            binding.extraText.setBackground(ContextCompat.getDrawable(context!!, R.drawable.bg_round_hollow_radius_4dp))
            binding.extraText.setTextColor(Color.parseColor("#ef4e5e"))
            binding.extraText.setText(context!!.getString(R.string.add_new_cart_filler))

        }

        binding.rowFour.setClickable(true)
        binding.rowFour.setFocusable(true)

        binding.rowFour.setOnClickListener { view ->
            cardClickBody(itemData, this, sectionData, position, view)
        }

        // The width depends on span through CommonHelpers, whose arithmetic is not in this class.
        // Compact mode swaps the margin dimension and changes the first constant from 25 to 45.
        var margin: Int = context!!.getResources().getDimension(R.dimen.value_6).toInt()
        var width: Int = CommonHelpers.offsetDivide(25, CommonHelpers.offsetRemainder(6, 3, span), 2)

        if (compact) {
            margin = context!!.getResources().getDimension(R.dimen.value_4).toInt()
            width = CommonHelpers.offsetDivide(45, CommonHelpers.offsetRemainder(6, 3, span), 2)
        }

        // The card gets the computed width, wrap-content height and a left margin only.
        var params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(margin, 0, 0, 0)

        binding.rowFour.setLayoutParams(params)

        binding.prodImg.setLayoutParams(RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // params is reused for the product image, which gets full width and wrap-content height.
        params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.prodImg.setLayoutParams(params)


        HomeCardUtils.setStrikeThrough(binding.actualTv)
        // The rating row shows only for a non-null, non-empty rating other than "0". Otherwise it
        // is made invisible, so it still takes its space, unlike the gone views used elsewhere.
        if (itemData.starRating != null && "0" != itemData.starRating && "" != itemData.starRating && itemData.starRating!!.length != 0) {
            HomeCardUtils.makeVisible(binding.ratingCl)
        } else {
            HomeCardUtils.makeInvisible(binding.ratingCl)
        }


        // && binds tighter than ||, so image-only mode applies when name is null, when price is
        // null, or when both are empty. An empty name with price "₹499" keeps the regular layout.
        if ((itemData.name == null || itemData.price == null || itemData.name!!.length == 0 && itemData.price!!.length == 0)) {
            HomeCardUtils.makeGone(binding.prodCl)
            HomeCardUtils.loadImageAny(binding.prdsImg, itemData.image)
            HomeCardUtils.makeVisible(binding.prdsImg)
        } else {
            HomeCardUtils.makeVisible(binding.prodCl)
            HomeCardUtils.makeGone(binding.prdsImg)
        }


        extensions.loadImageGlide(binding.prodImg, itemData.image)

        // The price text is bound to both dateText and valueText.
        binding.noteText.setText(itemData.name)
        binding.dateText.setText(itemData.price)
        binding.valueText.setText(itemData.price)
        binding.actualTv.setText(itemData.strikePrice)
        binding.footerText.setText(itemData.starRating)
        // Only the exact spellings "0% off" and "0% Off" blank the label, because ignoreCase is
        // false; "0% OFF" would still show. discountTVNew below shows any non-empty discount, zero
        // included.
        if (!itemData.discount.equals("0% off", false) && !itemData.discount.equals("0% Off", false)) {
            binding.labelOne.setText(itemData.discount)
        } else {
            binding.labelOne.setText("")
        }

        if (itemData.discount != null && itemData.discount!!.length > 0) {
            binding.discountTVNew.setText(itemData.discount)
            HomeCardUtils.makeVisible(binding.discountTVNew)

        } else {
            HomeCardUtils.makeGone(binding.discountTVNew)
        }

        binding.statusText.setText(itemData.starRatingSubScript)


        // Shop small cards hide rating, amount and add-to-cart and show the alternate layout
        try {
            // Any exception while reshaping the card is recorded to Crashlytics. The card then
            // keeps whatever visibility and size changes were applied before the throw.
            if (itemData.isShopSmallCard) {

                val noteText = binding.noteText

                HomeCardUtils.makeGone(binding.ratingCl)
                HomeCardUtils.makeGone(binding.amountCl)
                HomeCardUtils.makeGone(binding.cardOne)
                HomeCardUtils.makeVisible(binding.newAbRl)

                // The extra spacing here is 2 pixels with a multiplier of 1.
                noteText.setLineSpacing(2f, 1f)
                noteText.setMinLines(2)

                // Set the height of the TextView
                val r = (2 * noteText.lineHeight + noteText.lineSpacingExtra.toInt());
                // The height is two lines plus one spacing: with lineHeight 40 and spacing 2, r is
                // 82 pixels. This cast throws if the parent is not a RelativeLayout, and the catch
                // below handles that.
                val params: RelativeLayout.LayoutParams = noteText.getLayoutParams() as RelativeLayout.LayoutParams
                params.height = r
                noteText.setLayoutParams(params)
            } else {
                // The shop-small branch may have hidden the rating row on this recycled holder, so
                // it is shown again under the same validity check used above.
                if (itemData.starRating != null && "0" != itemData.starRating && "" != itemData.starRating && itemData.starRating!!.length != 0) {
                    HomeCardUtils.makeVisible(binding.ratingCl)
                }
                HomeCardUtils.makeVisible(binding.amountCl)
                // Restores the spacing, minimum lines and height captured at construction.
                binding.noteText.setLineSpacing(defaultNoteSpacingExtra, defaultNoteSpacingMult)
                binding.noteText.setMinLines(defaultNoteMinLines)
                val noteParams = binding.noteText.getLayoutParams()
                noteParams.height = defaultNoteHeight
                binding.noteText.setLayoutParams(noteParams)
                HomeCardUtils.makeVisible(binding.cardOne)
                HomeCardUtils.makeGone(binding.newAbRl)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * The click handlers read this same context, so a value that is not
     * CartAndOrderSummaryActivity makes every click do nothing.
     */
    fun getContext(): Context? {
        return context
    }

    /**
     * Replacing the context changes what the click handlers resolve to; null disables them.
     */
    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * Both branches build the same analytics bundle and differ only in the final action: with
     * showBottomSheet set and bottomSheetData present, the bottom sheet opens; otherwise the
     * deeplink is followed. If the context is not the activity, nothing happens.
     */
    private fun cardClickBody(itemData: CartAndOrderSummaryProductItem, mHolder: CartFillerProductViewHolder, sectionData: CartAndOrderSummaryItem, position: Int, base: View?) {
        if(itemData.showBottomSheet && itemData.bottomSheetData!=null){
            var bookPage: CartAndOrderSummaryActivity? = null
            if (mHolder.context is CartAndOrderSummaryActivity) {
                bookPage = mHolder.context as CartAndOrderSummaryActivity
                val bundle = Bundle()
                bundle.putString("section_name", sectionData.itemName)
                // Null ids, nicknames and source logic are sent as empty strings; section_name is
                // passed as it is.
                bundle.putString("section_id", if (sectionData.id != null) sectionData.id else "")
                bundle.putString("card_name", if (itemData.nickname != null) itemData.nickname else "")
                bundle.putString("source_logic", if (itemData.sourceLogic != null) itemData.sourceLogic else "")
                bundle.putString("sku_id", if (itemData.id != null) itemData.id else "")
                bundle.putString("position", position.toString())
                bundle.putString("deeplink", itemData.deeplink.toString())
                bundle.putString("deeplinkValue", itemData.deeplinkValue)

                // The dealPriceProduct key is present only for deal products and is left out
                // otherwise.
                if ("DEAL_PRICE_PRODUCT" == itemData.itemType || itemData.dealPriceProduct) {
                    bundle.putString("dealPriceProduct", "true")
                }

                // The event name is built from the activity's screenType; a screenType "cart"
                // gives "clicked_card_in_cart".
                bookPage.trackEvent("clicked_card_in_" + bookPage.screenType,
                        bundle, false)


                // The top-of-method check already confirmed bottomSheetData is non-null.
                bookPage.openFeaturedModeration(itemData.bottomSheetData!!)

            }
        }else{
            var bookPage: CartAndOrderSummaryActivity? = null
            if (mHolder.context is CartAndOrderSummaryActivity) {
                bookPage = mHolder.context as CartAndOrderSummaryActivity
                val bundle = Bundle()
                // This bundle must be kept in step with the bottom-sheet branch above, so both
                // paths log the same card-click fields.
                bundle.putString("section_name", sectionData.itemName)
                bundle.putString("section_id", if (sectionData.id != null) sectionData.id else "")
                bundle.putString("card_name", if (itemData.nickname != null) itemData.nickname else "")
                bundle.putString("source_logic", if (itemData.sourceLogic != null) itemData.sourceLogic else "")
                bundle.putString("sku_id", if (itemData.id != null) itemData.id else "")
                bundle.putString("position", position.toString())
                bundle.putString("deeplink", itemData.deeplink.toString())
                bundle.putString("deeplinkValue", itemData.deeplinkValue)

                if ("DEAL_PRICE_PRODUCT" == itemData.itemType || itemData.dealPriceProduct) {
                    bundle.putString("dealPriceProduct", "true")
                }

                bookPage.trackEvent("clicked_card_in_" + bookPage.screenType,
                        bundle, false)


                // The third argument is passed as null on this path.
                bookPage.handleDeeplink(itemData.deeplink.toString(),
                        itemData.deeplinkValue, null)

            }
        }

    }

    /**
     * The cart add runs before the try, so an id that is not numeric throws NumberFormatException
     * out of this click handler. A failure in the analytics below does not undo the add.
     */
    private fun addToCartBody(mHolder: CartFillerProductViewHolder, itemData: CartAndOrderSummaryProductItem, sectionData: CartAndOrderSummaryItem, position: Int, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, base: View?) {
        var bookPage: CartAndOrderSummaryActivity? = null
        if (mHolder.context is CartAndOrderSummaryActivity) {
            bookPage = mHolder.context as CartAndOrderSummaryActivity
            CartHelper.addProductToCart(bookPage, true, false, false, true, itemData.id.toInt(), 0, null, null, null, false, "", false, itemData.dealPriceProduct, 8192)
            try {
                var idRaw: String? = null
                val bundle = Bundle()
                bundle.putString("id", itemData.id)
                // Only the digits of the price are kept: "₹1,299" becomes 1299. A price with no
                // digits makes toInt throw, and the outer catch then skips the events and the
                // scroll.
                idRaw = itemData.price!!.filter { it.isDigit() }
                var price = idRaw.toInt()
                bundle.putInt("selling_price", price)
                bundle.putString("section_name", sectionData.itemName)
                bundle.putString("section_id", if (sectionData.id != null) sectionData.id else "")
                bundle.putString("card_name", if (itemData.nickname != null) itemData.nickname else "")
                bundle.putString("source_logic", if (itemData.sourceLogic != null) itemData.sourceLogic else "")
                bundle.putString("sku_id", if (itemData.id != null) itemData.id else "")
                bundle.putString("position", position.toString())


                if ("DEAL_PRICE_PRODUCT" == itemData.itemType || itemData.dealPriceProduct) {
                    bundle.putString("dealPriceProduct", "true")
                }

                if (itemData.dealPriceActivated) {
                    // support_variable follows dealPriceActivated, a different flag from
                    // dealPriceProduct above.
                    bundle.putString("support_variable", "DEAL_SKU")
                } else {
                    bundle.putString("support_variable", "BASE_SKU")
                }


                (bookPage.currentActivity as CartAndOrderSummaryActivity).trackEvent("clicked_add_to_cart", bundle, true)


                // The nested try keeps a failure in trackAddToCart, including the cast of
                // firebaseAnalyticsUtil, from skipping the scroll below.
                try {
                    (firebaseAnalyticsUtil as AnalyticsTracker).trackAddToCart(if (itemData.nickname != null) itemData.nickname else "", itemData.price!!.filter { it.isDigit() })

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // Scrolling to position 0 brings the top of the cart list back into view after the
                // add.
                if (bookPage.cartRecyclerView != null) {
                    bookPage.cartRecyclerView.smoothScrollToPosition(0)
                }


            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Bound to cardThree. Its steps match addToCartBody, so any change to the add, the bundle keys
     * or the scroll must be made in both.
     */
    private fun addToCartBodyAlt(mHolder: CartFillerProductViewHolder, itemData: CartAndOrderSummaryProductItem, sectionData: CartAndOrderSummaryItem, position: Int, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, base: View?) {
        var bookPage: CartAndOrderSummaryActivity? = null
        if (mHolder.context is CartAndOrderSummaryActivity) {
            bookPage = mHolder.context as CartAndOrderSummaryActivity
            // Same arguments as the cardTwo path, so both buttons add the product the same way.
            CartHelper.addProductToCart(bookPage, true, false, false, true, itemData.id.toInt(), 0, null, null, null, false, "", false, itemData.dealPriceProduct, 8192)
            try {
                var idRaw: String? = null
                val bundle = Bundle()
                bundle.putString("id", itemData.id)
                // As in addToCartBody, a price with no digits throws here and the catch skips the
                // remaining analytics and the scroll.
                idRaw = itemData.price!!.filter { it.isDigit() }
                var price = idRaw.toInt()
                bundle.putInt("selling_price", price)
                bundle.putString("section_name", sectionData.itemName)
                bundle.putString("section_id", if (sectionData.id != null) sectionData.id else "")
                bundle.putString("card_name", if (itemData.nickname != null) itemData.nickname else "")
                bundle.putString("source_logic", if (itemData.sourceLogic != null) itemData.sourceLogic else "")
                bundle.putString("sku_id", if (itemData.id != null) itemData.id else "")
                bundle.putString("position", position.toString())

                if ("DEAL_PRICE_PRODUCT" == itemData.itemType || itemData.dealPriceProduct) {
                    bundle.putString("dealPriceProduct", "true")
                }

                if (itemData.dealPriceActivated) {
                    bundle.putString("support_variable", "DEAL_SKU")
                } else {
                    bundle.putString("support_variable", "BASE_SKU")
                }


                (bookPage.currentActivity as CartAndOrderSummaryActivity).trackEvent("clicked_add_to_cart", bundle, true)


                try {
                    (firebaseAnalyticsUtil as AnalyticsTracker).trackAddToCart(if (itemData.nickname != null) itemData.nickname else "", itemData.price!!.filter { it.isDigit() })

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // The list is only scrolled when the activity holds a cart list.
                if (bookPage.cartRecyclerView != null) {
                    bookPage.cartRecyclerView.smoothScrollToPosition(0)
                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
