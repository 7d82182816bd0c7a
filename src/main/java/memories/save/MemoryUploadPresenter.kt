/*
 * Uploads one image file as a multipart request through the API service, showing the activity's
 * progress bar and setting isUploading while the request runs.
 */
package memories.save

import app.glide.BaseMyloActivity
import app.dispatch4.CallbackHandler
import `in`.landeno.pregnancy.baby.app.R
import app.network2.ApiService
import app.mvp.BasePresenter
import app.network.ApiCallbackHandler
import java.io.File

class MemoryUploadPresenter : BasePresenter() {
    var isUploading = false

    fun uploadFile(file: File?) {
        val view = (this.view as BaseMyloActivity?)!!
        if (view.isProgressVisible()) {
            view.showToast(R.string.text_please_wait_uploading)
        }
        view.showProgressBar()
        val requestParams = ApiCallbackHandler(11)
        requestParams.responseDataBoolean = true
        requestParams.addImage(file)
        val params = requestParams.build().fileParts
        // SaveMemoryClickListener reads this flag and shows loading instead of calling uploadFile
        // again while it is set.
        isUploading = true
        (service as ApiService?)!!.postMapRequest(params, CallbackHandler(this, 19))

    }
}
