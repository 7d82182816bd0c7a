/*
 * Adds the review section to the Q&A detail adapter once review data arrives, shows API errors
 * while the activity is live, and copies the feed link when a feed loads.
 */
package app.util

import utils.AppUtils
import app.auth2.ApiCallback
import app.callback3.FeedLoadCallback
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity

// ========== REVIEW CALLBACKS ==========
class QandAReviewCallback(val activity: QandAFeedDetailActivity) : ApiCallback, FeedLoadCallback {



    override fun onSuccess(t: Any?) {
        val response: APICommonResponse<*>? = t as APICommonResponse<*>?
        if ((response?.getData() as PDPReviewResponse?) != null) {
            // Nothing is added if the activity is finishing or its current activity is null.
            if (activity.currentActivity == null || activity.currentActivity.isFinishing) return
            // the binding has to be initialised here
            activity.binding
            activity.feedAdapter?.addReviewSection(response?.getData() as PDPReviewResponse?)
        }
    }


    override fun onError2(error: ApiError?) {
        if (activity.currentActivity.isFinishing) return
        // Unlike the discussion callback, this passes a null error on unchanged.
        AppUtils.showApiError(activity.currentActivity, error)
    }


    override fun onFeedLoaded(commonFeedV2Outer: CommonFeedV2Outer) {
        activity.copyLink()
    }
}
