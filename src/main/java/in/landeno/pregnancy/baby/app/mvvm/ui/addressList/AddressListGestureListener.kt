/*
 * Turns taps on one address row into adapter actions. A confirmed single tap selects this row's
 * position. A double tap sends the id of the item at that position, as a string, to the adapter's
 * listener, if both exist.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gesture listener for single tap (select) and double tap (passes the address id to the adapter's listener)
 */
class AddressListGestureListener(
    @JvmField val holder: AddressListAdapter.AddressListViewHolder,
    @JvmField val adapter: AddressListAdapter,
    @JvmField val position: Int
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // Every handler returns true, even when the holder refuses clicks, so the gesture still
        // counts as consumed.
        if (!holder.isClickAllowed()) return true
        val addressList = adapter.getItem(position)
        if (addressList != null) {
            val listener = adapter.listenerRef?.get()
            if (listener != null) {
                listener.onAddressDoubleTapped(addressList.getId().toString())
            }
        }
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (!holder.isClickAllowed()) return true
        adapter.updateSelection(position)
        return true
    }
}
