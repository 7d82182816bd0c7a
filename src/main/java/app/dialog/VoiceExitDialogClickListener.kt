/*
 * Handles the two buttons of the discard alert shown over VoiceRecordDialog. Code 0 logs
 * keep_editing and closes only the alert. Any other code logs discard, deletes the recording file,
 * and closes both the alert and the recorder dialog.
 */
package app.dialog

import android.content.DialogInterface
import `in`.landeno.pregnancy.baby.app.utils.AlertDialogHelper

class VoiceExitDialogClickListener(
    private val dialog: VoiceRecordDialog,
    private val dialogBuilder: AlertDialogHelper,
    private val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (action) {
            0 -> {
                dialog.firebaseAnalyticsUtil.trackClick2("keep_editing", "detail_page", dialog.contentType, "${dialog.postId}", "")
                dialogBuilder.dismissDialog()
            }
            else -> {
                dialog.firebaseAnalyticsUtil.trackClick2("discard", "detail_page", dialog.contentType, "${dialog.postId}", "")
                com.bumptech.glide.AppHelpers.deleteRecordingFile(dialog.fileName)
                dialogBuilder.dismissDialog()
                // The recorder dialog's dismiss override also releases the recorder and the shared
                // media player.
                dialog.dismiss()
            }
        }
    }
}
