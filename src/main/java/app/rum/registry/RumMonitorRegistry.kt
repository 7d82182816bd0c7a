/*
 * Looks up the RUM monitor for an SDK core while holding the map's lock. A missing entry logs a
 * user-targeted message through the core's internal logger, if it has one, and yields a fresh
 * no-op monitor, so callers never receive null.
 */
package app.rum.registry

import app.comments.AppUtils
import app.core.SdkCore
import com.datadog.android.api.InternalLogger.Target
import app.messages.SdkCoreMessageLambda
import app.monitor.NoOpRumMonitor

internal object RumMonitorRegistry {
    val monitors = LinkedHashMap<SdkCore, RumMonitor>()

    fun getMonitor(sdkCore: SdkCore): RumMonitor {
        synchronized(monitors) {
            val monitor = monitors[sdkCore]
            if (monitor == null) {
                val defaultSdkCore = sdkCore as? SdkCore
                val logger = defaultSdkCore?.internalLogger

                if (logger != null) {
                    AppUtils.logErrorWithDefaults(
                        logger,
                        4,
                        Target.USER,
                        SdkCoreMessageLambda(sdkCore, 2),
                        null,
                        false,
                        56
                    )
                }
            }

            // The no-op monitor is not stored, so each miss creates and logs anew.
            return monitor ?: NoOpRumMonitor()
        }
    }
}
