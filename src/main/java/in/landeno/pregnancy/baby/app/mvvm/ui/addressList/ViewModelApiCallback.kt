/*
 * Routes SmsViewModel API results to one of two live data objects by callbackType:
 * TYPE_NOTIF_PERMISSION fills cartLiveData, and any other value fills statusLiveData.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import app.auth2.ApiCallback
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.NotifPermissionData

/**
 * ApiCallback for [SmsViewModel]; [callbackType] selects which live data receives the result
 */
class ViewModelApiCallback(
    @JvmField val viewModel: SmsViewModel,
    @JvmField val callbackType: Int
) : ApiCallback {

    companion object {
        const val TYPE_NOTIF_PERMISSION = 0
    }

    override fun onSuccess(obj: Any?) {
        when (callbackType) {
            TYPE_NOTIF_PERMISSION -> {
                // A null response or null data posts nothing, but onError2 posts an empty
                // NotifPermissionData, so a failure still delivers a non-null value.
                val response = obj as APICommonResponse<*>?
                response?.data?.let {
                    viewModel.cartLiveData?.setValue(it as NotifPermissionData)
                }
            }

            else -> {
                // Only a successful response posts its data; anything else posts null, the same as
                // onError2.
                val response = obj as APICommonResponse<*>?
                if (response != null && response.isSuccess) {
                    viewModel.statusLiveData?.setValue(response.data)
                } else {
                    viewModel.statusLiveData?.setValue(null)
                }
            }
        }
    }

    override fun onError2(e: ApiError) {
        when (callbackType) {
            TYPE_NOTIF_PERMISSION -> {
                viewModel.cartLiveData?.setValue(NotifPermissionData())
            }

            else -> {
                viewModel.statusLiveData?.setValue(null)
            }
        }
    }
}
