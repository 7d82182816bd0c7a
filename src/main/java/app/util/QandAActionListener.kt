/*
 * Handles taps on the Q&A feed detail screen. The actionId fixed at construction picks a single
 * action for each listener instance. The actions read and write state held on the activity, such
 * as bannerShown, feedData, feedOuter and the binding, and most of them hand off to activity
 * methods. The scroll actions share the bannerShown flag, which decides where the next
 * similar-section tap lands. The feedback actions log analytics, then hide the header and confirm
 * with a toast.
 */
package app.util

import android.view.View
import android.widget.Toast
import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.net.HttpHelper
import app.prefs.AppPreferences
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity

// ========== ON CLICK LISTENER ==========
class QandAActionListener(val activity: QandAFeedDetailActivity, val actionId: Int) : android.view.View.OnClickListener {
    /**
     * These are the action ids passed to the constructor; any value outside 0 to 7 falls to the
     * else branch in onClick.
     */
    companion object {
        private const val SCROLL_TO_TOP = 0
        private const val SCROLL_TO_SIMILAR = 1
        private const val FEEDBACK_YES = 2
        private const val FEEDBACK_NO = 3
        private const val COPY_LINK = 4
        private const val SHARE = 5
        private const val REPORT = 6
        private const val SEND_MESSAGE = 7
    }
    override fun onClick(v: View?) {
        when (actionId) {
            SCROLL_TO_TOP -> {
                // Clearing bannerShown makes the next SCROLL_TO_SIMILAR tap take its first branch
                // again.
                activity.bannerShown = false
                activity.binding.recyclerView.smoothScrollToPosition(0)
            }

            SCROLL_TO_SIMILAR -> {
                try {
                    activity.binding.loadingBinding.iconView.alpha = 1.0f
                    // With similar elements present and the banner not yet shown, this scrolls to
                    // 3 past the comment count, so 4 comments gives position 7, then scrolls 500
                    // pixels further and records the banner as shown.
                    if ((activity.feedData?.similarElements?.size ?: 0) > 0 && !activity.bannerShown) {
                        activity.binding.recyclerView.smoothScrollToPosition(3 + (activity.feedData?.comments?.size ?: 0))
                        activity.binding.recyclerView.smoothScrollBy(0, 500)
                        activity.bannerShown = true
                    } else if (activity.bannerShown) {
                        // Once bannerShown is true, later taps land here until SCROLL_TO_TOP
                        // resets it.
                        activity.binding.recyclerView.smoothScrollToPosition(activity.binding.recyclerView.bottom)
                    } else {
                        // With no similar elements, this scrolls to 2 past the comment count, for
                        // example position 6 for 4 comments.
                        activity.binding.recyclerView.smoothScrollToPosition(2 + (activity.feedData?.comments?.size ?: 0))
                    }

                } catch (e: Exception) {
                    // Any exception from the scroll calls is reported to Crashlytics instead of
                    // escaping the click handler.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }

            FEEDBACK_YES -> {
                // Asker feedback
                val firebaseCfg2 = activity.firebaseConfig2
                val outer = activity.feedOuter
                // The asker path needs the remote config object present with asker feedback
                // enabled and a feedOuter marked as the asker; otherwise the tap is tracked
                // against genericRepost, if there is one.
                if (firebaseCfg2 != null && firebaseCfg2.isEnable_asker_feedback && outer != null && outer.isAsker_key) {
                    val feedId = activity.feedOuter?.feedId ?: 0
                    val analytics = activity.analyticsHelper as FirebaseAnalyticsUtil
                    val bundle = analytics.getDefaultBundle()
                    bundle.putInt("content_id", feedId)
                    analytics.logEvent(bundle, "asker_feedback_helpful_yes")
                    val apiService = activity.apiService
                    val callback = HttpHelper(28)
                    activity.feedOuter?.let {
                        // The second argument is 1 for yes; FEEDBACK_NO sends 0 for the same feed.
                        apiService.fetchByTwoIntsD(callback, it.feedId, 1)
                    }
                } else {
                    // commentId defaults to 0, and deeplink_value is parsed as an integer, with 0
                    // used when it is null.
                    activity.genericRepost?.let {
                        (activity.analyticsHelper as FirebaseAnalyticsUtil).trackCommentSnippet(
                            it.commentId ?: 0,
                            if (it.deeplink_value != null)
                                Integer.parseInt(it.deeplink_value!!)
                            else
                                0,
                            "mylosmart_feedback_yes"
                        )
                    }
                }
                // This runs after either branch, so the header is hidden and the toast shown even
                // when nothing was logged.
                activity.binding.headerLayout.visibility = View.GONE
                Toast.makeText(activity, "" + activity.getString(R.string.feedback_saved), Toast.LENGTH_SHORT).show()
            }

            FEEDBACK_NO -> {
                // Asker feedback
                val firebaseCfg2 = activity.firebaseConfig2
                val outer = activity.feedOuter
                if (firebaseCfg2 != null && firebaseCfg2.isEnable_asker_feedback && outer != null && outer.isAsker_key) {
                    val feedId = activity.feedOuter?.feedId ?: 0
                    val analytics = activity.analyticsHelper as FirebaseAnalyticsUtil
                    val bundle = analytics.getDefaultBundle()
                    bundle.putInt("content_id", feedId)
                    analytics.logEvent(bundle, "asker_feedback_helpful_no")
                    val apiService = activity.apiService
                    val callback = HttpHelper(28)
                    activity.feedOuter?.let {
                        apiService.fetchByTwoIntsD(callback, it.feedId, 0)
                    }
                } else {
                    activity.genericRepost?.let {
                        (activity.analyticsHelper as FirebaseAnalyticsUtil).trackCommentSnippet(
                            it.commentId ?: 0,
                            if (it.deeplink_value != null)
                                Integer.parseInt(it.deeplink_value!!)
                            else
                                0,
                            "mylosmart_feedback_no"
                        )
                    }
                }
                activity.binding.headerLayout.visibility = View.GONE
                Toast.makeText(activity, "" + activity.getString(R.string.feedback_saved), Toast.LENGTH_SHORT).show()
            }

            COPY_LINK ->
                activity.copyLink()


            SHARE ->
                activity.shareFeed(true, false)


            // Reports the feed with the fixed reason "spam".
            REPORT ->
                activity.reportFeed("spam")

            SEND_MESSAGE ->
                if (!CommonUtils.isNetworkConnected(activity.context))
                    Toast.makeText(activity.getApplicationContext(), R.string.noInternet, Toast.LENGTH_SHORT).show()
                else if ((activity.preferenceManager as AppPreferences).isFirstComment) {
                    if (!activity.isOwnPost) {
                        if ((activity.preferenceManager as AppPreferences).isAnswer) {
                            // On another user's post with an inactive comment box, isAnswer and
                            // isFirstComment are both cleared before sending, so later taps skip
                            // this block.
                            if (activity.binding.commentBox.isActive()) {
                                activity.sendComment()
                            } else {
                                (activity.preferenceManager as AppPreferences).setAnswer(false)
                                (activity.preferenceManager as AppPreferences).setFirstComment(false)
                                activity.sendComment()
                            }
                        } else
                            activity.sendComment()
                    } else {
                        activity.sendComment()
                    }
                } else {
                    activity.sendComment()
                }

            else ->
                {
                    (activity.analyticsHelper as FirebaseAnalyticsUtil).trackGoHomeOn404(activity.questionId, "question")
                    // Unknown action ids log a 404 go-home event for questionId and navigate to
                    // the community.
                    activity.goToCommunity()
                }
        }
    }
}
