/*
 * Fills a notification date row's single text view, taking the text from a server notification's
 * notification_text or from a locally received notification's title, depending on which overload
 * the adapter calls.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders.notifHolders

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.data.models.ResponseNotifications

import app.databinding.ItemNotifDateBinding

import notifications.ReceivedNotification

class NotifDateViewHolder(val binding: ItemNotifDateBinding) : RecyclerView.ViewHolder(binding.root) {

    fun handleUi(notifData: ResponseNotifications) {
        binding.textView.text = notifData.notification_text
    }

    fun handleUi(receivedNotifications: ReceivedNotification) {
        binding.textView.text = receivedNotifications.title
    }
}
