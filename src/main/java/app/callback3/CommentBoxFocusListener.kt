/*
 * Handles focus changes on a comment box. Every call marks the keyboard as open and logs a click
 * with the feed's content path and id. Only while a stored first-time flag allows it, the call may
 * also show the voice education dialog, wired back to the same comment box with selector 3.
 */
package app.callback3

import android.view.View
import app.analytics.FirebaseAnalyticsUtil
import sa.CallbackDispatcher
import app.dialog.VoiceEducationDialog
import preferences.PreferenceHelper
import app.prefs.AppPreferences
import app.selrotra.DismissHandler
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.ui.CommentBox

class CommentBoxFocusListener(
    val commentBox: CommentBox,
    val feed: CommonFeedV2Outer
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        commentBox.keyboardOpen = true
        (commentBox.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackClick2(
            "comment_box",
            "detail_page",
            CommentBox.toContentPath(feed),
            feed.content.feedId.toString(),
            "null"
        )

        // All three conditions must hold: the post is not a birth club post, the flag is still set
        // (it reads as true when missing), and the typed text is blank after trimming, so
        // whitespace alone counts as empty.
        if (!commentBox.birthClubPost &&
            (commentBox.sharedPreferencesUtil as AppPreferences).getContextPrefs().getBoolean("firstTimeCommentBoxClick", true) &&
            commentBox.etComment.text.toString().trim().isEmpty()
        ) {
            // The flag is cleared before voice answers are checked, so the first qualifying focus
            // uses it up even when no dialog appears.
            PreferenceHelper.putBoolean(commentBox.sharedPreferencesUtil as AppPreferences, "firstTimeCommentBoxClick", false)
            if (commentBox.voiceAnswerEnabled) {
                (commentBox.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).trackPopupViewed("voice_answer_edu")
                VoiceEducationDialog(
                    commentBox.context,
                    feed,
                    CommentBox.toContentPath(feed),
                    CallbackDispatcher(commentBox, 3)
                ).apply {
                    setOnDismissListener(DismissHandler(commentBox, 3))
                    show()
                }
            }
        }
    }
}
