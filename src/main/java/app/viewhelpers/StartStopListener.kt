package app.viewhelpers

/**
 * Start and stop notifications without arguments (MiscTest, in newPdp.MiscHelpers, implements
 * both as no-ops that subclasses may override).
 */
interface StartStopListener {
    fun onStart()

    fun onStop()
}
