package app.dalnolor.listeners

/**
 * The calendar screen that its log cards send back to today (the period tracker fragment); the
 * cards hand it on and the tap casts it to that screen.
 */
interface BackTodayListener
