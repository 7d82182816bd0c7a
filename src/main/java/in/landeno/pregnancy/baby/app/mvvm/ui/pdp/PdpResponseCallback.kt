/*
 * Feeds PdpViewModel LiveData from API results, with type choosing the response shape. Type 0
 * expects an APICommonResponse of String and posts its data to pendingLiveData; other types expect
 * NddSddDataModel data for nddSddLiveData. LiveData.setValue requires the main thread, so these
 * callbacks must arrive there.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError

class PdpResponseCallback(
    val vm: PdpViewModel,
    val type: Int,
) : ApiCallback {

    private fun handleError(e: ApiError) {}

    override fun onSuccess(result: Any?) {
        when (type) {
            0 -> {
                result as APICommonResponse<String?>?
                result ?: return
                result.data ?: return
                // A null response or null data returns early and leaves pendingLiveData unchanged.
                // pendingLiveData itself must be non-null, or !! throws.
                vm.pendingLiveData!!.setValue(result.data)
            }
            else -> {
                result as APICommonResponse<`in`.landeno.pregnancy.baby.app.mvvm.models.NddSddDataModel>
                if (result.data != null) {
                    vm.nddSddLiveData?.setValue(result.data)
                }
            }
        }
    }

    override fun onError2(e: ApiError) {
        // On error, only non-zero types clear loadingLiveData.
        when (type) {
            0 -> {}
            else -> vm.loadingLiveData.setValue(false)
        }
    }

}
