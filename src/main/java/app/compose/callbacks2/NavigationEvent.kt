package app.compose.callbacks2

/**
 * An event that the create-post view model sends to its screen (a navigation step, a toast, a
 * dialog). Each kind of event is its own subclass.
 */
abstract class NavigationEvent
