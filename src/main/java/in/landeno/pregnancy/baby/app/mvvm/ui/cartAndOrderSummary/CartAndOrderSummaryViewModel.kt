/*
 * Holds the cart and order summary screen's LiveData and starts its cart requests. loadCartSummary
 * reads coupon, address, buy-now and offer settings from AppPreferences and then launches
 * CartSummaryRefreshCoroutine in viewModelScope. CartSummaryCallback later writes the answer into
 * cartSummaryLiveData and loadingLiveData. fetchProductStatus hands this object to
 * ProductActionCoroutine, and moveProductToCartOrSaveForLater hands it to TypedHandler. Callbacks
 * read this object's fields at the moment they answer, not when the request starts.
 */
@file:Suppress("UNCHECKED_CAST")

package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback2.TypedHandler
import app.cart.listeners.ProductActionCoroutine
import `in`.landeno.pregnancy.baby.app.data.models.RequestProductMoveToCartOrSaveForLaterBody
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network2.ApiService
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil

class CartAndOrderSummaryViewModel : ViewModel {

    val dataManager: ApiService
    val sharedPreferencesUtil: SharedPreferencesUtil

    /**
     * Null until getCartSummary creates it. CartSummaryCallback writes to it through !!, so a
     * summary answer that arrives before then throws.
     */
    var cartSummaryLiveData: MutableLiveData<Any?>? = null

    /**
     * CartSummaryCallback reads this to vibrate after a first-flag load; while it is null, no
     * vibration happens.
     */
    var activity: CartAndOrderSummaryActivity? = null
    var offerLiveData: MutableLiveData<Any?>? = null

    /**
     * Never null, unlike the other LiveData fields. fetchProductStatus sets it to true for special
     * products, and CartSummaryCallback sets it back to false.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * fetchProductStatus replaces this with a fresh instance on each call. In mode 1,
     * CartSummaryCallback sets it to true on success and false on error.
     */
    var productStatusLiveData: MutableLiveData<Boolean>? = MutableLiveData()

    /** The BOGO product list the cart screen observes; the screen creates it before each load. */
    var bogoProductsData: MutableLiveData<Any?>? = null

    constructor(dataManager: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) : super() {
        this.dataManager = dataManager
        this.sharedPreferencesUtil = sharedPreferencesUtil
    }

    fun fetchProductStatus(productId: String, isSpecial: Boolean): MutableLiveData<Boolean>? {
        if (isSpecial) {
            loadingLiveData.setValue(true)
        }

        // Answers go to whichever instance this field holds when they arrive. An observer still
        // holding an earlier call's LiveData does not see later results.
        productStatusLiveData = MutableLiveData()

        // viewModelScope ties this work to the ViewModel's lifetime, and the scope is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch { ProductActionCoroutine(1, this@CartAndOrderSummaryViewModel, productId, isSpecial).run() }

        return productStatusLiveData
    }

    /**
     * Only the exact string "true" turns a setting on. A missing useGullackCoins or useMyloCash
     * counts as on, and a missing referrer counts as off.
     */
    fun loadCartSummary(screenType: String, isFirstFlag: Boolean, isSecondFlag: Boolean, isCouponApplied: Boolean, isOfferApplied: Boolean) {
        val prefs = sharedPreferencesUtil as AppPreferences
        val useGullackCoins = prefs.getContextPrefs().getString("useGullackCoins", "true") == "true"
        val useMyloCash = prefs.getContextPrefs().getString("useMyloCash", "true") == "true"
        val referrer = prefs.getContextPrefs().getString("referrer", "false") == "true"

        // The coupon is kept in an ObjectRef that the coroutine reads when it runs. The
        // NoRemoveOfferCtaClicked check below may blank it before that.
        val couponRef = Ref.ObjectRef<String>()
        couponRef.element = prefs.getCoupon()
        val sessionText = prefs.getSelectedAddressId()
        // Computed from the stored coupon before that blanking, so it stays true even when an
        // empty coupon is sent. This value fills the coroutine's hasCartItems slot.
        val isCouponPresent = couponRef.element.length > 0
        val removedCoupon = prefs.getRemovedCouponCode()
        val authToken = prefs.getShopUserType()
        val isBuyNowClicked = prefs.getBuyNowClicked() == "true"
        val buyNowIds = prefs.getBuyNowProductIds()
        val offerDateTimeCoupon = prefs.getSelectedExpertDateTimeSlot()
        val freeSampleProductId = prefs.getFreeSampleProductId()

        if (prefs.getContextPrefs().getBoolean("NoRemoveOfferCtaClicked", false)) {
            couponRef.element = ""
        }

        // Arguments are matched by position, not by name. For example, the selected address id
        // fills cartStateText and the buy-now flag fills isReferrerEnabled; the trailing null is
        // the completion.
        viewModelScope.launch(
            block = CartSummaryRefreshCoroutine(
                this, useGullackCoins, useMyloCash, referrer, couponRef, screenType,
                sessionText, isCouponPresent, authToken, isBuyNowClicked, buyNowIds,
                removedCoupon, isFirstFlag, isSecondFlag, offerDateTimeCoupon, freeSampleProductId,
                isCouponApplied, isOfferApplied, null
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Creates the LiveData and loads only on the first call. Later calls return the same instance
     * without reloading, even for a different screenType.
     */
    fun getCartSummary(screenType: String): MutableLiveData<Any?>? {
        if (cartSummaryLiveData == null) {
            cartSummaryLiveData = MutableLiveData()
            loadCartSummary(screenType, isFirstFlag = false, isSecondFlag = false, isCouponApplied = false, isOfferApplied = false)
        }
        return cartSummaryLiveData
    }

    /**
     * Moves a product between the cart and save-for-later. TypedHandler kind 11 answers it: on
     * success it clears loading and reloads the cart summary for screenType, on error it only
     * clears loading. The request goes out under the shop user type, as the other cart calls do.
     */
    fun moveProductToCartOrSaveForLater(requestBody: RequestProductMoveToCartOrSaveForLaterBody, screenType: String) {
        dataManager.moveProductToCart(
            TypedHandler(11, screenType, this),
            requestBody,
            (sharedPreferencesUtil as AppPreferences).getShopUserType()
        )
    }

    /** Given the response data when ApiCallbackDispatcher kind 1 answers; skipped while null. */
    var responseLiveData: MutableLiveData<Any?>? = null
}
