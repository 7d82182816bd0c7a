package analytics

import android.os.Bundle
import app.payload.BundleWithKey

/**
 * Builds the click event the PDP size-chart holders post on the EventBus: puts one string into
 * the given bundle, then pairs the event bundle with the event name.
 */
object EventUtils {
    @JvmStatic
    fun buildEvent(
        bundle: Bundle,
        key: String,
        value: String,
        eventBundle: Bundle,
        eventName: String
    ): BundleWithKey {
        bundle.putString(key, value)
        return BundleWithKey(eventBundle, eventName)
    }
}
