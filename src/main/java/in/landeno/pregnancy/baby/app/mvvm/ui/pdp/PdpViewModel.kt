package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.ApiCallback
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.OfferData
import `in`.landeno.pregnancy.baby.app.data.models.RequestChangeProductCountBody
import `in`.landeno.pregnancy.baby.app.mvvm.models.NddSddData
import `in`.landeno.pregnancy.baby.app.mvvm.models.NddSddDataModel
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpItemResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * View model of the product page (view model id 26 of UiFactoryProvider): loads the page of a
 * product or variant, its delivery estimate (NDD/SDD) for a pincode, adds the product to the cart,
 * and holds what the page's callbacks post back (reviews, service form, offers, coupon).
 */
class PdpViewModel(
    val dataManager: ApiService,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    /** The loaded page (a PdpItemResponse); fetchPdp creates it, loadData fills it. */
    var cartLiveData: MutableLiveData<PdpItemResponse>? = null
    /** True while a page request runs. */
    val loadingLiveData = MutableLiveData<Boolean>()
    /** Set when a page request has ended (with or without a page). */
    val pdpLoadState = MutableLiveData<Boolean>()
    /** The delivery estimate of the last pincode asked. */
    var nddSddLiveData: MutableLiveData<NddSddDataModel?>? = null
    /** The answer of the notification-dismiss tracking call. */
    var pendingLiveData: MutableLiveData<String?>? = null
    /** The reviews/discussions responses of the page's review and discussion cards. */
    val responseLiveData = MutableLiveData<Any?>()
    var serviceFormLiveData: MutableLiveData<Any?>? = null
    /** The discussions and the reviews of the page, once their callbacks posted them. */
    var firstLiveData: MutableLiveData<Any?>? = null
    var secondLiveData: MutableLiveData<Any?>? = null
    private val offersLiveData = MutableLiveData<List<OfferData>?>()
    private val couponLiveData = MutableLiveData<CouponOrOfferData?>()

    /** Asks the discussions of the page's discussion cards; they come into the returned LiveData. */
    fun getPdpDiscussions(): MutableLiveData<Any?>? {
        if (firstLiveData == null) {
            firstLiveData = MutableLiveData()
        }
        viewModelScope.launch { loadDiscussions(this@PdpViewModel) }
        return firstLiveData
    }

    /** Asks the reviews of the page's review cards; they come into the returned LiveData. */
    fun getPdpReviews(): MutableLiveData<Any?>? {
        if (secondLiveData == null) {
            secondLiveData = MutableLiveData()
        }
        viewModelScope.launch { loadReviews(this@PdpViewModel) }
        return secondLiveData
    }

    /** Puts the data of a successful answer into target. */
    class DataCallback(private val target: MutableLiveData<Any?>?) : ApiCallback {
        override fun onSuccess(result: Any?) {
            val response = result as APICommonResponse<*>?
            if (response?.data != null) {
                target?.setValue(response.data)
            }
        }

        override fun onError2(error: ApiError?) {}
    }

    fun getOffersLiveData(): MutableLiveData<List<OfferData>?> = offersLiveData

    fun getCouponLiveData(): MutableLiveData<CouponOrOfferData?> = couponLiveData

    /**
     * Loads the page of variantId into the page LiveData (created on the first call, so observers
     * of an earlier call get later pages too).
     */
    fun fetchPdp(
        variantId: String,
        isFirstLoad: Boolean,
        selectedVariantOption: PdpVariantOption?,
        isVariantSelected: Boolean
    ): MutableLiveData<PdpItemResponse>? {
        if (cartLiveData == null) {
            cartLiveData = MutableLiveData()
        }
        viewModelScope.launch { loadData(this@PdpViewModel, variantId) }
        return cartLiveData
    }

    /** Loads the page of the product again, as after a change in the cart. */
    fun refreshProduct(productId: String) {
        if (cartLiveData == null) {
            cartLiveData = MutableLiveData()
        }
        loadData(this, productId)
    }

    /** Loads the page of a procedure again, to show its verification status after a callback request. */
    fun getProcedureVerifyPdpStatus(productId: String) {
        loadData(this, productId)
    }

    /** Adds one of productId to the cart; the LiveData gets the response once the cart answered. */
    fun addToCart(productId: String, buyNow: Boolean): LiveData<Any?> {
        val result = MutableLiveData<Any?>()
        val body = RequestChangeProductCountBody()
        body.product = productId.toInt()
        body.login = true
        body.add_quantity = true
        body.less_quantity = false
        viewModelScope.launch {
            dataManager.changeProductCountB(object : ApiCallback {
                override fun onSuccess(response: Any?) {
                    val data = response as APICommonResponse<*>?
                    if (data != null && data.isSuccess) {
                        result.setValue(data)
                    }
                }

                override fun onError2(error: ApiError?) {
                    loadingLiveData.setValue(false)
                }
            }, body, sharedPreferencesUtil.getShopUserType())
        }
        return result
    }

    /** Asks the delivery estimate of the pincode in input; the answer goes to nddSddLiveData. */
    suspend fun loadNddSdd(input: NddSddData) {
        if (nddSddLiveData == null) {
            nddSddLiveData = MutableLiveData()
        }
        val estimate = requestNddSdd(input)
        if (estimate != null) {
            nddSddLiveData?.setValue(estimate)
        }
    }

    /** Asks the delivery estimate of the pincode in input and returns it (null on error). */
    suspend fun requestNddSdd(input: NddSddData): NddSddDataModel? =
        suspendCancellableCoroutine { cont ->
            dataManager.submitNddSdd(object : ApiCallback {
                override fun onSuccess(response: Any?) {
                    val data = response as APICommonResponse<*>?
                    if (cont.isActive) cont.resume(data?.data as NddSddDataModel?)
                }

                override fun onError2(error: ApiError?) {
                    if (cont.isActive) cont.resume(null)
                }
            }, input)
        }

    /**
     * Reports that the product notification (contentId, contentType) was dismissed; the answer
     * goes to the returned LiveData.
     */
    fun trackProdNotifDismiss(contentId: String, contentType: String): MutableLiveData<String?>? {
        pendingLiveData = MutableLiveData()
        viewModelScope.launch {
            dataManager.postMapB(hashMapOf("id" to contentId, "content_type" to contentType), PdpResponseCallback(this@PdpViewModel, 0))
        }
        return pendingLiveData
    }

    companion object {
        /** Requests the page of productId; the page goes to cartLiveData. */
        @JvmStatic
        fun loadData(viewModel: PdpViewModel, productId: String) {
            viewModel.loadingLiveData.setValue(true)
            viewModel.dataManager.getPdpItem(object : ApiCallback {
                override fun onSuccess(response: Any?) {
                    val data = response as APICommonResponse<*>?
                    viewModel.loadingLiveData.setValue(false)
                    viewModel.pdpLoadState.setValue(true)
                    val page = data?.data as PdpItemResponse?
                    if (page != null) {
                        viewModel.cartLiveData?.setValue(page)
                    }
                }

                override fun onError2(error: ApiError?) {
                    viewModel.loadingLiveData.setValue(false)
                    viewModel.pdpLoadState.setValue(false)
                }
            }, productId, viewModel.sharedPreferencesUtil.getShopUserType())
        }

        /** Requests the page of the variant itemId (as loadData). */
        @JvmStatic
        fun sendVariantRequest(viewModel: PdpViewModel, itemId: String) {
            loadData(viewModel, itemId)
        }
    }
}
