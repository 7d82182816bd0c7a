/*
 * Routes activity lifecycle callbacks to one of two lazily built trackers, each resolved from the
 * current sdkCore the first time it is needed. Starts go to the activity tracker inside
 * withSdkCore. Stops go to the support-fragment tracker when the activity is a FragmentActivity,
 * and to the activity tracker otherwise. A tracker becomes a NoOpViewTracker when the "rum"
 * feature or the registry's monitor cannot be found, and the activity tracker also does when
 * config is disabled. Equality covers only enabled and the two hooks, so the built trackers never
 * affect it.
 */
package app.helpers4

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import callbacks.FallbackViewTracker
import callbacks.FragmentStopHandler
import callbacks.NoOpViewTracker
import callbacks.ViewTracker
import config.TrackingConfig
import config.TrackingConfigs
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Target
import monitor.RumMonitor
import app.rum.registry.RumMonitorRegistry
import rum.RumFeature

internal class FragmentViewTrackingStrategy(
    private val predicate: ComponentHook,
    private val fallbackPredicate: ComponentHook,
) : ViewTrackingStrategy(), TrackingStrategy {

    internal val config: TrackingConfig = TrackingConfigs.DEFAULT

    /**
     * Kotlin's lazy builds this on the first read of value and then caches it, so a tracker built
     * while sdkCore was null stays a NoOpViewTracker for the life of this instance.
     */
    private val activityTracker = lazy<FragmentStopHandler> {
        val featureCore = sdkCore
        val sdkRumFeature: RumFeature? = if (featureCore != null) {
            // A missing feature gives null through the safe call, but a wrapped feature of another
            // type would make the cast throw ClassCastException.
            featureCore.getFeature("rum")?.feature as RumFeature?
        } else {
            InternalLogger.DEFAULT.log(3, Target.USER, TrackingMessages.MISSING_SDK_CORE)
            null
        }
        // sdkCore is read a second time here, so a single lazy initialisation with no core logs
        // the missing-core message twice at level 3.
        val monitorCore = sdkCore
        val rumMonitor: RumMonitor? = if (monitorCore != null) {
            RumMonitorRegistry.get(monitorCore)
        } else {
            InternalLogger.DEFAULT.log(3, Target.USER, TrackingMessages.MISSING_SDK_CORE)
            null
        }
        // Unlike supportFragmentTracker, this tracker also requires config.enabled.
        if (config.enabled && sdkRumFeature != null && rumMonitor != null) {
            // The first lambda accepts any activity whose class has a non-empty simple name; Java
            // gives anonymous classes an empty simple name, so those are rejected.
            FallbackViewTracker(
                { activity ->
                    activity.javaClass.simpleName.isNotEmpty()
                },
                fallbackPredicate,
                sdkRumFeature,
                rumMonitor,
                config
            )
        } else {
            NoOpViewTracker()
        }
    }

    private val supportFragmentTracker = lazy<FragmentStopHandler> {
        val featureCore = sdkCore
        val sdkRumFeature: RumFeature? = if (featureCore != null) {
            featureCore.getFeature("rum")?.feature as RumFeature?
        } else {
            InternalLogger.DEFAULT.log(3, Target.USER, TrackingMessages.MISSING_SDK_CORE)
            null
        }
        val monitorCore = sdkCore
        val rumMonitor: RumMonitor? = if (monitorCore != null) {
            RumMonitorRegistry.get(monitorCore)
        } else {
            InternalLogger.DEFAULT.log(3, Target.USER, TrackingMessages.MISSING_SDK_CORE)
            null
        }
        // There is no config check here, so only the feature and the monitor decide between the
        // real tracker and the no-op tracker.
        if (sdkRumFeature != null && rumMonitor != null) {
            ViewTracker(
                { fragment ->
                    fragment.javaClass.simpleName.isNotEmpty()
                },
                predicate,
                sdkRumFeature,
                rumMonitor
            )
        } else {
            NoOpViewTracker()
        }
    }

    internal val enabled: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as FragmentViewTrackingStrategy

        if (enabled != other.enabled) return false
        if (predicate != other.predicate) return false
        if (fallbackPredicate != other.fallbackPredicate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + predicate.hashCode()
        result = 31 * result + fallbackPredicate.hashCode()
        return result
    }


    override fun onActivityStarted(activity: Activity) {
        withSdkCore { activityTracker.value.onStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        // isAssignableFrom also accepts subclasses of FragmentActivity. Unlike the start callback,
        // this stop callback is not wrapped in withSdkCore, so the first stop can trigger the lazy
        // build directly.
        if (FragmentActivity::class.java.isAssignableFrom(activity.javaClass)) {
            supportFragmentTracker.value.onStopped(activity as FragmentActivity)
        } else {
            activityTracker.value.onStopped(activity)
        }
    }
}
