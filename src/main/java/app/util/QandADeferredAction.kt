/*
 * Runs one of three deferred actions on a QandAFeedDetailActivity, chosen by kind. Kind 0 flags
 * the feedback dialog to be shown, kind 1 fades in the header and logs which feedback prompt was
 * shown, and any other kind finishes the activity. Each branch first checks that currentActivity
 * exists and is not finishing, so a delayed run does nothing once the screen is going away.
 */
package app.util

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity

class QandADeferredAction(val activity: QandAFeedDetailActivity, val kind : Int): Runnable {
    override fun run() {

        when(kind) {
            0 -> {
                if (activity.currentActivity != null && !activity.currentActivity!!.isFinishing) {
                    if (activity.sharedPreferencesUtil != null) {
                        activity.sharedPreferencesUtil.setShowFeedbackDialog(true)
                    }
                }
            }
            1 -> {
                if (activity.currentActivity != null && !activity.currentActivity!!.isFinishing) {
                    val mLoadAnimation =
                        AnimationUtils.loadAnimation(activity, R.anim.fade_in)
                    activity.binding.headerLayout.visibility = View.VISIBLE
                    activity.binding.headerLayout.startAnimation(mLoadAnimation)

                    // The title change and analytics happen only when both helpers exist; the
                    // header is faded in regardless.
                    if (activity.firebaseAnalyticsUtil != null && activity.sharedPreferencesUtil != null) {
                        val genericRepost = activity.genericRepost
                        // A smart generic repost matches only when its deeplink_value is the
                        // question id as text, e.g. questionId 42 matches "42", which also lets
                        // the toInt() on it succeed.
                        if (genericRepost != null && genericRepost.isSmart && activity.questionId != 0 && genericRepost.deeplink_value ==
                            "${activity.questionId}") {
                            if (activity.firebaseAnalyticsUtil != null) {
                                activity.firebaseAnalyticsUtil.trackCommentSnippet(
                                    genericRepost.commentId.toInt(),
                                    genericRepost.deeplink_value.toInt(),
                                    "mylosmart_feedback_shown"
                                )
                            }

                            // The stored repost is cleared only in this matched case; the other
                            // two branches leave it in preferences.
                            if(activity.sharedPreferencesUtil != null){
                                activity.sharedPreferencesUtil.setGenericRepost(null)
                            }
                        }else if (activity.comingFromFeedback) {
                            activity.binding.titleText.text =
                                activity.getString(R.string.did_you_get_any_helpful_answer_feedback)
                            if (activity.firebaseAnalyticsUtil != null) {
                                val contentId = activity.feedOuter?.feedId ?: 0
                                val bundle: Bundle = activity.firebaseAnalyticsUtil.buildBaseBundle()
                                bundle.putInt("content_id", contentId)
                                activity.firebaseAnalyticsUtil.sendEvent(bundle, "viewed_asker_feedback_snackbar")
                            }
                        } else {
                            activity.binding.titleText.text =
                                activity.getString(R.string.did_you_get_any_helpful_answer)
                            if (activity.firebaseAnalyticsUtil != null) {
                                val contentId = activity.feedOuter?.feedId ?: 0
                                val bundle: Bundle = activity.firebaseAnalyticsUtil.buildBaseBundle()
                                bundle.putInt("content_id", contentId)
                                activity.firebaseAnalyticsUtil
                                    .sendEvent(bundle, "viewed_asker_feedback_snackbar")
                            }
                        }
                    }

                }
            }
            else -> {
                // Any kind other than 0 or 1 closes the screen; QandAFeedObserver posts kind 2 one
                // second after a delete succeeds.
                if(activity.currentActivity != null && !activity.currentActivity!!.isFinishing){
                    activity.finish()
                }
            }
        }

    }
}
