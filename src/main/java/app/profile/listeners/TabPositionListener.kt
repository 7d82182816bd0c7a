/*
 * Posts tab position changes as a TabSwitchEvent on the default EventBus, except for listener
 * types 0 through 13, which ignore them.
 */
package app.profile.listeners

import app.payload.TabSwitchEvent

class TabPositionEventListener(
    private val listenerType: Int
) : app.callbacks8.TabPositionListener {

    override fun getTabPos(position: Int, tabKey: String) {
        when (listenerType) {
            in 0..13 -> {
            }
            else -> org.greenrobot.eventbus.EventBus.getDefault().post(
                TabSwitchEvent(position, tabKey)
            )
        }
    }
}
