/*
 * An ApiCallback that writes the result of a payment API request into a PaymentViewModel's
 * LiveData, with mode choosing how the result is read. Mode 0 handles an order whose data comes
 * back as OrderDataCOD and reports the outcome through progressState as "failed" or "cod". Any
 * other mode passes the raw response to orderStatus. Every success and error path ends by setting
 * isLoading to false.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.mvvm.models.OrderDataCOD

class CodOrderCallback : ApiCallback {
    private val viewModel: PaymentViewModel
    private val mode: Int

    override fun onError2(error: ApiError?) {
        when (mode) {
            0 -> {
                // Only mode 0 turns an error into the "failed" progress state. Other modes just
                // stop loading.
                viewModel.progressState.setValue("failed")
                viewModel.isLoading.setValue(false)
            }
            else -> { viewModel.isLoading.setValue(false) }
        }
    }

    override fun onSuccess(data: Any?) {
        when (mode) {
            0 -> {
                // A response whose isSuccess is false and which has a non-empty message puts that
                // message in errorMessage. A failed response with an empty or null message changes
                // only isLoading.
                val response = data as APICommonResponse<*>?
                if (response != null && !response.isSuccess()) {
                    val message: String? = response.getMessage()
                    if (message != null && message.length > 0) {
                        viewModel.errorMessage.setValue(response.getMessage())
                    }
                } else {
                    // orderId is stored before progressState becomes "cod" because
                    // PaymentEventHandler's "cod" branch reads viewModel.orderId when that state
                    // arrives.
                    val orderId = (response!!.getData() as OrderDataCOD).orderId
                    viewModel.orderId = orderId!!
                    viewModel.progressState.setValue("cod")
                }
                viewModel.isLoading.setValue(false)
            }
            else -> {
                // Any other mode leaves interpretation to whoever observes orderStatus, passing
                // success and failure responses alike.
                viewModel.orderStatus!!.setValue(data as APICommonResponse<*>?)
                viewModel.isLoading.setValue(false)
            }
        }
    }

    constructor(viewModel: PaymentViewModel, type: Int) : super() {
        this.mode = type
        this.viewModel = viewModel
    }

}
