/*
 * Handles the two buttons of a notification-permission popup. Action 0 logs a CTA click. On
 * Android 13 and later, it then asks the system for POST_NOTIFICATIONS if that permission is not
 * yet granted. Any other action logs a dismissal, sets two preference flags and finishes the
 * activity. The permission result goes to activity.currentActivity under activity.requestCode, so
 * that activity's result callback receives it.
 */
package app.notification.click

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.notifPermission.NotificationPermissionActivity

class PermissionPopupClickListener(
    val action: Int,
    val activity: NotificationPermissionActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val data: Bundle = StaticHelpers.bundleWithString(
                    "parent", "allow_notification"
                )
                data.putString(
                    "cta",
                    activity.context.getString(R.string.text_notif_permission_popup_ctatext)
                )
                data.putString("screen_name", activity.screenName)
                activity.chatClient!!.logEvent("clicked_cta", data)
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
                // versions this button only logs the click.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // currentActivity is force-unwrapped, so it must be non-null whenever the CTA
                    // is tapped on API 33 or later.
                    val currentActivity = activity.currentActivity!!
                    // If the permission is already granted, no viewed_popup event is logged and no
                    // request is made.
                    if (currentActivity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        val bundle = Bundle()
                        // This event uses the key "screen", while the click events use
                        // "screen_name".
                        bundle.putString("screen", activity.screenName)
                        bundle.putString("parent", "allow_notification_android")
                        activity.chatClient?.logEvent(
                            "viewed_popup",
                            bundle
                        )
                        // The system may skip showing its dialog, for example after repeated
                        // denials. The outcome still arrives through the activity's result
                        // callback with this request code.
                        ActivityCompat.requestPermissions(
                            currentActivity,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            activity.requestCode
                        )
                    }
                }
            }

            else -> {
                // Every action other than 0 is treated as a dismissal.
                val data: Bundle = StaticHelpers.bundleWithString(
                    "parent", "allow_notification"
                )
                data.putString("screen_name", activity.screenName)
                activity.chatClient!!.logEvent("discard_popup", data)
                activity.preferenceManager.setNotifPermissionPopupAvailable(true)
                activity.preferenceManager.setNotifPopupDiscarded(true)
                // Unlike the dismissal on the newer permission screen, this one never launches
                // another activity before finishing.
                activity.finish()
            }
        }
    }
}
