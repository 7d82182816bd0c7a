/*
 * Builds an order request from a checkout JSON tree, sends it through DataManager along a route
 * chosen by the payment mode string, and reports the outcome through LiveData. placeOrder writes
 * fields into details.orderDetails and picks the endpoint. Each success callback then records
 * orderId, paytmData or Razorpay payload fields before posting a status string and clearing
 * loading. preparePayload has to run before a Razorpay order succeeds, because that callback
 * writes into the payload it stores. fetchCustomerId fills customerId from LanguageManager, or
 * else asks the server through a CustomerIdCallback.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject

import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.PaymentMethodsOuter
import `in`.landeno.pregnancy.baby.app.data.models.PaytmData
import `in`.landeno.pregnancy.baby.app.mvvm.models.CustomerIDRequest
import `in`.landeno.pregnancy.baby.app.mvvm.models.OrderData
import `in`.landeno.pregnancy.baby.app.mvvm.models.OrderDataCOD
import `in`.landeno.pregnancy.baby.app.utils.LanguageManager

import kotlinx.coroutines.launch

import org.json.JSONObject

import data.DataManager

import api.ApiResponseCallback

import callbacks.CustomerIdCallback

import prefs.SharedPreferencesUtil

class PaymentPageViewModel(
    val dataManager: DataManager,
    val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {
    var paymentMethods: MutableLiveData<PaymentMethodsOuter>? = null
    /**
     * Created by fetchCustomerId the first time it runs, and null until then.
     */
    var customerId: MutableLiveData<String>? = null
    /**
     * Set only by preparePayload; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var payload: JSONObject
    /**
     * Filled in by the COD, zero-amount, Google Play and Razorpay success callbacks; the Paytm
     * route leaves it at the 0 that placeOrder resets it to.
     */
    var orderId: Int = 0
    /**
     * Replaced only on a Paytm success whose response is non-null.
     */
    var paytmData: PaytmData? = null
    var orderResponse: MutableLiveData<JsonObject>? = null
    var razorpayOrder: MutableLiveData<JsonObject>? = null
    var zeroRsOrder: MutableLiveData<JsonObject>? = null
    var context: Context? = null


    var loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as "false"; placeOrder callbacks replace it with "cod", "paytm",
     * "zero_rs_free_order", "google_play", "razorpay" or "failed".
     */
    var paymentStatus: MutableLiveData<String> = MutableLiveData("false")
    var errorMessage = MutableLiveData<String>()
    /**
     * Copied from the placeOrder argument only when a Razorpay order succeeds.
     */
    var paymentMode: String = ""
    var paymentId = MutableLiveData<String>()
    var successMessage = MutableLiveData<String>()


    /**
     * Mutates root in place and sends its details object, not root itself. If details or
     * details.orderDetails is absent, no request is sent and loading stays true.
     */
    fun placeOrder(
        root: JsonObject,
        paymentMode: String,
        addressId: Int,
        phone: String,
        campaignId: String,
        queryParams: String,
        prepaidDiscount: Int
    ) {

        // The token is read once per call and passed to whichever DataManager call the mode
        // selects.
        var apiToken: String? = sharedPreferencesUtil.getApiToken()
        loading.value = true
        // Reset so that an earlier order's id doesn't survive a route that never sets it.
        orderId = 0

        if (root.has("details")) {
            val detailsElement = root.get("details")
            // Throws ClassCastException if details is present but isn't a JSON object.
            val detailsObject = detailsElement as JsonObject
            if (detailsObject.has("orderDetails")) {
                val orderDetailsElement = detailsObject.get("orderDetails")
                val orderDetailsObject = orderDetailsElement as JsonObject
                // addProperty overwrites any existing key of the same name, so repeated calls on
                // the same tree keep only the latest values.
                orderDetailsObject.addProperty("payment_mode", paymentMode)
                orderDetailsObject.addProperty("address_id", addressId)
                orderDetailsObject.addProperty("phone", phone)
                orderDetailsObject.addProperty("campaign_id", campaignId)
                // Added only when positive, so 0 leaves any prepaid_discount already in the tree
                // untouched.
                if (prepaidDiscount > 0)
                    orderDetailsObject.addProperty("prepaid_discount", prepaidDiscount)
                orderDetailsObject.addProperty("query_string", queryParams)

                // "1" is COD, "2" Paytm, "10" zero amount and "11" Google Play; every other value,
                // e.g. "3" or "", takes the Razorpay branch.
                when (paymentMode) {
                    "1" -> {
                        //Cash on delivery
                        val callback: ApiResponseCallback = object : ApiResponseCallback {
                            override fun onSuccess(`object`: Any?) {
                                // A callback object that isn't an APICommonResponse makes this
                                // cast throw.
                                val res = `object` as APICommonResponse?
                                if (res == null || res.isSuccess) {
                                    orderId =
                                        (res!!.data as OrderDataCOD).orderId!!
                                    // LiveData.setValue must run on the main thread, so these
                                    // callbacks rely on DataManager delivering them there.
                                    paymentStatus.setValue("cod")
                                } else if (!res?.message.isNullOrEmpty()) {
                                    errorMessage.setValue(res?.message)
                                }
                                loading.setValue(false)
                            }

                            override fun onFailure(error: ApiError) {
                                // Every failure maps to "failed" whatever the error holds, and
                                // errorMessage is left unchanged.
                                paymentStatus.setValue("failed")
                                loading.setValue(false)
                            }
                        }
                        // COD, zero-amount and Google Play all use this same endpoint and differ
                        // only in the status string they post.
                        dataManager.placeOrder(
                            callback,
                            detailsObject,
                            token = apiToken
                        )
                    }

                    "2" -> {
                        //Paytm
                        val callback: ApiResponseCallback = object : ApiResponseCallback {
                            override fun onSuccess(`object`: Any?) {
                                val res = `object` as APICommonResponse?
                                if (res == null || res.isSuccess) {
                                    // No orderId here; the Paytm flow carries its data in
                                    // paytmData instead.
                                    if (res != null) paytmData = res.data as PaytmData?
                                    paymentStatus.setValue("paytm")
                                } else if (!res?.message.isNullOrEmpty()) {
                                    errorMessage.setValue(res?.message)
                                }
                                loading.setValue(false)
                            }

                            override fun onFailure(error: ApiError) {
                                paymentStatus.setValue("failed")
                                loading.setValue(false)
                            }
                        }
                        // Paytm is the only route that calls requestPaytmOrder instead of
                        // placeOrder or createRazorpayOrder.
                        dataManager.requestPaytmOrder(
                            callback,
                            detailsObject,
                            token = apiToken
                        )
                    }

                    "10" -> {
                        //Zero amount order
                        val callback: ApiResponseCallback = object : ApiResponseCallback {
                            override fun onSuccess(`object`: Any?) {
                                val res = `object` as APICommonResponse?
                                if (res == null || res.isSuccess) {
                                    orderId =
                                        (res!!.data as OrderDataCOD).orderId!!
                                    // The id comes from the same OrderDataCOD shape that the COD
                                    // route uses.
                                    paymentStatus.setValue("zero_rs_free_order")
                                } else if (!res?.message.isNullOrEmpty()) {
                                    errorMessage.setValue(res?.message)
                                }
                                loading.setValue(false)
                            }

                            override fun onFailure(error: ApiError) {
                                paymentStatus.setValue("failed")
                                loading.setValue(false)
                            }
                        }
                        dataManager.placeOrder(
                            callback,
                            detailsObject,
                            token = apiToken
                        )
                    }

                    "11" -> {
                        //For Google Play subscription

                        val callback: ApiResponseCallback = object : ApiResponseCallback {
                            override fun onSuccess(`object`: Any?) {
                                val res = `object` as APICommonResponse?
                                if (res == null || res.isSuccess) {
                                    // Same parsing as COD; only the status value "google_play"
                                    // tells observers which flow applies.
                                    orderId = (res!!.data as OrderDataCOD).orderId!!
                                    paymentStatus.setValue("google_play")
                                } else if (!res?.message.isNullOrEmpty()) {
                                    errorMessage.setValue(res?.message)
                                }
                                loading.setValue(false)
                            }

                            override fun onFailure(error: ApiError) {
                                paymentStatus.setValue("failed")
                                loading.setValue(false)
                            }
                        }
                        dataManager.placeOrder(callback, detailsObject, token = apiToken)
                    }

                    else -> {
                        //Razorpay

                        val callback: ApiResponseCallback = object : ApiResponseCallback {
                            override fun onSuccess(`object`: Any?) {
                                val res = `object` as APICommonResponse?
                                if (res == null || res.isSuccess) {
                                    // Writes into the object stored by preparePayload, so the
                                    // stored payload gains order_id and amount for the checkout
                                    // screen to read.
                                    getPayload().put(
                                        "order_id",
                                        (res!!.data as OrderData).order_id
                                    )
                                    getPayload().put(
                                        "amount",
                                        (res.data as OrderData).amount
                                    )
                                    // A config that isn't valid JSON is only logged: the order
                                    // still counts as successful and the payload simply has no
                                    // config key. For example, "{\"a\":1}" becomes a nested
                                    // JSONObject under config.
                                    try {
                                        val config: String? = (res.data as OrderData?)?.config
                                        if (!config.isNullOrEmpty()) {
                                            getPayload().put(
                                                "config",
                                                JSONObject(config)
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // The id comes from the orderId field, not from the order_id
                                    // value placed in the payload.
                                    orderId =
                                        (res.data as OrderData).orderId!!
                                    // The qualifier is needed because the placeOrder parameter of
                                    // the same name shadows the property.
                                    this@PaymentPageViewModel.paymentMode = paymentMode
                                    paymentStatus.setValue("razorpay")
                                } else if (!res?.message.isNullOrEmpty()) {
                                    errorMessage.setValue(res?.message)
                                }
                                loading.setValue(false)
                            }

                            override fun onFailure(error: ApiError) {
                                paymentStatus.setValue("failed")
                                loading.setValue(false)
                            }
                        }
                        // Razorpay is the only route that uses createRazorpayOrder.
                        dataManager.createRazorpayOrder(callback, detailsObject, token = apiToken)
                    }
                }
            }
        }


    }

    /**
     * Posts the cached id when LanguageManager holds a non-empty one; otherwise it requests it
     * from the server and leaves the result to CustomerIdCallback.
     */
    fun fetchCustomerId(context: Context?, phone: String) {
        if (customerId == null) {
            customerId = MutableLiveData()
        }
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, so setting value here is allowed.
        viewModelScope.launch {
            // context!! throws only when no LanguageManager instance exists yet and context is
            // null.
            if (LanguageManager.instance == null) LanguageManager.instance = LanguageManager(context!!)
            if (LanguageManager.instance!!.customerId.isNotEmpty()) {
                if (LanguageManager.instance == null) LanguageManager.instance = LanguageManager(context!!)
                customerId!!.value = LanguageManager.instance!!.customerId
            } else {
                // This local name shadows the customerId property inside this branch; it is the
                // request object, not the LiveData.
                val customerId = CustomerIDRequest(phone)
                val apiToken = sharedPreferencesUtil.getApiToken()
                // The callback receives this view model so that it can deliver the result back
                // here.
                dataManager.getCustomerId(
                    CustomerIdCallback(this@PaymentPageViewModel),
                    customerId,
                    token = apiToken
                )
            }
        }
    }


    /**
     * Keeps a reference to payloadJson itself, so these puts and the later Razorpay puts also
     * change the caller's object.
     */
    fun preparePayload(
        context: Context,
        payloadJson: JSONObject,
        phone: String,
    ) {
        payload = payloadJson
        if (LanguageManager.instance == null) LanguageManager.instance = LanguageManager(context)
        // email, contact and customer_id overwrite any keys of the same name already in
        // payloadJson.
        getPayload().put("email", LanguageManager.instance!!.email)
        getPayload().put("contact", phone)
        if (LanguageManager.instance == null) LanguageManager.instance = LanguageManager(context)
        // Reads the customer id that LanguageManager holds at call time; a value stored later is
        // not picked up.
        getPayload().put("customer_id", LanguageManager.instance!!.customerId)

    }


    /**
     * Returns the shared mutable object, not a copy, so the Razorpay callback's puts show up for
     * every holder.
     */
    fun getPayload(): JSONObject {
        return payload
    }

}
