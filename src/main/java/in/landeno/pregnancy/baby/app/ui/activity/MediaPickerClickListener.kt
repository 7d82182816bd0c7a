/*
 * Handles a tap on one of a media dialog's options over `GeneralWebActivity`, and `mode` chooses
 * between the camera (0) and a video from the gallery (1).
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat

class MediaPickerClickListener(
    val useCamera: Boolean,
    val activity: GeneralWebActivity,
    val dialog: Dialog,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // mode 0: open the camera, or ask for the camera permission
            0 -> {
                // When `useCamera` is false the camera permission is requested with request code
                // 1, so the answer arrives in the activity's permission result callback. The
                // dialog closes in both cases.
                if (useCamera) {
                    activity.mediaResultHandler?.openCamera(activity.getActivity())
                } else ActivityCompat.requestPermissions(
                    activity.getActivity(),
                    arrayOf("android.permission.CAMERA"),
                    1
                )
                dialog.dismiss()
            }
            // mode 1: pick a video from the gallery
            else -> {
                // When `useCamera` is false this mode does nothing, and the dialog stays open.
                if (useCamera) {
                    activity.mediaResultHandler?.openGallery(activity.getActivity())
                    val intent = Intent(Intent.ACTION_PICK).apply { type = "video/*" }
                    // The picked video returns to the activity's `onActivityResult` under
                    // `galleryRequestCode`.
                    activity.startActivityForResult(intent, activity.galleryRequestCode)
                    dialog.dismiss()
                }
            }
        }
    }

}
