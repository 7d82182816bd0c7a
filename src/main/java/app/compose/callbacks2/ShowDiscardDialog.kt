/*
 * Navigation event asking for a discard dialog, carrying the tab and the question text.
 */
package app.compose.callbacks2

data class ShowDiscardDialog(val tab: String, val questionText: String) : NavigationEvent()
