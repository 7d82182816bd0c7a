package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.glide.BaseMyloActivity
import callback.OrderRequestCallback
import com.google.gson.JsonObject
import app.dispatch9.MultiTypeHolder
import `in`.landeno.pregnancy.baby.app.data.models.PaytmData
import `in`.landeno.pregnancy.baby.app.data.models.PaytmResponse
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.MultiCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlinx.coroutines.launch
import app.network2.ApiService
import org.json.JSONObject
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil

/**
 * Drives order creation for the payment page. The sharedPreferencesUtil passed in must be an
 * AppPreferences, because startPayment casts it and would throw otherwise.
 */
class PaymentViewModel(val dataManager: ApiService, val sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    var upiStatus: MutableLiveData<CallbackList<UPIVerificationEntity>>? = null
    var paytmResponse: MutableLiveData<PaytmResponse>? = null
    var paytmData: PaytmData? = null
    var orderJson: JsonObject? = null
    var orderStatus: MutableLiveData<OrderDetailsEntity>? = null
    var transactionStatus: MutableLiveData<TransactionCheckEntity>? = null
    lateinit var payload: JSONObject
    var context: Context? = null
    var isPaymentInProgress: Boolean = false

    var orderId = 0
    val isLoading = MutableLiveData<Boolean>()

    val progressState = MutableLiveData<String>()

    val cashbackStatus = MutableLiveData<EventModel?>()
    var sendOtpStatus: MutableLiveData<EventModel?>? = null
    val codStatus = MutableLiveData<EventModel?>()
    var lastPhone: String = ""

    fun startPayment(
        jsonObject: JsonObject,
        paymentMode: String,
        addressId: Int,
        phone: String,
        campaignId: String?,
        queryParams: String,
        prepaidDiscount: Int = 0,
        codConvenienceFee: Int = 0,
        hideCod: Boolean = false
    ) {
        // This value is read once per call and passed unchanged to whichever create call below
        // runs.
        val useLoaderScreen = (sharedPreferencesUtil as AppPreferences).getShopUserType()

        isLoading.value = true
        // Every new attempt shows the loader and resets orderId before the request is built.
        orderId = 0

        // If "details" or "details.orderDetails" is missing, nothing is sent and isLoading stays
        // true. If either one is not a JSON object, the cast throws.
        if (jsonObject.has("details")) {
            val details = jsonObject.get("details") as JsonObject
            if (details.has("orderDetails")) {
                val orderDetail = details.get("orderDetails") as JsonObject
                // Fields are written into orderDetails in place, so the caller's jsonObject is
                // changed too. addProperty overwrites any existing key with the same name.
                orderDetail.addProperty("payment_mode", paymentMode)
                orderDetail.addProperty("hide_cod", hideCod)
                orderDetail.addProperty("address_id", addressId)
                orderDetail.addProperty("phone", phone)
                // A null campaignId is stored as JSON null, not left out.
                orderDetail.addProperty("campaign_id", campaignId)

                // A zero or negative discount leaves the key out entirely.
                if (prepaidDiscount > 0) {
                    orderDetail.addProperty("prepaid_discount", prepaidDiscount)
                }
                // cod_fee is only sent with COD orders
                if (codConvenienceFee > 0 && paymentMode == "1") {
                    orderDetail.addProperty("cod_fee", codConvenienceFee)
                }

                // A query string stored in the session takes precedence over the one passed in
                val cacheHelper = SessionManager2.cache
                cacheHelper.getHelperInstance(context)
                if ((cacheHelper.getHelperInstance(context).queryString ?: "").isNotEmpty()) {
                    val recentOriginals = cacheHelper.getHelperInstance(context).queryString
                    orderDetail.addProperty("query_string", recentOriginals ?: "")
                } else {
                    orderDetail.addProperty("query_string", queryParams)
                }

                val k = dataManager
                // Each mode goes through its own callback type and tag. Mode "2" uses
                // postCalendarRequest, and any mode not listed uses createOrderReq.
                when (paymentMode) {
                    "10" -> {
                        k.createOrder(MultiCallback(this, 5), details, useLoaderScreen)
                    }
                    "11" -> {
                        k.createOrder(TaggedCallback(this, 2), details, useLoaderScreen)
                    }
                    "12" -> {
                        k.createOrder(PaymentResultCallback(this, 1), details, useLoaderScreen)
                    }
                    "1" -> {
                        k.createOrder(PaymentResponseCallback(this, 0), details, useLoaderScreen)
                    }
                    "2" -> {
                        k.postCalendarRequest(MultiTypeHolder(this, 29), details, useLoaderScreen)
                    }
                    else -> {
                        k.createOrderReq(OrderRequestCallback(11, this, paymentMode, false), details, useLoaderScreen)
                    }
                }
            }
        }
    }

    fun requestOtp(context: Context?, phone: String) {
        // sendOtpStatus is non-null after the first call, even when context is null and no OTP
        // request is made.
        if (sendOtpStatus == null) {
            sendOtpStatus = MutableLiveData()
        }

        viewModelScope.launch {
            context?.let { dataManager.sendOtpForCOD(it, phone) }
        }
    }

    fun setupPrefillData(activity: BaseMyloActivity?, jsonObject: JSONObject, phone: String) {
        // payload becomes the caller's object itself, so the keys added below are visible to the
        // caller. This must run before anything reads payload, because it is lateinit.
        payload = jsonObject
        payload.put("email", SessionManager2.getInstance(activity).email)
        // Email and contact are written under both the plain and the "prefill." key names.
        payload.put("prefill.email", SessionManager2.getInstance(activity).email)
        payload.put("contact", phone)
        payload.put("prefill.contact", phone)
        payload.put("customer_id", SessionManager2.getInstance(activity).getShopCustomerId())
    }

    // StandardPaymentPageActivity observes and sets the loader state under this name.
    val paymentLoaderVisible: MutableLiveData<Boolean>
        get() = isLoading

    // isPaymentInProgress holds the order response's showRechargeWalletScreen. When it is set, a
    // payment result keeps the loader up for a second and PaymentResultRunnable then opens
    // RechargeSuccessOrFailureActivity; otherwise the order result page opens at once. The status
    // poll (app.lambda.CallbackDispatcher) reads it as delayResult, the payment callback as
    // isPaymentLoaderEnabled.
    val delayResult: Boolean
        get() = isPaymentInProgress

    val isPaymentLoaderEnabled: Boolean
        get() = isPaymentInProgress

    // The payment mode of the placed order, kept as this package's other payment view model
    // keeps it: "" until a result records one, and the payment pages and the cart's Dortarix
    // callback then report their own default mode.
    var paymentMode: String = ""
}
