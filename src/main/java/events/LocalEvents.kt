package events

import org.greenrobot.eventbus.EventBus

/**
 * The in-app event bus the combo variant options post to: greenrobot's default EventBus.
 */
object LocalEvents {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
