/*
 * An abstract broadcast receiver that registers itself with a context and then sets its shared
 * `registered` flag. Registration passes RECEIVER_NOT_EXPORTED when the default SDK level provider
 * reports the export flag as required or supported.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import platform.DefaultSdkLevelProvider
import platform.SdkLevelProvider
import platform.SdkLevelProviders
import java.util.concurrent.atomic.AtomicBoolean

abstract class SafeBroadcastReceiver : BroadcastReceiver() {
    @JvmField
    val registered = AtomicBoolean(false)

    @JvmField
    val state: SdkLevelProvider = SdkLevelProviders.defaultProvider

    fun register(context: Context, filter: IntentFilter): Intent? {
        // The cast throws ClassCastException if the default provider is not a
        // DefaultSdkLevelProvider.
        val result = if ((state as DefaultSdkLevelProvider).exportFlagRequired || state.exportFlagSupported) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }

        // The flag is set only after registerReceiver returns, so a throw during registration
        // leaves it false.
        registered.set(true)
        return result
    }
}
