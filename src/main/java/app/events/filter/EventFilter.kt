package app.events.filter

import com.facebook.appevents.e_2

object EventFilter {

    var enabled = false

    val events = ArrayList<e_2>()
    val blockedEventNames = HashSet<String>()

    @JvmStatic
    fun removeBlockedEvents(events: ArrayList<e_2>) {
        if (!enabled) return

        val iterator = events.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (blockedEventNames.contains(event.d)) {
                // Removing through the iterator avoids ConcurrentModificationException while the
                // caller's list shrinks in place.
                iterator.remove()
            }
        }
    }

}
