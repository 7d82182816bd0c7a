/*
 * Tells ListAdapter how to compare AddressList items. Two items are the same row when both id and
 * itemType match, and they have the same contents when equals is true. A "selection_changed"
 * payload is produced when only is_default differs for the same id.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import androidx.recyclerview.widget.DiffUtil
import `in`.landeno.pregnancy.baby.app.data.models.shop.AddressList

class AddressListDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as AddressList
        val new = newItem as AddressList
        // itemType is part of the identity check, so items of different types that share an id
        // count as different rows.
        return old.id == new.id && old.itemType == new.itemType
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as AddressList
        val new = newItem as AddressList
        return old.equals(new)
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        val old = oldItem as AddressList
        val new = newItem as AddressList
        // The payload is a String, not a SelectionPayload, so the adapter's payload bind falls
        // back to a full bind.
        return if (old.id == new.id && old.is_default != new.is_default) {
            "selection_changed"
        } else null
    }
}
