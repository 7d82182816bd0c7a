package app.ui.actions

import app.suspend.WorkRequestBuilder

import app.util.CommonUtils

import app.network.ApiCallbackHandler
import app.network2.ApiService
import app.callback.ResponseHandler

import `in`.landeno.pregnancy.baby.app.R

import java.util.HashMap

import app.glide.BaseMyloActivity

class MediaPresenter : WorkRequestBuilder<CategoryIconListenerHolder>() {

    fun loadMedia(id: Int, isSuccess: Boolean) {
        if (view!!.isRequestInProgress()) {
            view!!.showMessage(R.string.please_wait)
            return
        }
        if (!CommonUtils.isNetworkConnected(view!! as BaseMyloActivity)) {
            view!!.showNoInternetError()
            return
        }
        view!!.showLoading()
        val builder = ApiCallbackHandler(11)
        builder.putStringPart("media", "content_type")
        builder.putIntPart(id, "id")
        val fields: HashMap<String, Any> = builder.buildRequestParams().params
        (apiService as ApiService).postMapB(fields, ResponseHandler(this, isSuccess, 22))
    }
}
