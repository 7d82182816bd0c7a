/*
 * Shows the rows of one cart or saved-for-later section in a RecyclerView. Each row's type and
 * itemType strings are mapped to a numeric view-type code; onCreateViewHolder turns that code into
 * an inflated layout and holder, and onBindViewHolder picks the binding call by holder class. When
 * a bogo card is flagged as shown, one extra row is appended after the cart list. The secondary
 * constructor stores every input and fires impression events for the bogo cards it receives.
 * setNotApplicable changes the strip and offer flag that later binds pass to product and expert
 * holders, and notifySelectedExpertSlot reaches the last bound expert-in-cart holder.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.AddBogoProductData
import `in`.landeno.pregnancy.baby.app.data.models.BxGyAsFreebieeLockedCard
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryProductItem
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.JsonForBxGyAsFreeBiePopPup
import `in`.landeno.pregnancy.baby.app.data.models.NotApplicableStrip
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.AddCartProductBogoViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.AddCartProductBogoViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.DealPriceProductViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ExpertServiceItemViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ExpertServiceV2ViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ExpertServiceV3ViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemExpertInCartViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemProductInCartViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.VerticalGeneralViewHolder

import app.jobs.ResourceUtil
import app.prefs.SharedPreferencesUtil
import hf.RecyclerViewUtils

import app.databinding.ItemExpertViewNewBinding
import app.databinding.ItemCartAddProductBogoNewBinding
import app.databinding.ItemCartAddProductBinding
import app.databinding.ViewExpertServiceInbundleItemBinding
import app.databinding.ItemProductInCartBinding
import app.databinding.ItemDealPriceProductViewBinding
import app.databinding.ItemExpertInCartBinding
import app.databinding.ItemExpertViewV3Binding

import java.util.ArrayList

/**
 * The no-argument primary constructor leaves context uninitialised and cartList null, and
 * getItemCount dereferences cartList with !!, so instances are meant to come through the secondary
 * constructor.
 */
class ItemsInCartAndSavedForLaterAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten by setNotApplicable and passed to product, expert V2 and expert V3 holders when
     * they bind.
     */
    private var isOfferApplicable:Boolean = false
    /**
     * Reassigned on every bind of an ItemExpertInCartViewHolder, so it points at the most recently
     * bound one; calling notifySelectedExpertSlot before any such bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemExpertInCartViewHolder: ItemExpertInCartViewHolder

    /**
     * Starts as a default instance and is only ever replaced by a non-null strip, which is why
     * onBindViewHolder can pass it with !!.
     */
    private var notApplicableStrip: NotApplicableStrip? = NotApplicableStrip()
    private var sectionposition: Int = -1
    private var cartList: List<CartAndOrderSummaryProductItem?>? = null
    private lateinit var context: Context
    /**
     * Fallback view type for rows that match no type rule, and also passed into several holders;
     * onCreateViewHolder maps 1 and 2 to the product layout and any other unmatched value to the
     * generic layout.
     */
    private var cardType: Int = 0
    private var addBogoProdData: AddBogoProductData? = null
    private var newLockedBogoCardData: BxGyAsFreebieeLockedCard? = null
    private var jsonForBxGyAsFreeBiePopPup: JsonForBxGyAsFreeBiePopPup? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null

    constructor(
        context: Context,
        cardType: Int,
        cartList: List<CartAndOrderSummaryProductItem?>?,
        sectionposition: Int,
        addBogoProdData: AddBogoProductData? = null,
        newLockedBogoCardData: BxGyAsFreebieeLockedCard? = null,
        jsonForBxGyAsFreeBiePopPup: JsonForBxGyAsFreeBiePopPup? = null,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) : this() {
        this.cartList = cartList
        this.context = context
        this.cardType = cardType
        this.sectionposition = sectionposition
        this.addBogoProdData = addBogoProdData
        this.newLockedBogoCardData = newLockedBogoCardData
        this.jsonForBxGyAsFreeBiePopPup = jsonForBxGyAsFreeBiePopPup
        this.sharedPreferencesUtil = sharedPreferencesUtil
        // Impressions fire once per adapter instance, at construction, not on each bind; they use
        // the constructor's context, before onCreateViewHolder replaces it.
        if (addBogoProdData != null){
            fireImpressionForBogoCard()
        }
        if (newLockedBogoCardData!= null){
            fireImpressionForNewBogoCard()
        }
    }


    /**
     * Does nothing unless the context is a CartAndOrderSummaryActivity; the event name appends
     * that activity's screenType, so a screenType of "cart" yields "impression_card_in_cart".
     */
    private fun fireImpressionForBogoCard() {
        if(context is CartAndOrderSummaryActivity){
            val map = ResourceUtil.bundleTwoStrings(
                "section_name","bogo_add_product",
                "card_name","add_bogo_card")

            (context as CartAndOrderSummaryActivity).trackEvent("impression_card_in_${(context as CartAndOrderSummaryActivity).
            screenType}",map,false)
        }

    }

    /**
     * Same event as fireImpressionForBogoCard, but labelled with the new-card section and card
     * names.
     */
    private fun fireImpressionForNewBogoCard() {
        if(context is CartAndOrderSummaryActivity){
            val map = ResourceUtil.bundleTwoStrings(
                "section_name","bogo_new",
                "card_name","add_bogo_card_new")

            (context as CartAndOrderSummaryActivity).trackEvent("impression_card_in_${(context as CartAndOrderSummaryActivity).
            screenType}",map,false)
        }

    }

    /**
     * Adds at most one row even when both cards are flagged, because the first match returns.
     * Example: three cart items with showBogoCard true gives 4. A null showBogoCard or showCard on
     * a present card throws through !!.
     */
    override fun getItemCount(): Int {
        if(addBogoProdData!=null) {
            if(addBogoProdData?.showBogoCard!!) {
                return cartList!!.size + 1
            }
        }
        if (newLockedBogoCardData!=null&&newLockedBogoCardData?.showCard!!){
            return cartList!!.size+1
        }
        return cartList!!.size
    }


    /**
     * The card rows must use the same conditions as getItemCount; otherwise the last position
     * would be looked up in cartList and go past its end.
     */
    override fun getItemViewType(position: Int): Int {
        // The extra last position holds the bogo card when one is shown
        if (position == itemCount - 1) {
            if(addBogoProdData!=null) {
                if(addBogoProdData?.showBogoCard!!) {
                    return 6
                }
            }
        }
        // If both cards are flagged, the older card already returned 6 above, so code 7 is only
        // produced when addBogoProdData is null or its showBogoCard is false.
        if (position == itemCount - 1) {
            if(newLockedBogoCardData!=null&&newLockedBogoCardData?.showCard!!) {
                return 7
            }
        }

        // With no card shown, position indexes cartList directly; a null entry makes type null and
        // falls through to cardType.
        val data = cartList?.get(position)
        val type = data?.type
        // Example: an item with type "2" and itemType "FREE_CONSULT_V3" gives 164; type "2" with
        // an unlisted itemType gives 9; type "1" only gets its own code 8 for
        // "DEAL_PRICE_CART_PRODUCT" and otherwise drops to cardType, as do all other types.
        when (type) {
            "2" -> {
                when (cartList?.get(position)?.itemType) {
                    "FREE_CONSULT" -> return 4
                    "FREE_CONSULT_V3" -> return 164
                    "CART_PRODUCT_MINI" -> return 3
                }
                return 9
            }
            "1" -> {
                if (cartList?.get(position)?.itemType == "DEAL_PRICE_CART_PRODUCT") {
                    return 8
                }
            }

        }
        return cardType
    }

    /**
     * Relies on itemExpertInCartViewHolder having been set by an earlier bind; it only reaches the
     * latest expert holder, not every one on screen.
     */
    fun notifySelectedExpertSlot(selectedExpertDateTimeSlot: String) {
        itemExpertInCartViewHolder.notifySelectedExpertSlot(selectedExpertDateTimeSlot)
    }

    /**
     * Dispatch is by holder class, not by view type; a null cartList entry skips the bind call,
     * and VerticalGeneralViewHolder has no branch, so generic rows are never bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemProductInCartViewHolder) {
            // Given to the product holder before binding, even when the cart entry is null and no
            // bind follows.
            holder.addBogoProdData = addBogoProdData
            if (cartList!=null && cartList?.get(position) != null) {
                holder.bindDataView(context, cartList!![position]!!, cardType,notApplicableStrip!!,isOfferApplicable)
            }
        } else if (holder is ItemExpertInCartViewHolder) {
            if (cartList!=null && cartList?.get(position) != null) {
                holder.bindDataView(context, cartList!![position]!!, cardType,sectionposition)
            }
            // Recorded even when the entry is null and nothing was bound.
            itemExpertInCartViewHolder = holder
        } else if (holder is ExpertServiceItemViewHolder) {
            if (cartList!=null && cartList?.get(position) != null) {
                holder.bindDataView(context, cartList!![position]!!)
            }

        } else if (holder is AddCartProductBogoViewHolder) {
            // Card rows read the adapter's card data, not cartList, since their position lies past
            // the list's end.
            if (addBogoProdData!=null )
                holder.binDataView(context, addBogoProdData!!,cardType)
        }
        else if (holder is AddCartProductBogoViewHolderNew) {
            if (newLockedBogoCardData!=null)
                // The locked card also needs jsonForBxGyAsFreeBiePopPup; if it was not supplied,
                // the !! throws here.
                holder.bindView(context, newLockedBogoCardData!!,jsonForBxGyAsFreeBiePopPup!!,cardType)
        } else if(holder is DealPriceProductViewHolder){
            if (cartList!=null && cartList?.get(position) != null) {
                holder.bindData(context, cartList!![position]!!)
            }
        } else if(holder is ExpertServiceV2ViewHolder){
            if (cartList!=null && cartList?.get(position) != null) {
                holder.bindDataView(context, cartList!![position]!!,cardType,isOfferApplicable,sharedPreferencesUtil!!)
            }
        } else if(holder is ExpertServiceV3ViewHolder){
            if (cartList!=null && cartList?.get(position) != null) {
                holder.bindDataView(context, cartList!![position]!!,cardType,isOfferApplicable,sharedPreferencesUtil!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Replaces the constructor's context with the parent's, so every later bind uses the
        // RecyclerView's context.
        context = parent.context
        when (viewType) {
            // Codes 1 and 2 only arrive via cardType, because getItemViewType never returns them
            // directly.
            1, 2 -> {
                val bindingItemListCart = DataBindingUtil.inflate<ItemProductInCartBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_product_in_cart, parent, false)
                return ItemProductInCartViewHolder(bindingItemListCart)
            }
            3 -> {
                val bindingExpertView = DataBindingUtil.inflate<ItemExpertInCartBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_expert_in_cart, parent, false)
                return ItemExpertInCartViewHolder(bindingExpertView)
            }
            4 -> {
                val binding1 = DataBindingUtil.inflate<ViewExpertServiceInbundleItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_expert_service_inbundle_item,
                    parent, false)
                return ExpertServiceItemViewHolder(binding1)
            }
            164 -> {
                val binding1 = DataBindingUtil.inflate<ItemExpertViewV3Binding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_expert_view_v3,
                    parent, false)
                return ExpertServiceV3ViewHolder(binding1)
            }
            9 -> {
                val binding1 = DataBindingUtil.inflate<ItemExpertViewNewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_expert_view_new,
                    parent, false)
                return ExpertServiceV2ViewHolder(binding1)
            }
            6 -> {
                val bindingAddProd = DataBindingUtil.inflate<ItemCartAddProductBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_cart_add_product,
                    parent,
                    false
                )

                return AddCartProductBogoViewHolder(bindingAddProd)
            }
            7 -> {
                val binding = DataBindingUtil.inflate<ItemCartAddProductBogoNewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_cart_add_product_bogo_new,
                    parent,
                    false
                )

                return AddCartProductBogoViewHolderNew(binding)
            }
            8 -> {
                // The deal-price layout is bound by hand: each child is looked up, and missingId
                // is set before each lookup so it names the first absent view.
                val v2: View =
                    ResourceUtil.inflateLayout(parent, R.layout.item_deal_price_product_view, parent, false)
                // Each required child view is looked up in turn; the first missing one is reported
                var missingId = R.id.clMain
                // return@run leaves only this block, while the return at the end leaves
                // onCreateViewHolder, so execution reaches the throw only when some lookup
                // returned null; views checked here but not passed to the binding still must
                // exist.
                run {
                    missingId = R.id.clMain
                    val clMain = ViewBindings.findChildViewById<ConstraintLayout>(v2, R.id.clMain) ?: return@run
                    missingId = R.id.cvProductImageNew
                    ViewBindings.findChildViewById<CardView>(v2, R.id.cvProductImageNew) ?: return@run
                    missingId = R.id.cvRemove
                    val cvRemove = ViewBindings.findChildViewById<CardView>(v2, R.id.cvRemove) ?: return@run
                    missingId = R.id.discountTVNew
                    val discountTVNew = ViewBindings.findChildViewById<TextView>(v2, R.id.discountTVNew) ?: return@run
                    missingId = R.id.ivFreeProduct
                    val ivFreeProduct = ViewBindings.findChildViewById<AppCompatImageView>(v2, R.id.ivFreeProduct) ?: return@run
                    missingId = R.id.ivProductImageNew
                    val ivProductImageNew = ViewBindings.findChildViewById<ImageView>(v2, R.id.ivProductImageNew) ?: return@run
                    missingId = R.id.ivRemoveDeleteNew
                    ViewBindings.findChildViewById<ImageView>(v2, R.id.ivRemoveDeleteNew) ?: return@run
                    missingId = R.id.llFreeProduct
                    ViewBindings.findChildViewById<LinearLayout>(v2, R.id.llFreeProduct) ?: return@run
                    missingId = R.id.saveTVNew
                    val saveTVNew = ViewBindings.findChildViewById<TextView>(v2, R.id.saveTVNew) ?: return@run
                    missingId = R.id.tvItemRemoveNew
                    ViewBindings.findChildViewById<TextView>(v2, R.id.tvItemRemoveNew) ?: return@run
                    missingId = R.id.tvProductNameNew
                    val tvProductNameNew = ViewBindings.findChildViewById<TextView>(v2, R.id.tvProductNameNew) ?: return@run
                    missingId = R.id.tvProductPriceNew
                    val tvProductPriceNew = ViewBindings.findChildViewById<TextView>(v2, R.id.tvProductPriceNew) ?: return@run
                    missingId = R.id.tvProductStrikePriceNew
                    val tvProductStrikePriceNew = ViewBindings.findChildViewById<TextView>(v2, R.id.tvProductStrikePriceNew) ?: return@run
                    // The root is cast to RelativeLayout, so a layout with another root type would
                    // fail with ClassCastException.
                    val binding = ItemDealPriceProductViewBinding(
                        v2 as RelativeLayout, clMain, cvRemove, discountTVNew, ivFreeProduct,
                        ivProductImageNew, saveTVNew, tvProductNameNew, tvProductPriceNew,
                        tvProductStrikePriceNew)

                    return DealPriceProductViewHolder(binding)
                }
                // getResourceName turns the numeric id into its package:type/name form so the
                // exception message is readable.
                val resourceName = v2.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                // Receives cardType values other than 1 and 2, such as the default 0, and any
                // unknown code; onBindViewHolder never binds this holder.
                val view: View = RecyclerViewUtils.inflate(
                    parent, R.layout.temp_home_content,
                    parent, false, "inflate(...)")
                return VerticalGeneralViewHolder(view)
            }
        }
    }

    /**
     * The strip is replaced only when the new one is non-null with non-empty text; otherwise the
     * previous strip stays. The applicability flag is always overwritten, and no notify call is
     * made, so rows only reflect the change when they are next bound.
     */
    fun setNotApplicable(offerDetails: CouponOrOfferData) {
        if (offerDetails.notApplicableStrip != null&&offerDetails.notApplicableStrip!!.text.isNotEmpty()) {
            notApplicableStrip=offerDetails.notApplicableStrip
        }
        offerDetails.isOfferApplicable
        isOfferApplicable = offerDetails.isOfferApplicable
    }
}
