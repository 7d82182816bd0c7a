/*
 * Removes, in place, every event whose name is in the shared blocked set, and does nothing while
 * enabled is false.
 */
package app.events.filter

import com.facebook.appevents.AppEvent

object EventFilter {

    var enabled = false

    val events = ArrayList<AppEvent>()
    val blockedEventNames = HashSet<String>()

    @JvmStatic
    fun removeBlockedEvents(events: ArrayList<AppEvent>) {
        if (!enabled) return

        // Removing through the iterator avoids a ConcurrentModificationException during the loop.
        val iterator = events.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (blockedEventNames.contains(event.name)) {
                iterator.remove()
            }
        }
    }

}
