/*
 * Forwards default-network callbacks to every listener of the given NetworkMonitor, posting each
 * dispatch to the main looper so listeners run on the main thread.
 */
package app.callbacks4

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

class NetworkChangeCallback(val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    val handler = Handler(Looper.getMainLooper())

    override fun onAvailable(network: Network) {
        handler.post {
            monitor.listeners.forEach { it.onConnect() }
        }
    }

    override fun onLost(network: Network) {
        handler.post {
            monitor.listeners.forEach { it.onDisconnect() }
        }
    }
}
