/*
 * Requests a media item by id through the app's API store, guarding against overlapping requests
 * and offline use. loadMedia shows progress before posting. The response goes to a ResponseHandler
 * that receives this presenter and the isSuccess flag.
 */
package app.ui.actions

import app.mvp.BasePresenter

import app.util.CommonUtils

import app.network.ApiCallbackHandler
import app.network2.ApiService
import app.callback.ResponseHandler

import `in`.landeno.pregnancy.baby.app.R

import java.util.HashMap

import app.glide.BaseMyloActivity
import app.component.SingletonComponentImpl
import app.helpers.ServiceLocator
import app.launch.AppEntryPoint
import `in`.landeno.pregnancy.baby.app.application.MyloApplication

class MediaPresenter : BasePresenter() {

    fun loadMedia(id: Int, isSuccess: Boolean) {
        // A view must be attached; with none, the first !! throws. A visible progress bar means a
        // request is in flight, so a second call only shows a toast.
        val view = this.view as BaseMyloActivity?
        if (view!!.isProgressVisible()) {
            view!!.showToast(R.string.please_wait)
            return
        }
        if (!CommonUtils.isNetworkConnected(view!! as BaseMyloActivity)) {
            view!!.showNoInternetError()
            return
        }
        view!!.showProgressBar()
        val builder = ApiCallbackHandler(11)
        builder.addField("media", "content_type")
        builder.addField(id, "id")
        // The builder's text parts become the posted form fields. apiService is looked up through
        // the locator on every access instead of being kept.
        val fields: HashMap<String, String> = builder.build().textParts
        (apiService as ApiService).postMapB(fields, ResponseHandler(this, isSuccess, 22))
    }

    /** The app component's API store, which the memories presenters send their requests through. */
    val apiService: Any
        get() = (ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl).getStore()
}
