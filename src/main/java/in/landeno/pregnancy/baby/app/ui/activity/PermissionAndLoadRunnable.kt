/*
 * Checks the notification permission on Android 13 and later before going on. If the permission is
 * missing, it launches the permission request and clears isPageFinished. Otherwise it sets
 * isPageFinished and passes activity, requestTime and enabled to f_2.j.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class PermissionAndLoadRunnable(
    val activity: GeneralWebActivity,
    val requestTime: Long,
    val enabled: Boolean
) : Runnable {
    override fun run() {
        // This is set before either branch, so the flag is raised even when the permission prompt
        // is shown.
        activity.hasPendingRedirect = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                activity.requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                activity.isPageFinished = false
            } else {
                activity.isPageFinished = true
                com.bumptech.glide.f_2.j(activity, requestTime, enabled)
            }
        } else {
            activity.isPageFinished = true
            com.bumptech.glide.f_2.j(activity, requestTime, enabled)
        }
    }
}
