/*
 * Carries a tab switch as a position plus the tab's key string.
 */
package app.payload

data class TabSwitchEvent(val pos: Int, val tabKey: String)
