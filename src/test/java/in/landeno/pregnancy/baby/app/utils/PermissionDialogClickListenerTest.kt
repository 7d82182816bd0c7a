/*
 * Puts PermissionDialogClickListener on the positive button of a plain AlertDialog, clicks it and
 * reads the last permission request Robolectric recorded on the activity. Variant 0 is expected to
 * request only CAMERA. Variant 1 is expected to request storage read, camera and audio recording
 * in that order. Both use request code 123.
 */
package `in`.landeno.pregnancy.baby.app.utils

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The "Permission necessary" prompt of checkMediaPermissions (AppHelpers): its OK asks again for the
 * camera (Android 13 and later, listener 0) or for storage, camera and microphone (older, listener 1),
 * under request code 123.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionDialogClickListenerTest {

    /**
     * Returns the requested permission names in order, paired with the request code.
     */
    private fun okOnRationale(variant: Int): Pair<List<String>, Int> {
        // The activity is only created, not started; each call builds a new one, so no earlier
        // request can be read back.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val dialog = AlertDialog.Builder(activity)
            .setTitle("Permission necessary")
            .setPositiveButton(android.R.string.yes, PermissionDialogClickListener(activity, variant))
            .create()
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the click's posted work, and so the listener, run before the request is read.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        return request.requestedPermissions.toList() to request.requestCode
    }

    @Test
    fun okAsksForTheCameraOrForStorageCameraAndMicrophone() {
        assertEquals(listOf("android.permission.CAMERA") to 123, okOnRationale(0))
        assertEquals(
            listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO") to 123,
            okOnRationale(1),
        )
    }
}
