/*
 * An ApiCallback that fills a PaymentViewModel from one of two responses, chosen by mode. Mode 0
 * saves a returned customer_id in preferences under shop_customer_id and ignores errors. Any other
 * mode handles an order response: on error it sets progressState to "failed". On success it copies
 * orderId, orderJson and isPaymentInProgress from OrderDataCOD and then sets progressState to
 * "dortarix". Observers therefore find the order fields already in place when the state changes.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import app.auth2.ApiCallback
import com.google.protobuf.StaticHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.mvvm.models.CustomerIDResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.OrderDataCOD
import app.prefs.AppPreferences

class OrderResponseCallback : ApiCallback {
    private val viewModel: PaymentViewModel
    private val mode: Int

    override fun onError2(error: ApiError?) {
        when (mode) {
            // Mode 0 does nothing on error, so isLoading keeps its current value.
            0 -> { }
            else -> {
                viewModel.progressState.setValue("failed")
                viewModel.isLoading.setValue(false)
            }
        }
    }

    override fun onSuccess(data: Any?) {
        when (mode) {
            0 -> {
                val response = data as APICommonResponse<*>?
                if (response != null && response.getData() != null) {
                    val customerIdResponse = response.getData() as CustomerIDResponse?
                    if (customerIdResponse?.customer_id != null) {
                        val preferences = viewModel.sharedPreferencesUtil
                        val customerId = (response.getData() as CustomerIDResponse).customer_id
                        // The value is written through StaticHelpers.putString into the
                        // AppPreferences that the view model exposes as sharedPreferencesUtil.
                        StaticHelpers.putString(preferences as AppPreferences, "shop_customer_id", customerId)
                        return
                    }
                }
                try {
                    viewModel.isLoading.setValue(false)
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            else -> {
                val response = data as APICommonResponse<*>?
                if (response != null && !response.isSuccess()) {
                    val message: String? = response.getMessage()
                    if (message != null && message.length > 0) {
                        viewModel.errorMessage.setValue(response.getMessage())
                    }
                } else {
                    val orderId = (response!!.getData() as OrderDataCOD).orderId
                    viewModel.orderId = orderId!!
                    // orderJson takes dortarixData and isPaymentInProgress takes
                    // showRechargeWalletScreen, both from the same OrderDataCOD as orderId.
                    viewModel.orderJson = (response.getData() as OrderDataCOD).dortarixData
                    viewModel.isPaymentInProgress = (response.getData() as OrderDataCOD).showRechargeWalletScreen
                    // "dortarix" is set only after the order fields are filled in.
                    viewModel.progressState.setValue("dortarix")
                }
                // This runs after either branch, so loading stops on both failure and success.
                viewModel.isLoading.setValue(false)
            }
        }
    }

    constructor(viewModel: PaymentViewModel, type: Int) : super() {
        this.mode = type
        this.viewModel = viewModel
    }

}
