/*
 * Reacts to LiveData values for QandAFeedDetailActivity, with kind fixed at construction choosing
 * the meaning: edited comment, createComment error, post progress, new comment, getFeed response
 * or failure, follow result, delete result, or save result. Each kind casts the value to its own
 * type, so an instance must only observe LiveData of that type. Handlers update the activity's
 * feed data, adapter and views in place and send analytics. A successful delete schedules a
 * QandADeferredAction of kind 2, which finishes the screen a second later.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.suspend.CollectionUtils
import app.payload.ToggleEvent
import kotlinx.coroutines.launch
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.CommentProgressBar
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPContent
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.utils.DrawerMenuHelper
import `in`.landeno.pregnancy.baby.app.utils.SplashAnimationContinuation
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import com.google.firebase.crashlytics.FirebaseCrashlytics

class QandAFeedObserver(val activity: QandAFeedDetailActivity, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {  // Comment updated
                val commonCommentV2 = it as CommonCommentV2?
                if (commonCommentV2 != null) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.text_comment_updated),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Replaces the comment at editingCommentPosition. The adapter position is one
                    // higher, so list index 2 refreshes item 3. With no feedData, the list is left
                    // alone but the item is still refreshed, and a null value skips all of this.
                    activity.feedData?.let { data -> data.comments.set(activity.editingCommentPosition, commonCommentV2) }
                    activity.feedAdapter?.notifyItemChanged(activity.editingCommentPosition + 1)
                    // After this reset, a later update needs editingCommentPosition set again
                    // before it arrives.
                    activity.editingCommentPosition = 0
                    activity.editingComment = false
                }
            }

            1 -> {  // Failure in createComment
                // The value must be a String; it is sent as the error text, with the question id
                // and content type as the last argument.
                activity.firebaseAnalyticsUtil.trackApiError(
                    "createComment",
                    "${(it as String)}",
                    QandAFeedDetailActivity::class.java.simpleName,
                    "no message",
                    "id=${activity.questionId},content_type=question"
                )
            }

            2 -> {
                // Missing progress or error flags count as false.
                val commentProgressBar = it as CommentProgressBar
                activity.binding.commentBox
                    .showPostResult(commentProgressBar.isProgress ?: false,
                        commentProgressBar.isfromError ?: false)
            }

            3 -> {  // New comment added
                val commonCommentV2 = it as CommonCommentV2
                // Everything below, including the comment box reset, runs under one try. A failure
                // is recorded to Crashlytics and as code error 991, and the observer does not
                // crash.
                try {
                    activity.binding.commentBox
                        .showPostResult(false,false)

                    // When feedData is null, neither branch stores the comment, though the count
                    // and adapter below still update.
                    if (activity.feedData?.comments != null) {
                        activity.feedData?.comments?.add(commonCommentV2)
                    } else {
                        val commentList = ArrayList<CommonCommentV2>()
                        commentList.add(commonCommentV2)
                        activity.feedData?.comments = commentList
                    }
                    // Bumps the comment count, e.g. 4 becomes 5. A null count becomes 0, and with
                    // no content the assignment is skipped.
                    activity.feedOuter?.content?.comments = activity.feedOuter?.content?.comments?.plus(1) ?: 0
                    activity.feedAdapter?.notifyDataSetChanged()
                    // Scrolls to 3 plus the comment count, e.g. position 8 with 5 comments.
                    activity.binding.recyclerView.scrollToPosition(3 + (activity.feedData?.comments?.size ?: 0))
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    activity.firebaseAnalyticsUtil.trackCodeError(
                        991,
                        QandAFeedDetailActivity::class.java.simpleName,
                        exception.message,
                        "new_comment_added"
                    )
                }
            }

            4 -> {  // Response in getFeed
                val feedResponse: APICommonResponse<*> = it as APICommonResponse<*>
                try {
                    // A response without data only stops the refresh spinner and leaves the feed
                    // as it was.
                    if (feedResponse.data != null) {
                        activity.binding.swipeRefresh.isRefreshing = false
                        activity.apiResponse = feedResponse
                        activity.handleFeedResponse()

                        // For a review feed, three more requests go out using the generic repost's
                        // deeplink_value, each with its own callback. The two RequestPDPContent
                        // calls fall back to an empty string when it is missing, while
                        // postStringPairE gets the possibly null value as is.
                        if (activity.isReview){
                            activity.apiService.postPdpContentB(
                                QandAReviewCallback(activity),
                                RequestPDPContent(
                                    1,
                                    true,
                                    activity.feedData?.post?.generic_repost?.deeplink_value ?: ""
                                ),
                                activity.sharedPreferencesUtil.userType)
                            activity.apiService.postStringPairE(
                                QandAApiCallback(activity, 1),
                                activity.feedData?.post?.generic_repost?.deeplink_value,
                                activity.sharedPreferencesUtil.userType
                            )
                            activity.apiService.postPdpContent(
                                QandADiscussionCallback(activity),
                                RequestPDPContent(2, true, activity.feedData?.post?.generic_repost?.deeplink_value?: ""),
                                activity.sharedPreferencesUtil.userType)
                        }
                    } else {
                        activity.binding.swipeRefresh.isRefreshing = false
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            5 -> {  // Failure in getFeed
                val isError = it as Boolean
                // False leaves the page as it is. True swaps the main layout for the not-found
                // container, whose label closes the screen.
                if (isError) {
                    activity.firebaseAnalyticsUtil.trackPageNotFound(
                        activity.questionId,
                        "question"
                    )
                    activity.binding.contentModel.container.visibility = View.VISIBLE
                    activity.binding.mainLayout.visibility = View.GONE
                    activity.binding.contentModel.labelText.setOnClickListener {
                        activity.finish()
                    }
                }
            }

            6 -> {  // Follow/unfollow
                val output = it as Boolean?
                if (output!!) {
                    if (activity.feedContent != null) {
                        // Flips isFollowed by comparing it with false: false becomes true, while
                        // true or null becomes false. The toast below follows the new value.
                        activity.feedContent?.isFollowed = activity.feedContent?.isFollowed == false

                        if (activity.feedContent?.isFollowed == true) {
                            Toast.makeText(
                                activity,
                                activity.resources.getString(R.string.follow_feed),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                activity,
                                activity.resources.getString(R.string.unfollow_feed),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

            7 -> {
                val isDeleted = it as Boolean
                if (isDeleted) {
                    // Notifies EventBus subscribers with ToggleEvent(false). After 1000 ms, a
                    // QandADeferredAction of kind 2 finishes the activity if it is still running.
                    EventBus.getDefault().post(ToggleEvent(false))
                    Toast.makeText(activity, "Post deleted successfully", Toast.LENGTH_SHORT)
                        .show()
                    Handler(Looper.getMainLooper()).postDelayed(
                        QandADeferredAction(
                            activity,
                            2
                        ), 1000L
                    )
                }
            }

            else -> {  // Save or unsave
                val userProfile = it as CommonFeedV2
                // Only isFavorite true counts as saved; false or null takes the unsave path.
                if (userProfile.isFavorite == true) {
                    activity.firebaseAnalyticsUtil.trackSavePost(
                        activity.feedId,
                        "Question",
                        "" + activity.questionId
                    )
                    CollectionUtils.showMessage(
                        R.string.save_feed,
                        activity.findViewById(android.R.id.content)
                    )
                    val applicationContext = activity.applicationContext
                    val flags = arrayOf<Boolean?>(true)
                    // flags holds only true, so enabled is always true when
                    // SplashAnimationContinuation is launched.
                    val enabled = flags[0] ?: true
                    DrawerMenuHelper.scope.launch(block = SplashAnimationContinuation(enabled, applicationContext, null))
                } else {
                    activity.firebaseAnalyticsUtil.trackUnsavePost(
                        activity.feedId,
                        "Question",
                        "" + activity.questionId
                    )
                    CollectionUtils.showMessage(
                        R.string.unsave_feed,
                        activity.findViewById(android.R.id.content)
                    )
                }
            }
        }
    }
}
