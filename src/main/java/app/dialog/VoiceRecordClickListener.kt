/*
 * Drives the voice answer recorder through the three controls that VoiceRecordDialog wires up.
 * Code 0, on the action button, stops an active recording and switches the sheet to review mode;
 * when nothing is recording, it uploads the saved file. Code 1 deletes the file and restarts the
 * countdown. Any other code exits: it asks for confirmation when there is a clip or a recording in
 * progress, and otherwise closes the sheet and deletes the file. All the state involved (recorder,
 * recording flag, file name and binding) lives on the dialog.
 */
package app.dialog

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonCommentV2
import `in`.landeno.pregnancy.baby.app.services.foregroundServices.VoiceAnswerUploadService
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper
import app.util.CommonUtils
import java.io.File

class VoiceRecordClickListener(
    private val dialog: VoiceRecordDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The name is read once and used both by the review player and by the upload
                // intent.
                val fileName = (dialog.fileName)
                if (dialog.recording) {
                    dialog.recorder?.apply {
                        // MediaRecorder.stop throws when no valid audio was captured. The catch
                        // still releases the recorder and clears the flag, so the sheet never
                        // stays stuck in the recording state.
                        try {
                            stop()
                            release()
                            dialog.recording = false
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                            release()
                            dialog.recording = false
                            // A failure is reported to Crashlytics and also as code error 223,
                            // tagged with the dialog's class name.
                            dialog.firebaseAnalyticsUtil.trackCodeError(
                                223,
                                VoiceRecordDialog::class.java.simpleName,
                                ex.message,
                                ""
                            )
                        }
                    }
                    // Clearing the field means the dialog's dismiss does not release this recorder
                    // a second time.
                    dialog.recorder = null
                    dialog.binding.timer.stop()
                    // The button becomes a solid Post button. Its next tap finds recording false
                    // and takes the upload branch.
                    dialog.binding.actionButton.setBackgroundResource(R.drawable.bg_say_congrats)
                    dialog.binding.actionButton.setTextColor(
                        ContextCompat.getColor(
                            dialog.context,
                            R.color.white
                        )
                    )
                    dialog.binding.actionButton.text = dialog.context.getString(R.string.text_post)
                    dialog.binding.titleText.visibility = View.VISIBLE
                    dialog.binding.durationText.visibility = View.VISIBLE
                    dialog.binding.container.visibility = View.GONE
                    dialog.binding.voicePlayer.visibility = View.VISIBLE
                    // The player gets the bare file name as its message, not a full path.
                    dialog.binding.voicePlayer.commentData = CommonCommentV2().apply {
                        message = fileName
                    }
                } else {
                    // The post_va event is sent on every upload tap, even when the upload is then
                    // refused for lack of network.
                    val bundle = dialog.firebaseAnalyticsUtil.buildBaseBundle()
                    bundle.putInt("post_id", dialog.postId)
                    dialog.firebaseAnalyticsUtil.sendEvent(bundle, "post_va")
                    if (CommonUtils.isNetworkConnected(dialog.context)) {
                        val mIntent =
                                Intent(dialog.context, VoiceAnswerUploadService::class.java)
                        // The service gets the bare name and the full path under the recordings
                        // directory, along with the post id, content id and content type.
                        mIntent.putExtra("FILE_NAME", fileName)
                        mIntent.putExtra(
                            "FILE_PATH",
                            com.bumptech.glide.AppHelpers.getRecordingsDir()?.absolutePath + File.separator + fileName
                        )
                        mIntent.putExtra("POST_ID", dialog.postId)
                        mIntent.putExtra("CONTENT_ID", dialog.contentId)
                        mIntent.putExtra("CONTENT_TYPE", dialog.contentType)
                        dialog.context.startService(mIntent)
                        // The sheet closes only once the service has been started. When offline,
                        // it stays open with the clip, so the user can tap again.
                        dialog.dismiss()
                    } else {
                        Toast.makeText(dialog.context, R.string.noInternet, Toast.LENGTH_LONG)
                                .show()
                    }
                }
            }
            // Retry is wired to titleText, which is visible only in review mode, so recording is
            // already false here. fileName is a val, so the next recording reuses the name of the
            // file just deleted.
            1 -> {
                val bundle = dialog.firebaseAnalyticsUtil.buildBaseBundle()
                bundle.putInt("post_id", dialog.postId)
                dialog.firebaseAnalyticsUtil.sendEvent(bundle, "retry_va")
                com.bumptech.glide.AppHelpers.deleteRecordingFile(dialog.fileName)
                dialog.binding.voicePlayer.onRefresh()
                dialog.showCountdown()
            }
            else -> {
                // A visible player means there is a finished clip, and recording means one is in
                // progress. In either case the user is asked before anything is deleted.
                if (dialog.binding.voicePlayer.visibility == View.VISIBLE || dialog.recording) {
                    dialog.firebaseAnalyticsUtil.trackDiscardPopupViewed("detail_page", "question", "${dialog.postId}")
                    val errorDialog = AlertDialogHelper()
                    errorDialog.init(
                        dialog.context,
                        dialog.context.resources.getString(R.string.dialog_title),
                        dialog.context.resources.getString(R.string.warning_exit_editor_recording)
                    )
                    // Both alert listeners receive the helper so that each one can close the alert
                    // itself.
                    errorDialog.setPositiveButton(
                        dialog.context.resources.getString(R.string.btn_keep_recording),
                        VoiceExitDialogClickListener(dialog, errorDialog, 0)
                    )
                    errorDialog.setNegativeButton(
                        dialog.context.resources.getString(R.string.btn_discard),
                        VoiceExitDialogClickListener(dialog, errorDialog, 1)
                    )
                    errorDialog.showDialog()
                } else {
                    // With no clip and no active recording, the sheet closes without asking and
                    // deletes any file with this dialog's name.
                    dialog.dismiss()
                    com.bumptech.glide.AppHelpers.deleteRecordingFile(dialog.fileName)
                }
            }
        }
    }
}
