package app.core.common.base.shared.ui.listeners

/**
 * Told when the item at a position changes state.
 */
interface ItemStateListener {
    fun onItemStateChanged(position: Int, value: Int, state: Boolean)
}
