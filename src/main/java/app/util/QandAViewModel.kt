package app.util

import androidx.lifecycle.e1_2
import androidx.lifecycle.j0_2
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
) : e1_2() {

    // Lateinit properties
    lateinit var host: BaseNotificationActivity
    lateinit var analytics: AnalyticsTracker

    // LiveData objects
    lateinit var feedLiveData: j0_2<*>
    lateinit var commentsLiveData: j0_2<*>
    lateinit var discussionLiveData: j0_2<*>
    lateinit var reviewLiveData: j0_2<*>
    lateinit var loadingLiveData: j0_2<*>
    lateinit var errorLiveData: j0_2<*>
    lateinit var boostLiveData: j0_2<*>
    lateinit var shadowBanLiveData: j0_2<*>
    lateinit var similarLiveData: j0_2<*>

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
