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
 * Each lateinit field must be set before it is read. An earlier read throws
 * UninitializedPropertyAccessException.
 */
class QandAViewModel(
    val dataManager: ApiService,
    sharedPreferencesUtil: SharedPreferencesUtil
) : ViewModel() {

    // Lateinit properties
    lateinit var host: BaseNotificationActivity
    lateinit var analytics: AnalyticsTracker

    // LiveData objects
    lateinit var feedLiveData: MutableLiveData<*>
    lateinit var commentsLiveData: MutableLiveData<*>
    lateinit var discussionLiveData: MutableLiveData<*>
    lateinit var reviewLiveData: MutableLiveData<*>
    lateinit var loadingLiveData: MutableLiveData<*>
    lateinit var errorLiveData: MutableLiveData<*>
    lateinit var boostLiveData: MutableLiveData<*>
    lateinit var shadowBanLiveData: MutableLiveData<*>
    lateinit var similarLiveData: MutableLiveData<*>

    companion object {
        // Core operations
        @JvmStatic
        fun addComment(viewModel: QandAViewModel, comment: RequestCreateComment?) {
            // The request goes through TaggedCallback with tag 26. A null comment is passed on
            // unchanged.
            viewModel.dataManager.createComment(TaggedCallback(viewModel, 26), comment)
        }
    }

}
