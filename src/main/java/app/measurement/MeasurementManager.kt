/*
 * Creates a MeasurementManagerImpl only on SDK 30 or later, and only when w7.a_2.a.a() returns at
 * least 5. On every other device it returns null, so callers must check. Before deciding, it logs
 * that value under the tag MeasurementManager, printing 0 below SDK 30.
 */
package app.measurement

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture

abstract class MeasurementManager {
    companion object {
        @JvmStatic
        fun createMeasurementManager(context: Context): MeasurementManagerImpl? {
            val MEASUREMENT_MANAGER_TAG = "MeasurementManager"

            val sb = StringBuilder()
            sb.append("AdServicesInfo.version=")
            val adServicesVersion = if (Build.VERSION.SDK_INT >= 30) w7.a_2.a.a() else 0
            sb.append(adServicesVersion)
            Log.d(MEASUREMENT_MANAGER_TAG, sb.toString())

            // The SDK check comes first, so w7.a_2.a.a() is never called below 30.
            val api: a8.c_2? =
                if (Build.VERSION.SDK_INT >= 30)
                    if (w7.a_2.a.a() >= 5) a8.c_2(context) else null
                else null

            if (api != null) {
                return MeasurementManagerImpl(api)
            }

            return null
        }
    }

    /**
     * This is the single operation subclasses must supply, and the event may be null.
     */
    abstract fun registerAttributionSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit>
}
