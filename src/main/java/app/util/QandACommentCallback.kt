/*
 * Serves the Q&A detail screen in three roles, as a boost result callback, a swipe-to-reply index
 * listener and a submit trigger, and each role forwards to the activity.
 */
package app.util

import android.widget.Toast
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.AppUtils
import app.auth2.ApiCallback
import app.feed.visibility.OnIndexChangeListener
import app.payload.CommentEntry
import app.ui.general.Callback
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity

// ========== COMMENT CALLBACKS ==========
class QandACommentCallback(val activity: QandAFeedDetailActivity) : ApiCallback, Callback, OnIndexChangeListener {

    /**
     * Any success result, including null, shows the same boosted toast.
     */
    override fun onSuccess(t: Any?) {
        val response: APICommonResponse<*>? = t as APICommonResponse<*>?
        Toast.makeText(activity.getApplicationContext(), "Successfully boosted", Toast.LENGTH_SHORT).show()
    }

    override fun onError2(error: ApiError?) {
        AppUtils.showApiError(activity.getApplicationContext(), error)
    }

    override fun onIndexChanged(index: Int) {
        if (activity.feedData?.comments != null) {
            // List indexes are offset by 3 from comment positions: index 5 maps to comment 2,
            // while index 2 gives -1, which is out of range and ignored.
            val position = index - 3
            if (position in 0 until (activity.feedData?.comments?.size ?: 0)) {
                activity.feedData?.comments?.get(position)?.let { comment ->
                    val username = comment.user_details.username
                    (activity.analyticsHelper as FirebaseAnalyticsUtil).trackSwipeReply(comment.id, username, comment.anonymus)

                    // For anonymous comments the receiver id is i_2.t applied to the username;
                    // otherwise it is the username itself.
                    val receiverId = if (comment.anonymus) {
                        com.facebook.appevents.i_2.t(comment.user_details.username)
                    } else username

                    activity.getMessage(CommentEntry(receiverId, comment.user_details, comment))
                }
            }
        }
    }


    /**
     * Each update callback submits the current comment through the activity.
     */
    override fun onUpdate() {
        activity.submitComment()
    }
}
