/*
 * Starts connectivity watching for the listeners list. On API 24 and later it registers a
 * NetworkChangeCallback for the default network. On older versions it registers a
 * MusicBroadcastReceiver for the connectivity broadcast, built from two ListInvoker objects given
 * 0 and 1. Callbacks read listeners when they fire, so listeners added after register() are still
 * notified.
 */
package app.callbacks4

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import app.feed.visibility.MusicBroadcastReceiver
import java.util.ArrayList

class NetworkMonitor(val context: Context) {
    var receiver: MusicBroadcastReceiver? = null
    var networkCallback: NetworkChangeCallback? = null

    val listeners = ArrayList<NetworkListener>()

    fun register() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback = NetworkChangeCallback(this)
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.registerDefaultNetworkCallback(networkCallback!!)
        } else {
            receiver = MusicBroadcastReceiver(ListInvoker(this, 0), ListInvoker(this, 1))
            context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }
}
