/*
 * Shows a list of selectable product cards and keeps an adapter-wide cart selection that every
 * row's buttons edit. The state is shared by all rows: selectionList holds one entry per selected
 * unit, hashMap maps deeplinkValue to the product, totalQuantity is a running count, and
 * eventsData is one object reused for every click. A click reaches the inner view holder, which
 * changes the item and the shared state, then dispatches through
 * extensions.openSectionCardDefaults, refreshes the offer images on ClothDiaperActivity and logs
 * clicked_add_to_cart. AppPreferences.isMultipleSelectCcd picks the UI: a quantity stepper
 * (multi-select) or a single text button (single-select). A saved cart can be restored from
 * preferences at construction or later through updateMultipleProductCartData.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.protobuf.StaticHelpers
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.selrotra.SwitchClickListener
import app.callbacks8.TabPositionListener
import extensions.loadDrawable
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpBannerActivity.Companion.createIntent as bannerActivityIntentproduct
import app.databinding.ProductSelectMultipleItemBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ProductData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import java.lang.ref.WeakReference

/**
 * The no-argument primary constructor leaves every dependency null. getItemCount and
 * onBindViewHolder dereference them with !!, so the adapter only works if it is built through the
 * secondary constructor or its fields are set before the first layout pass.
 */
class ProductSelectMultipleAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter stores a reference to the caller's list, not a copy. Clicks and cart restore
     * change quantity, isAdded, isRemoved and smallImage on these same item objects, so the caller
     * sees those changes.
     */
    var list: ArrayList<ResponseGeneralData>? = null
    var activity: WeakReference<Activity>? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var context: Context? = null
    /**
     * Holds one entry per selected unit, so a product with quantity 3 appears three times. Each
     * removal drops only the first entry whose deeplinkValue matches. The whole list is handed to
     * ClothDiaperActivity.updateOfferImages after each change.
     */
    val selectionList = ArrayList<ResponseGeneralData>()
    /**
     * Keyed by deeplinkValue, with at most one entry per product whatever its quantity. Add and
     * increment put the product here; the multi-unit remove branch and cart restore take entries
     * out again.
     */
    val hashMap = hashMapOf<String, ResponseGeneralData>()
    /**
     * Goes up by one on each add or increment and down by one on each remove. When an add or
     * increment brings it to exactly 3, a second dispatch runs. Cart restore adds one per restored
     * product rather than one per unit.
     */
    var totalQuantity: Int = 0
    /**
     * Sent as the screen_name analytics parameter and passed as the last argument of every
     * openSectionCardDefaults call.
     */
    var parentKey: String = ""
    var viewPagerListener: TabPositionListener? = null
    var screenName: String = ""
    /**
     * bindview creates this the first time any row binds. Each handler overwrites quantity,
     * isAddQuantity and offerId before dispatching, so the object only ever describes the latest
     * click. The handlers read it with !!, so they rely on a bind having happened first.
     */
    var eventsData: EventsData? = null
    var supportFragmentManager: FragmentManager? = null
    private var isInitialStripUpdated = false
    val sectionImpressionIds: ArrayList<String> by lazy { arrayListOf<String>() }

    constructor(
        activity: WeakReference<Activity>,
        context: Context,
        list: ArrayList<ResponseGeneralData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        screenName: String,
        viewPagerListener: TabPositionListener,
        parentkey: String
    ) : this() {
        // The fields must be assigned before the restore below, because
        // updateMultipleProductCartData reads both sharedPreferencesUtil and list.
        this.context = context
        this.list = list
        this.activity = activity
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.screenName = screenName
        this.viewPagerListener = viewPagerListener
        this.parentKey = parentkey
        // The flag is read from AppPreferences.contextPrefs with a default of false. If the given
        // SharedPreferencesUtil is not an AppPreferences, construction fails with a
        // ClassCastException.
        val isUpdated = (sharedPreferencesUtil as AppPreferences).contextPrefs.getBoolean("CartProductListUpdated",false)
        if(isUpdated){
            updateMultipleProductCartData()
        }
    }
    
    override fun getItemCount(): Int {
        // Throws NullPointerException if the adapter was made with the empty constructor and list
        // was never set.
        return list!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This adapter only ever creates ProductSelectMultipleViewHolder, so this branch handles
        // every row. Any other holder type would be left unbound without an error.
        when (holder) {
            is ProductSelectMultipleViewHolder -> {
                holder.bindview(list!![position], context!!, activity!!, firebaseAnalyticsUtil!!, sharedPreferencesUtil!!, list!!, position)
            }
        }
    }

    /**
     * Builds the row binding by hand: each lookup only runs if the one before it succeeded.
     * clAddToCart and lottieAnim must be present, yet neither is passed to the binding
     * constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_select_multiple_view, parent, false)
        // Every child view is required; the first one missing is reported by its resource name
        var missingId = R.id.addItem
        val addItem = ViewBindings.findChildViewById<View>(view, R.id.addItem) as AppCompatImageView?
        if (addItem != null) {
            missingId = R.id.clAddToCart
            if ((ViewBindings.findChildViewById<View>(view, R.id.clAddToCart) as ConstraintLayout?) != null) {
                missingId = R.id.clAddToCartInner
                val clAddToCartInner = ViewBindings.findChildViewById<View>(view, R.id.clAddToCartInner) as ConstraintLayout?
                if (clAddToCartInner != null) {
                    missingId = R.id.heading
                    val heading = ViewBindings.findChildViewById<View>(view, R.id.heading) as TextView?
                    if (heading != null) {
                        missingId = R.id.image
                        val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ShapeableImageView?
                        if (image != null) {
                            missingId = R.id.itemSelectedCl
                            val itemSelectedCl = ViewBindings.findChildViewById<View>(view, R.id.itemSelectedCl) as ConstraintLayout?
                            if (itemSelectedCl != null) {
                                missingId = R.id.lottieAnim
                                if ((ViewBindings.findChildViewById<View>(view, R.id.lottieAnim) as LottieAnimationView?) != null) {
                                    missingId = R.id.quanity
                                    val quanity = ViewBindings.findChildViewById<View>(view, R.id.quanity) as AppCompatTextView?
                                    if (quanity != null) {
                                        missingId = R.id.removeItem
                                        val removeItem = ViewBindings.findChildViewById<View>(view, R.id.removeItem) as AppCompatImageView?
                                        if (removeItem != null) {
                                            missingId = R.id.tvSelect
                                            val tvSelect = ViewBindings.findChildViewById<View>(view, R.id.tvSelect) as TextView?
                                            if (tvSelect != null) {
                                                // The root view is cast to ConstraintLayout, so a
                                                // layout with any other root type fails here with a
                                                // ClassCastException.
                                                val binding = ProductSelectMultipleItemBinding(
                                                    view as ConstraintLayout, addItem, clAddToCartInner, heading,
                                                    image, itemSelectedCl, quanity, removeItem, tvSelect
                                                )
                                                val viewHolder = ProductSelectMultipleViewHolder(binding)
                                                return viewHolder
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is updated before each lookup, so after an early exit it names the first view
        // not found. For example, a layout without heading produces a message ending in the full
        // resource name in package:id/heading form.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        private const val LOADING_VIEW = 0
    }
    /**
     * Declared inner so bindview can read and write the adapter's eventsData, hashMap,
     * selectionList and isInitialStripUpdated directly. The cart handlers also receive the adapter
     * as an explicit argument.
     */
    inner class ProductSelectMultipleViewHolder(val binding: ProductSelectMultipleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Called on every bind, including for recycled views. It loads the image and heading, then
         * attaches new listeners that capture this item and this position. It finishes by
         * resetting visibility and text through setUiBasedOnRadioSelector, so no state from a
         * previous item carries over.
         */
        fun bindview(responseGeneralData: ResponseGeneralData, context: Context, activity: WeakReference<Activity>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, sharedPreferencesUtil:SharedPreferencesUtil,list:ArrayList<ResponseGeneralData>,position:Int) {

            HomeCardUtils.loadImageAny(binding.image,responseGeneralData.image)
            binding.heading.text = responseGeneralData.variantType
            if (eventsData == null) {
                eventsData = EventsData()
            }
            // The remove and add stepper buttons get the same arguments except for the trailing 0
            // or 1. The add-to-cart area uses the constructor overload that takes
            // sharedPreferencesUtil first.
            binding.removeItem.setOnClickListener(ProductSelectMultipleClickListener(responseGeneralData,this@ProductSelectMultipleAdapter,this,sharedPreferencesUtil,context,position,activity,firebaseAnalyticsUtil,0))
            binding.addItem.setOnClickListener(ProductSelectMultipleClickListener(responseGeneralData,this@ProductSelectMultipleAdapter,this,sharedPreferencesUtil,context,position,activity,firebaseAnalyticsUtil,1))
            binding.clAddToCartInner.setOnClickListener(ProductSelectMultipleClickListener(sharedPreferencesUtil, this@ProductSelectMultipleAdapter,responseGeneralData,this,context,position,activity,firebaseAnalyticsUtil))
            setUiBasedOnRadioSelector(responseGeneralData,binding)
            // While the saved-cart flag is set, binding a row refreshes the activity's offer
            // images from the restored hashMap and selectionList. This only happens if the
            // activity is still alive and is a ClothDiaperActivity.
            if((!isInitialStripUpdated) && (sharedPreferencesUtil as AppPreferences).contextPrefs.getBoolean("CartProductListUpdated",false)) {
                isInitialStripUpdated = false
                val activityInstance = activity.get()
                if (activityInstance is ClothDiaperActivity) {
                    activityInstance.updateOfferImages(
                        hashMap,
                        responseGeneralData.deeplinkValue!!,selectionList
                    )
                }

            }
            binding.image.setOnClickListener(SwitchClickListener(sharedPreferencesUtil, this@ProductSelectMultipleAdapter, firebaseAnalyticsUtil,responseGeneralData,context,2))


        }
        /**
         * Each of the four public handle methods passes its arguments unchanged to a matching
         * private implementation.
         */
        fun handleRemoveClick(data: ResponseGeneralData, adapter: ProductSelectMultipleAdapter, holder: ProductSelectMultipleViewHolder, sharedPreferencesUtil: SharedPreferencesUtil, context: Context, position: Int, activity: WeakReference<Activity>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, it: View?) {
            removeFromCart(
                data,adapter,holder,sharedPreferencesUtil,context,position,activity,firebaseAnalyticsUtil,it
            )
        }
        fun handleAddToCartClick(data: ResponseGeneralData, adapter: ProductSelectMultipleAdapter, holder: ProductSelectMultipleViewHolder, sharedPreferencesUtil: SharedPreferencesUtil, context: Context, position: Int, activity: WeakReference<Activity>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, it: View?) {
            addToCart(
                sharedPreferencesUtil,adapter,data,holder,context,position,activity,firebaseAnalyticsUtil,it
            )
        }
        fun handleProductImageClick(sharedPreferencesUtil: SharedPreferencesUtil, adapter: ProductSelectMultipleAdapter, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, data: ResponseGeneralData, context: Context, it: View?) {
            openProductImage(
                sharedPreferencesUtil,adapter,firebaseAnalyticsUtil,data,context,it
            )
        }
        fun handleIncrementClick(data: ResponseGeneralData, adapter: ProductSelectMultipleAdapter, holder: ProductSelectMultipleViewHolder, sharedPreferencesUtil: SharedPreferencesUtil, context: Context, position: Int, activity: WeakReference<Activity>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, it: View?) {
            incrementQuantity(
                data,adapter,holder,sharedPreferencesUtil,context,position,activity,firebaseAnalyticsUtil,it
            )
        }

        /**
         * Takes away one unit of this product. At quantity 1 the row goes back to its add-to-cart
         * state with quantity 0. Above 1 it lowers the count and keeps the stepper visible. For
         * example, 3 becomes 2 and the label shows "2"; 2 becomes 1 and the minus icon changes to
         * the delete icon. Both branches dispatch, refresh the offer images, log the event and
         * redraw the buttons.
         */
        private fun removeFromCart(data: ResponseGeneralData, adapter: ProductSelectMultipleAdapter, holder: ProductSelectMultipleViewHolder, sharedPreferencesUtil: SharedPreferencesUtil, context: Context, position: Int, activity: WeakReference<Activity>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, it: View?) {
            data.deeplink = 183
            if (data.quantity == 1) {
                // Breaks after the first match, so each tap takes exactly one unit out of
                // selectionList even when the product has several entries.
                val iterator = adapter.selectionList.iterator()
                while (iterator.hasNext()) {
                    val index = iterator.next()
                    if (index.deeplinkValue == data.deeplinkValue) {
                        iterator.remove()
                        break
                    }
                }
                // Hides the stepper and shows the add-to-cart area, so the next tap on that area
                // goes through addToCart again.
                HomeCardUtils.makeGone(holder.binding.itemSelectedCl)
                HomeCardUtils.makeVisible(holder.binding.clAddToCartInner)
                data.quantity = 0
                adapter.totalQuantity--
                adapter.eventsData?.quantity = data.quantity
                adapter.eventsData?.isAddQuantity = false
                adapter.eventsData?.offerId = (sharedPreferencesUtil as AppPreferences).offerId
                extensions.openSectionCardDefaults(
                    context,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    data.queryParam ?: "",
                    data,
                    position, adapter.screenName, "", "", position ,false,adapter.eventsData!!,adapter.viewPagerListener!!,adapter.parentKey)
                val act = activity.get()
                if (act is ClothDiaperActivity) {
                    act.updateOfferImages(
                        adapter.hashMap,
                        data.deeplinkValue!!,adapter.selectionList
                    )
                }
            } else {
                val iterator = adapter.selectionList.iterator()
                while (iterator.hasNext()) {
                    val index = iterator.next()
                    if (index.deeplinkValue == data.deeplinkValue) {
                        iterator.remove()
                        break
                    }
                }
                adapter.hashMap.remove(data.deeplinkValue)
                adapter.totalQuantity--
                data.isAdded = false
                data.isRemoved = true
                data.quantity = data.quantity - 1
                data.smallImage = ""
                holder.binding.quanity.text = data.quantity.toString()
                // Once the count reaches 1, the button shows the delete drawable, and the next tap
                // takes the quantity-equals-1 branch above.
                if (data.quantity == 1) {
                    holder.binding.removeItem.setImageDrawable(activity.get()?.getDrawable(R.drawable.delete_product_card))
                }
                adapter.eventsData?.quantity = data.quantity
                adapter.eventsData?.isAddQuantity = false
                adapter.eventsData?.offerId = (sharedPreferencesUtil as AppPreferences).offerId
                extensions.openSectionCardDefaults(
                    context,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    data.queryParam ?: "",
                    data,
                    position, adapter.screenName, "", "", position,false,adapter.eventsData!!,adapter.viewPagerListener!!,adapter.parentKey
                )
                val act = activity.get()
                if (act is ClothDiaperActivity) {
                    act.updateOfferImages(
                        adapter.hashMap,
                        data.deeplinkValue!!,adapter.selectionList
                    )
                }
            }
            // The event records the selection mode, the parentKey, the running totalQuantity after
            // this change and the cta "removed". An add or increment logs the same event name with
            // the cta "select".
            val bundle: Bundle = StaticHelpers.bundleWithString("support_variable", "multi_select")
            bundle.putString("screen_name", adapter.parentKey)
            bundle.putInt("value", adapter.totalQuantity)
            bundle.putString("cta", "removed")
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_add_to_cart", bundle)
            // Redraws the icon, quantity and visibility from the new quantity. At 0 this also
            // resets tvSelect to the select label and its hollow style.
            adapter.setButtonImage(data,holder.binding)
        }

        /**
         * Adds one unit while the stepper is already showing. It adds one more selectionList entry
         * and puts the product into hashMap again, then dispatches and logs. The check against 3
         * uses the adapter-wide total, not this product's count. For example, two units of A plus
         * one increment on B gives a total of 3, so the second dispatch runs for B.
         */
        private fun incrementQuantity(data: ResponseGeneralData, adapter: ProductSelectMultipleAdapter, holder: ProductSelectMultipleViewHolder, sharedPreferencesUtil: SharedPreferencesUtil, context: Context, position: Int, activity: WeakReference<Activity>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, it: View?) {
            data.deeplink = 183
            adapter.totalQuantity++
            data.quantity = data.quantity + 1
            holder.binding.quanity.text = data.quantity.toString()
            data.isAdded = true
            data.isRemoved = false
            // Throws NullPointerException if the item has no image.
            data.smallImage = data.image!!
            adapter.hashMap[data.deeplinkValue!!] = data
            adapter.selectionList.add(data)

            adapter.eventsData?.quantity = data.quantity
            adapter.eventsData?.isAddQuantity = true
            adapter.eventsData?.offerId = (sharedPreferencesUtil as AppPreferences).offerId
            extensions.openSectionCardDefaults(
                context,
                data.deeplink ?: 0,
                data.deeplinkValue ?: "",
                data.queryParam ?: "",
                data,
                position, adapter.screenName, "", "", position,false,adapter.eventsData!!,adapter.viewPagerListener!!,adapter.parentKey
            )
            val act = activity.get()
            if (act is ClothDiaperActivity) {
                act.updateOfferImages(
                    adapter.hashMap,
                    data.deeplinkValue!!,adapter.selectionList
                )
            }
            val bundle: Bundle = StaticHelpers.bundleWithString("support_variable", "multi_select")
            bundle.putString("screen_name", adapter.parentKey)
            bundle.putInt("value", adapter.totalQuantity)
            bundle.putString("cta", "select")
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_add_to_cart", bundle)
            // The test is for equality, so the second dispatch runs only on the step from 2 to 3.
            // A total of 4 or more, or a remove that brings the total back to 3, does not trigger
            // it. The coupon is only overwritten when couponCode is non-empty.
            if (adapter.totalQuantity == 3) {
                data.deeplink = 80
                if (data.couponCode != null && data.couponCode!!.length > 0) {
                    (sharedPreferencesUtil as AppPreferences).coupon = data.couponCode
                }
                extensions.openSectionCardDefaults(
                    context,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    data.queryParam ?: "",
                    data,
                    position, adapter.screenName, "", "", position,false,adapter.eventsData!!,adapter.viewPagerListener!!,adapter.parentKey
                )
            }

            adapter.setButtonImage(data,holder.binding)
        }

        /**
         * Runs when the add-to-cart area is tapped. The multi-select path shows the stepper and
         * follows the same steps as incrementQuantity. The single-select path only raises the
         * quantity and always ends with a deeplink-80 dispatch after clearing the stored coupon.
         */
        private fun addToCart(sharedPreferencesUtil: SharedPreferencesUtil, adapter: ProductSelectMultipleAdapter, data: ResponseGeneralData, holder: ProductSelectMultipleViewHolder, context: Context, position: Int, activity: WeakReference<Activity>, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, it: View?) {
            val appConfigurationPreferences = sharedPreferencesUtil as AppPreferences
            if (appConfigurationPreferences.isMultipleSelectCcd) {
                adapter.totalQuantity++
                data.deeplink = 183
                HomeCardUtils.makeVisible(holder.binding.itemSelectedCl)
                HomeCardUtils.makeGone(holder.binding.clAddToCartInner)
                data.isAdded = true
                data.isRemoved = false
                data.smallImage = data.image!!
                data.quantity = data.quantity + 1
                holder.binding.quanity.text = data.quantity.toString()
                adapter.eventsData?.quantity = data.quantity
                adapter.eventsData?.isAddQuantity = true
                adapter.eventsData?.offerId = appConfigurationPreferences.offerId
                extensions.openSectionCardDefaults(
                    context,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    data.queryParam ?: "",
                    data,
                    position, adapter.screenName, "", "", position,false,adapter.eventsData!!,adapter.viewPagerListener!!,adapter.parentKey
                )
                adapter.hashMap[data.deeplinkValue!!] = data
                adapter.selectionList.add(data)
                val act = activity.get()
                if (act is ClothDiaperActivity) {
                    act.updateOfferImages(
                        adapter.hashMap,
                        data.deeplinkValue!!,adapter.selectionList
                    )
                }
                val bundle: Bundle = StaticHelpers.bundleWithString("support_variable", "multi_select")
                bundle.putString("screen_name", adapter.parentKey)
                bundle.putInt("value", adapter.totalQuantity)
                bundle.putString("cta", "select")
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_add_to_cart", bundle)
                // This is the same threshold rule as in incrementQuantity: only an add that brings
                // the running total to exactly 3 sends the extra dispatch.
                if (adapter.totalQuantity == 3) {
                    data.deeplink = 80
                    if (data.couponCode != null && data.couponCode!!.length > 0) {
                        appConfigurationPreferences.coupon = data.couponCode
                    }
                    extensions.openSectionCardDefaults(
                        context,
                        data.deeplink ?: 0,
                        data.deeplinkValue ?: "",
                        data.queryParam ?: "",
                        data,
                        position, adapter.screenName, "", "", position,false,adapter.eventsData!!,adapter.viewPagerListener!!,adapter.parentKey
                    )
                }
                // In multi-select mode this goes straight to setButtonImage, so the stepper shows
                // the new quantity.
                adapter.setUiBasedOnRadioSelector(data, holder.binding)
            } else {
                adapter.totalQuantity++
                data.deeplink = 183
                data.isAdded = true
                data.isRemoved = false
                data.smallImage = data.image!!
                data.quantity = data.quantity + 1
                holder.binding.quanity.text = data.quantity.toString()
                adapter.eventsData?.quantity = data.quantity
                adapter.eventsData?.isAddQuantity = true
                adapter.eventsData?.offerId = appConfigurationPreferences.offerId
                // The branch depends on the label the button currently shows. On the first tap the
                // label is "add to cart", so quantity goes from 0 to 1 with a deeplink-183
                // dispatch. After setUiBasedOnRadioSelector below, the label reads "go to cart",
                // so later taps only log "go to cart", but quantity still increases. If the
                // activity is gone, the comparison is against null and the else branch runs.
                if (holder.binding.tvSelect.text == activity.get()?.getString(R.string.text_add_to_cart)) {
                    extensions.openSectionCardDefaults(
                        context,
                        data.deeplink ?: 0,
                        data.deeplinkValue ?: "",
                        data.queryParam ?: "",
                        data,
                        position, adapter.screenName, "", "", position,false,adapter.eventsData!!,adapter.viewPagerListener!!,adapter.parentKey
                    )
                    val bundle: Bundle = StaticHelpers.bundleWithString("support_variable", "single_select")
                    bundle.putString("screen_name", adapter.parentKey)
                    bundle.putInt("value", adapter.totalQuantity)
                    bundle.putString("cta", "add to cart")
                    (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                        "clicked_add_to_cart",
                        bundle
                    )
                } else {
                    val bundle: Bundle = StaticHelpers.bundleWithString("support_variable", "single_select")
                    bundle.putString("screen_name", adapter.parentKey)
                    bundle.putInt("value", adapter.totalQuantity)
                    bundle.putString("cta", "go to cart")
                    (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                        "clicked_add_to_cart",
                        bundle
                    )
                }
                // The stored coupon is always cleared in single-select mode, while the
                // multi-select path only ever sets it. The UI is switched to the go-to-cart state
                // before this final dispatch.
                data.deeplink = 80
                appConfigurationPreferences.coupon = ""
                adapter.setUiBasedOnRadioSelector(data, holder.binding)
                extensions.openSectionCardDefaults(
                    context,
                    data.deeplink ?: 0,
                    data.deeplinkValue ?: "",
                    data.queryParam ?: "",
                    data,
                    position, adapter.screenName, "", "", position,false,adapter.eventsData!!,adapter.viewPagerListener!!,adapter.parentKey
                )
            }
        }

        /**
         * Logs clicked_product_b2g1 with the current mode and running total. It then opens the
         * banner activity with the full image list and the first image as the starting one, but
         * only when the list is non-null and non-empty. The first element must not be null.
         */
        private fun openProductImage(sharedPreferencesUtil: SharedPreferencesUtil, adapter: ProductSelectMultipleAdapter, firebaseAnalyticsUtil: FirebaseAnalyticsUtil, data: ResponseGeneralData, context: Context, it: View?) {
            val bundle = Bundle()
            if ((sharedPreferencesUtil as AppPreferences).isMultipleSelectCcd) {
                bundle.putString("support_variable", "multi_select")
            } else {
                bundle.putString("support_variable", "single_select")
            }
            bundle.putString("screen_name", adapter.parentKey)
            bundle.putInt("value", adapter.totalQuantity)
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_product_b2g1", bundle)
            if (data.productImageList != null) {
                if (data.productImageList!!.size > 0) {
                    context.startActivity(
                        bannerActivityIntentproduct(
                            data.productImageList!!,
                            data.productImageList?.get(0)!!,
                            context,
                            null,
                            "pdp_image",
                            "",
                            -1
                        )
                    )
                }
            }
        }

    }

    /**
     * Picks one of three states from quantity. At 0 or below it shows the add-to-cart area with
     * the select label in red text on a hollow background. At exactly 1 it shows the stepper with
     * the delete icon. Above 1 it shows the stepper with the minus icon.
     */
    fun setButtonImage(responseGeneralData: ResponseGeneralData, binding: ProductSelectMultipleItemBinding) {
        val quantity = binding.quanity
        val removeItem = binding.removeItem
        val tvSelect = binding.tvSelect
        val itemSelectedCl = binding.itemSelectedCl
        val clAddToCartInner=binding.clAddToCartInner
        if (responseGeneralData.quantity <=0) {
            HomeCardUtils.makeVisible(clAddToCartInner)
            HomeCardUtils.makeGone(itemSelectedCl)
            // The label comes from the adapter's weak activity reference. If that activity has
            // been collected, the label becomes empty.
            tvSelect.text = activity?.get()?.getText(R.string.text_select_new)
            tvSelect.setTextColor(Color.parseColor("#ef4e5e"))
            tvSelect.background = loadDrawable(tvSelect.context, R.drawable.bg_round_hollow_radius_4dp)
        } else if (responseGeneralData.quantity == 1) {
            removeItem.setImageDrawable(removeItem.context.getDrawable(R.drawable.delete_product_card))
            quantity.text = responseGeneralData.quantity.toString()
            HomeCardUtils.makeVisible(itemSelectedCl)
            HomeCardUtils.makeGone(clAddToCartInner)
        } else {
            removeItem.setImageDrawable(removeItem.context.getDrawable(R.drawable.minus_product_card))
            quantity.text = responseGeneralData.quantity.toString()
            HomeCardUtils.makeVisible(itemSelectedCl)
            HomeCardUtils.makeGone(clAddToCartInner)
        }
    }

    /**
     * In multi-select mode the stepper state comes from setButtonImage. In single-select mode the
     * stepper is always hidden and only tvSelect changes: "go to cart" in white on red once
     * quantity is 1 or more, otherwise "add to cart" in the hollow style.
     */
    fun setUiBasedOnRadioSelector(data: ResponseGeneralData, binding: ProductSelectMultipleItemBinding) {
        val tvSelect = binding.tvSelect
        // Throws NullPointerException if sharedPreferencesUtil was never set, because the result
        // of the safe call is forced with !!.
        if((sharedPreferencesUtil as AppPreferences?)?.isMultipleSelectCcd!!){
            setButtonImage(data,binding)
        }else {
            if (data.quantity >= 1) {
                tvSelect.text = tvSelect.context.getText(R.string.text_go_to_cart)
                tvSelect.setTextColor(Color.parseColor("#ffffff"))
                tvSelect.background = loadDrawable(tvSelect.context, R.drawable.bg_red_round_radius_4dp)

            } else {
                tvSelect.text = tvSelect.context.getText(R.string.text_add_to_cart)
                tvSelect.setTextColor(Color.parseColor("#ef4e5e"))
                tvSelect.background = loadDrawable(tvSelect.context, R.drawable.bg_round_hollow_radius_4dp)
            }
            val itemSelectedCl = binding.itemSelectedCl
            HomeCardUtils.makeGone(itemSelectedCl)
            val clAddToCartInner = binding.clAddToCartInner
            HomeCardUtils.makeVisible(clAddToCartInner)
        }
    }


    /**
     * Replaces the contents of the existing list in place and does nothing if list is null. It
     * does not notify the adapter, so the caller has to do that. Passing the adapter's own list
     * instance leaves it empty, because clear runs before addAll.
     */
    fun updateData(list:ArrayList<ResponseGeneralData>){
        this.list?.clear()
        this.list?.addAll(list)
    }

    /**
     * Replaces only the per-unit selection entries. hashMap and totalQuantity stay as they were,
     * and no rebind is triggered.
     */
    fun updateList(selectionList: ArrayList<ResponseGeneralData>){
        this.selectionList.clear()
        this.selectionList.addAll(selectionList)
    }

    // Restores quantities and the selection from the saved cart, adding saved products missing from the list
    fun updateMultipleProductCartData() {
        // Maps a deeplinkValue to a saved quantity, which is converted with toInt().
        val listCartMap = (sharedPreferencesUtil as AppPreferences?)?.cartProductList
        // The shared state is cleared first, so calling this again rebuilds the state from scratch
        // instead of adding to the previous result.
        hashMap.clear()
        selectionList.clear()
        totalQuantity = 0
        var listLookUpMap = (sharedPreferencesUtil as AppPreferences?)?.productList
        if (listCartMap != null && listCartMap.size > 0) {
            // For example, with a saved cart of {A: 2, C: 1} and a list of [A, B]: A gets quantity
            // 2, totalQuantity becomes 1, hashMap holds A and selectionList is [A, A]. B is reset
            // to quantity 0 with an empty smallImage.
            for(index in list!!.indices) {
                if (listCartMap.containsKey(list!![index].deeplinkValue)) {
                    list!![index].quantity = listCartMap[list!![index].deeplinkValue]!!.toInt()
                    totalQuantity++
                    hashMap[list!![index].deeplinkValue!!] = list!![index]
                    list!![index].smallImage = list!![index].image!!
                    if (list!![index].quantity == 1) {
                        selectionList.add(list!![index])
                    } else if(list!![index].quantity > 1) {
                        for (index1 in 0 until list!![index].quantity) {
                            selectionList.add(list!![index])
                        }
                    }
                } else {
                    list!![index]!!.quantity = 0
                    list!![index].smallImage = ""
                }
            }

            // Saved products that are not in the displayed list are added from the productList
            // lookup. Continuing the example, C has no selectionList entry, so a new item is built
            // from C's ProductData with quantity 1. totalQuantity becomes 2 and selectionList
            // becomes [A, A, C]. C is not added to hashMap.
            if (listLookUpMap != null && listLookUpMap.size > 0){
                for (listmapIndex in listLookUpMap.entries.iterator()) {
                    if (listCartMap.containsKey(listmapIndex.key)) {
                        var isItemFound = false
                        if (!selectionList.isEmpty()) {
                            for (index in selectionList) {
                                if (index.deeplinkValue == listmapIndex.key) {
                                    isItemFound = true
                                    break
                                }
                            }
                        }
                        if (!isItemFound) {
                            val productData = ResponseGeneralData()
                            // Each value in productList is cast to ProductData, so any other value
                            // type fails here with a ClassCastException.
                            productData.smallImage = (listmapIndex.value as ProductData).image
                            productData.image = (listmapIndex.value as ProductData).image
                            productData.name = (listmapIndex.value as ProductData).name
                            val quantity = listCartMap[listmapIndex.key]!!.toInt()
                            productData.quantity = quantity
                            productData.deeplinkValue = listmapIndex.key
                            totalQuantity++
                            if (quantity == 1){
                                selectionList.add(productData)
                            }else if(quantity > 1) {
                                for (index1 in 0 until  quantity) {
                                    selectionList.add(productData)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With no saved cart, or an empty one, every row is reset to quantity 0 and the
            // selection state is emptied.
            selectionList.clear()
            hashMap.clear()
            for (index in list!!.indices) {
                list!![index].quantity = 0
                list!![index].smallImage =""
            }
            totalQuantity = 0
        }
        // Rebinds every row so the restored quantities show up in the stepper and button states.
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row, so each one runs setUiBasedOnRadioSelector again with the current
     * isMultipleSelectCcd value.
     */
    fun updateOnRadioSelection(){
        notifyDataSetChanged()
    }
    fun updateProductSelection() {
        // Only lowers the running count. selectionList, hashMap and the items themselves are left
        // unchanged.
        totalQuantity--
    }
}
