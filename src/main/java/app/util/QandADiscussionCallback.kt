/*
 * Adds the discussion section to the Q&A detail adapter on success, shows API errors while the
 * activity is live, and turns update callbacks into a follow action.
 */
package app.util

import utils.AppUtils
import app.auth2.ApiCallback
import app.ui.general.Callback
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity

// ========== DISCUSSION CALLBACKS ==========
class QandADiscussionCallback(val activity: QandAFeedDetailActivity) : ApiCallback, Callback {


    override fun onSuccess(t: Any?) {
        val response: APICommonResponse<*>? = t as APICommonResponse<*>?
        if ((response?.getData() as PDPDiscussionResponse?) != null) {
            // Data that arrives after the activity has finished, or while its current activity is
            // null, is dropped.
            if (activity.currentActivity == null || activity.currentActivity.isFinishing) return
            // the binding has to be initialised here
            activity.binding
            val data = response?.getData() as PDPDiscussionResponse?
            data?.let {
                activity.feedAdapter?.addDiscussionSection(it)
            }
        }
    }


    override fun onError2(error: ApiError?) {
        if (activity.currentActivity.isFinishing) return
        // The !! throws NullPointerException if error is null.
        AppUtils.showApiError(activity.currentActivity, error!!)
    }

    override fun onUpdate() {
        // isFollowAction is already true when followFeed runs.
        activity.isFollowAction = true
        activity.followFeed()
    }
}
