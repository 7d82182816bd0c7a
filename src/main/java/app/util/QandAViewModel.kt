/*
 * Holds the Q&A screen's API service, host activity, analytics tracker and LiveData holders, and
 * sends new comments through the service via the static addComment.
 */
package app.util

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.cart.BaseNotificationActivity
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCreateComment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.TaggedCallback

/**
 * sharedPreferencesUtil is a plain constructor parameter and is not kept as a property.
 */
class QandAViewModel(
    val dataManager: ApiService,
    sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    // Lateinit properties
    lateinit var host: BaseNotificationActivity
    lateinit var analytics: AnalyticsTracker

    // LiveData objects
    lateinit var feedLiveData: MutableLiveData<Any?>
    /**
     * Each lateinit holder must be assigned before use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commentsLiveData: MutableLiveData<Any?>
    lateinit var discussionLiveData: MutableLiveData<*>
    lateinit var reviewLiveData: MutableLiveData<Any?>
    lateinit var loadingLiveData: MutableLiveData<Any?>
    lateinit var errorLiveData: MutableLiveData<Any?>
    lateinit var boostLiveData: MutableLiveData<Any?>
    lateinit var shadowBanLiveData: MutableLiveData<*>
    lateinit var similarLiveData: MutableLiveData<Any?>
    // The Q&A list (CallbackDispatcher kind 28) and the follow result (ApiCallbackDispatcher kind 25).
    var qaListLiveData: MutableLiveData<Any?>? = null
    /**
     * Both nullable holders start as null, so callers need safe calls.
     */
    var statusLiveData: MutableLiveData<Any?>? = null

    companion object {
        // Core operations
        @JvmStatic
        fun addComment(viewModel: QandAViewModel, comment: RequestCreateComment?) {
            // The comment, which may be null, goes to createComment with a TaggedCallback that
            // carries this view model and the tag 26.
            viewModel.dataManager.createComment(TaggedCallback(viewModel, 26), comment)
        }
    }

}
