/*
 * Handles the photo editor's toolbar clicks: mode 0 goes back, and any other mode tracks a "Next"
 * event and saves either the cropped image, when the crop view is showing, or the full edited
 * image.
 */
package photoeditor

import android.view.View
import android.widget.Toast

import `in`.landeno.pregnancy.baby.app.v2.ui.activity.photoeditor.PhotoEditorActivity

import com.google.firebase.crashlytics.FirebaseCrashlytics

class EditorClickListener(val activity: PhotoEditorActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {

        if (mode == 0) {
            activity.onBackPressed()
        }
        else {
            try {
                activity.trackEvent("Next")

                if (activity.binding.cropView.isShown) {
                    val croppedBitmap = activity.binding.cropView.getCroppedImage()

                    if (croppedBitmap != null) {
                        activity.saveCroppedImage(croppedBitmap)
                    } else {
                        // A null crop result leaves the user on the screen with a toast instead of
                        // saving.
                        Toast.makeText(activity, "Failed to crop image. Please try again.", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    activity.saveImage()
                }
            } catch (e: Exception) {
                // Failures are only reported to Crashlytics; the user sees no message.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    }
}
