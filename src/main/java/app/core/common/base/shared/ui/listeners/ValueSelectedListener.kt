package app.core.common.base.shared.ui.listeners

/**
 * Told which value was picked, and at which position.
 */
interface ValueSelectedListener {
    fun onValueSelected(position: Int, value: String)
}
