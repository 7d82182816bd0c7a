package helpers

import android.os.Bundle
import android.view.View
import events.FireEventPdp

/**
 * Small view and analytics helpers of the PDP variant holders.
 */
object ViewHelpers {
    /** The dimension resource in whole pixels, as View.getResources().getDimensionPixelSize. */
    @JvmStatic
    fun getDimensionPixels(dimenId: Int, view: View): Int =
        view.resources.getDimensionPixelSize(dimenId)

    /**
     * Puts key/value into bundle and returns the product page's analytics event for eventName
     * with eventBundle (callers post it on the event bus; NativePdpFragment logs it).
     */
    @JvmStatic
    fun putStringAndCreateEvent(
        bundle: Bundle,
        key: String,
        value: String,
        eventBundle: Bundle,
        eventName: String
    ): FireEventPdp {
        bundle.putString(key, value)
        return FireEventPdp(eventName, eventBundle)
    }
}
