/*
 * Cancels the notification or group named by the intent's extras, then forwards every extra to
 * NotificationDismissReceiver. A null intent does nothing. An intent with neither ID still gets
 * forwarded.
 */
package `in`.landeno.pregnancy.baby.app.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/**
 * This Receiver lets us listen to intent and dismiss the notification
 */
class NotificationDismissFromCta : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            if (intent.hasExtra("KEY_EXTRA_NOTIFICATION_ID"))
                // Cancels with a null tag. The 0 fallback is used only if the extra holds a
                // non-int value.
                NotificationManagerCompat.from(context).cancel(
                    null, intent.getIntExtra(
                        "KEY_EXTRA_NOTIFICATION_ID",
                        0
                    )
                )

            if (intent.hasExtra("EXTRA_GROUP_ID"))
                // Group notifications are cancelled under the tag "mylo", so a group posted with
                // any other tag stays visible.
                NotificationManagerCompat.from(context).cancel(
                    "mylo", intent.getIntExtra(
                        "EXTRA_GROUP_ID",
                        0
                    )
                )

            val broadcastIntent =
                Intent(context, NotificationDismissReceiver::class.java)
            // Copies every extra, including KEY_EXTRA_NOTIFICATION_DATA, which the next receiver
            // reads.
            broadcastIntent.putExtras(intent)
            context.sendBroadcast(broadcastIntent)
        }
    }
}
