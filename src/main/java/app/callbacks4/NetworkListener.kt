package app.callbacks4

/**
 * Told by [NetworkMonitor] (through [NetworkChangeCallback] or its connectivity receiver) when the
 * device gains or loses its network; both calls arrive on the main thread.
 */
interface NetworkListener {
    fun onConnect()

    fun onDisconnect()
}
