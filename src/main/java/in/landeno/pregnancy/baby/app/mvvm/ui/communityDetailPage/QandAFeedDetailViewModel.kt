/*
 * Holds the observable state of a question-and-answer feed detail screen and starts comment
 * creation. Every LiveData field here is nullable and starts as null, so a caller must assign it
 * before observing or posting to it. postComment hands the request to the data manager together
 * with a callback constructed around the same model.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ao.CreateCommentCallback
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.CommentProgressBar
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateComment
import lm.AppRepository
import pm.DataManager
import vm.SharedPreferencesUtil

class QandAFeedDetailViewModel(
    private val dataManager: DataManager,
    private val sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    var context: Context? = null
    private var commentManager: AppRepository? = null
    var feedResponse: MutableLiveData<APICommonResponse<ResponseListFeedData>>? = null
    var isFeedLoading: MutableLiveData<Boolean>? = null
    var feed: MutableLiveData<CommonFeedV2>? = null
    var isCommentPosted: MutableLiveData<Boolean>? = null
    var comment: MutableLiveData<`in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2>? = null
    var replyComment: MutableLiveData<`in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2>? = null
    var commentProgressBar: MutableLiveData<CommentProgressBar>? = null
    var isError: MutableLiveData<Boolean>? = null
    var message: MutableLiveData<String>? = null

    companion object {
        @JvmStatic
        fun postComment(model: QandAFeedDetailViewModel, requestComment: RequestCreateComment) {
            // Reaches the private dataManager through the model instance. A companion function may
            // do this because it sits inside the class. The request is passed on without any check
            // here.
            model.dataManager.createComment(CreateCommentCallback(model), requestComment)
        }

    }
}
