/*
 * Tracks NSD registration listeners by client id; unregister asks the system NsdManager to drop a
 * listed listener and then forgets it.
 */
package app.nsd

import android.content.Context
import android.net.nsd.NsdManager

import com.facebook.FacebookSdk
import com.facebook.internal.Utility

object ServiceRegistry {
    val listeners = HashMap<String, NsdManager.RegistrationListener>()

    fun unregister(clientXuid: String) {
        val listener = listeners[clientXuid] ?: return

        val nsdManager =
            FacebookSdk.getApplicationContext().getSystemService(Context.NSD_SERVICE) as NsdManager
        try {
            nsdManager.unregisterService(listener)
        } catch (e: IllegalArgumentException) {
            Utility.logd("eg.b", e)
        }

        // Runs even when unregistering threw, so a later call for this id returns early at the
        // lookup.
        listeners.remove(clientXuid)
    }
}
