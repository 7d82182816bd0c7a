/*
 * Writes the results of the cart-summary and product-status requests into the ViewModel's
 * LiveData. The constructor's parameter order picks the mode: the ViewModel first gives 0, and the
 * Boolean first gives 1. Both modes lower the loading flag, but mode 1 does so only when
 * navigateOnSuccess is set, and it always publishes true or false on productStatusLiveData.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import app.analytics.params.HomeCardUtils
import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryData

// Mode 0 handles the cart summary response, mode 1 the product status response.
class CartSummaryCallback private constructor(
    val viewModel: CartAndOrderSummaryViewModel,
    val navigateOnSuccess: Boolean,
    val mode: Int
) : ApiCallback {

    constructor(viewModel: CartAndOrderSummaryViewModel, navigateOnSuccess: Boolean) : this(viewModel, navigateOnSuccess, 0)

    constructor(navigateOnSuccess: Boolean, viewModel: CartAndOrderSummaryViewModel) : this(viewModel, navigateOnSuccess, 1)

    override fun onError2(error: ApiError) {
        when (mode) {
            0 -> {
                viewModel.loadingLiveData.setValue(false)
            }
            else -> {
                // In mode 1, navigateOnSuccess only decides whether loading is cleared; the status
                // is published either way.
                if (navigateOnSuccess) {
                    viewModel.loadingLiveData.setValue(false)
                }
                viewModel.productStatusLiveData!!.setValue(false)
            }
        }
    }

    override fun onSuccess(response: Any?) {
        when (mode) {
            0 -> {
                val apiResponse = response as APICommonResponse<*>?
                if (apiResponse != null) {
                    // Nothing is written when the response or its data is null, so loadingLiveData
                    // keeps its value in that case. Data of another type throws
                    // ClassCastException.
                    val data = apiResponse.data as CartAndOrderSummaryData?
                    if (data != null) {
                        // This relies on cartSummaryLiveData already existing, which
                        // getCartSummary ensures.
                        viewModel.cartSummaryLiveData!!.setValue(apiResponse.data)
                        viewModel.loadingLiveData.setValue(false)
                        // CartSummaryRefreshCoroutine passes its isFirstFlag here, so only those
                        // loads vibrate, and only while viewModel.activity is set.
                        if (navigateOnSuccess) {
                            val activity = viewModel.activity
                            if (activity != null) {
                                HomeCardUtils.vibrateShort(activity)
                            }
                        }
                    }
                }
            }
            else -> {
                // The cast only checks the type and its value is unused; success alone sets the
                // status to true.
                @Suppress("UNUSED_VARIABLE") val apiResponse2 = response as APICommonResponse<*>?
                if (navigateOnSuccess) {
                    viewModel.loadingLiveData.setValue(false)
                }
                viewModel.productStatusLiveData!!.setValue(true)
            }
        }
    }
}
