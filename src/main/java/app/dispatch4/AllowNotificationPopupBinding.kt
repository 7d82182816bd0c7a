package app.dispatch4

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of view_allow_notification_popup (the notification permission nudge): the views
 * NotificationPermissionManager looks up and hands to the dialog's listeners.
 */
class AllowNotificationPopupBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val btnAllowNotification: Button,
    @JvmField val ivClose: ImageView,
    @JvmField val tvHeading: TextView,
    @JvmField val tvNotNow: TextView,
    @JvmField val tvSubHeading: TextView
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
