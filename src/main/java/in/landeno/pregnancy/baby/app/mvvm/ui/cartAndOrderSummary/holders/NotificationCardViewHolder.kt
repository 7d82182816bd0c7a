/*
 * Binds the notification permission card. It formats the heading and body templates with other
 * string resources and reads a screen string from resources. It then hands these strings and the
 * binding to NotificationPermissionManager, which fills and shows the card.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationPermissionBinding
import app.callbacks5.NotificationPermissionManager
import `in`.landeno.pregnancy.baby.app.R

class NotificationCardViewHolder(private val binding: NotificationPermissionBinding) : RecyclerView.ViewHolder(binding.rootView) {

    fun bind(context: Context, screenName: String, nudgeManager: NotificationPermissionManager) {
        val notificationPermissionHeading = context.getString(
            R.string.notification_card_heading,
            context.getString(R.string.update)
        )
        val notificationPermissionBody = context.getString(
            R.string.notification_card_body,
            context.getString(R.string.order_success_notification_body)
        )
        val orderSucess =context.getString(R.string.order_success_screen)
        nudgeManager.showPermissionCard(context,binding,notificationPermissionHeading,notificationPermissionBody,
            orderSucess
        )
    }
}
