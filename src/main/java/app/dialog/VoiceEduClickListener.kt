/*
 * Click handler for VoiceEducationDialog. Code 0 logs clicked_popup with source voice_answer_edu,
 * starts voice recording on the CommentBox held by the dialog's dispatcher, and then closes the
 * dialog. Any other code only closes it.
 */
package app.dialog

import android.view.View
import `in`.landeno.pregnancy.baby.app.ui.CommentBox
import app.util2.CommonUtils
import app.analytics.AnalyticsTracker

class VoiceEduClickListener(private val dialog: VoiceEducationDialog, private val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                val d = dialog
                CommonUtils.sendBundleString(
                    d.firebaseAnalyticsUtil as AnalyticsTracker,
                    "source",
                    "voice_answer_edu",
                    "clicked_popup"
                )
                (d.onMicClickedListener.target as CommentBox).startVoiceRecording()
                d.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
