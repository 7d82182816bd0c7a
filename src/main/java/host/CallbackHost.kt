package host

/**
 * The type of the one-argument constructor of app.velnorex.ui.ActivityCallbacks, which ignores
 * its argument and fixes kind 10. Nothing calls a member on it.
 */
interface CallbackHost
