package bus

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus for the product page: greenrobot's default EventBus (the fragment that
 * registers through it receives its events with @Subscribe).
 */
object BusProvider {
    @JvmStatic
    fun get(): EventBus = EventBus.getDefault()
}
