/*
 * Shows the products of one cart or order summary section in a RecyclerView and logs a one-time
 * impression event for each cart-filler or deal-price card that becomes visible. The secondary
 * constructor must be used, since getItemCount and the impression code read sectionData through
 * !!. Product cards are inflated as CartFillerProductViewHolder and bound with the screen width
 * and the deal-price flag. Other items get a VerticalGeneralViewHolder, which onBindViewHolder
 * leaves unbound. The hosting screen calls handleVisibleSection with the visible positions, and
 * impressionFiredForItem keeps the ids already logged so that scrolling back does not repeat an
 * event.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import app.analytics.FirebaseAnalyticsUtil
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.LayoutCartFillerProductBindingImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.CartFillerProductViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder
import app.prefs.SharedPreferencesUtil

class CartFillerAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var sectionData: CartAndOrderSummaryItem? = null
    private var isDealPrice = false
    /**
     * Ids of cards whose impression event has already been sent. The list only grows for the life
     * of the adapter, so each card id is logged at most once.
     */
    private var impressionFiredForItem = ArrayList<String>()
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var context: Context

    constructor(
        context: Context,
        sectionData: CartAndOrderSummaryItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil, isDealPrice: Boolean
    ) : this() {
        this.sectionData = sectionData
        this.isDealPrice = isDealPrice
        // Hilt wraps fragment contexts. Unwrapping to the base context lets the later checks for
        // CartAndOrderSummaryActivity match when the adapter is built from a fragment.
        if (context is FragmentContextWrapper) {
            this.context = context.baseContext
        } else this.context = context
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    }


    /**
     * Throws if sectionData or its product list is null; there is no empty fallback.
     */
    override fun getItemCount(): Int = sectionData?.products?.size!!

    override fun getItemViewType(position: Int): Int {
        // This is a substring match. Any itemType that contains either marker gets view type 2 and
        // the product layout, and everything else gets 0.
        return if (sectionData?.products!![position].itemType!!.contains("CART_FILLER_PRODUCT") || sectionData?.products!![position].itemType!!.contains(
                "DEAL_PRICE_PRODUCT"
            )
        ) {
            2
        } else {
            0
        }
    }


    fun handleVisibleSection(visiblePositions: java.util.ArrayList<Int>) {
        for (index in 0 until visiblePositions.size) {
            val visiblePosition = visiblePositions[index]
            // Positions at or past the product count are skipped, so positions reported for rows
            // outside this list never index into it.
            if (sectionData?.products?.size!! > visiblePosition) {
                val cardData = sectionData?.products!![visiblePosition]
                // Unlike getItemViewType, this compares the type exactly, so only the two exact
                // markers can fire an impression.
                if (cardData.itemType == "CART_FILLER_PRODUCT" || cardData.itemType == "DEAL_PRICE_PRODUCT") {
                    try {
                        if (context is CartAndOrderSummaryActivity) {
                            val activity = context as CartAndOrderSummaryActivity
                            if (!impressionFiredForItem.contains(cardData.id)) {
                                val eventBundle = Bundle()
                                eventBundle.putString("section_name", sectionData!!.itemName)
                                eventBundle.putString("section_id", sectionData?.id ?: "")
                                eventBundle.putString("card_name", cardData.nickname ?: "")
                                eventBundle.putString("source_logic", cardData.sourceLogic)
                                eventBundle.putString("sku_id", cardData.id)
                                eventBundle.putString("position", visiblePosition.toString())
                                eventBundle.putString("deeplink", "${cardData.deeplink}")
                                eventBundle.putString("deeplinkValue", cardData.deeplinkValue)
                                // The deal flag is set either by the item type or by the card's
                                // own dealPriceProduct field.
                                if (cardData.itemType == "DEAL_PRICE_PRODUCT" || cardData.dealPriceProduct) {
                                    eventBundle.putString("dealPriceProduct", "true")
                                }
                                activity.trackEvent(
                                    "impression_card_in_" + activity.screenType,
                                    eventBundle,
                                    false
                                )
                                // The id is recorded only after the event is sent. If the id is
                                // null, the !! throws here, the catch records the exception, and
                                // the card is not marked as logged.
                                impressionFiredForItem.add(cardData.id!!)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CartFillerProductViewHolder) {
            val itemData = sectionData?.products?.get(position)
            itemData?.let {
                holder.bindDataView(
                    context,
                    itemData, sectionData!!,
                    position,
                    sharedPreferencesUtil,
                    widthOfTheScreen(context),
                    firebaseAnalyticsUtil,
                    isDealPrice
                )
            }
        }
    }

    private fun widthOfTheScreen(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        // Returns 0 when the context is not the cart activity, so in that case the holders receive
        // a width of zero.
        return if (context is CartAndOrderSummaryActivity) {
            (context).windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        } else 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Replaces the context set by the constructor with the parent's context. Later binds and
        // the activity check in handleVisibleSection then use the context the RecyclerView was
        // inflated in.
        context = parent.context
        if (viewType == 2) {
            val itemLayoutBinding: LayoutCartFillerProductBindingImpl = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.layout_cart_filler_product,
                parent, false
            )
            return CartFillerProductViewHolder(itemLayoutBinding)
        }
        return VerticalGeneralViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.temp_home_content, parent, false)
        )
    }
}
