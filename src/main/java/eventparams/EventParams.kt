package eventparams

import android.os.Bundle
import app.analytics.FirebaseAnalyticsUtil

/**
 * Event bundles under the name TaskRunner builds them by.
 */
object EventParams {
    /**
     * The tracker's base bundle with two string parameters added, as EnumMappers.buildBundle
     * builds it. If secondKey equals firstKey, secondValue replaces firstValue.
     */
    @JvmStatic
    fun addParentEventParams(
        analytics: FirebaseAnalyticsUtil,
        firstKey: String,
        firstValue: String?,
        secondKey: String,
        secondValue: String?
    ): Bundle {
        val bundle = analytics.buildBaseBundle()
        bundle.putString(firstKey, firstValue)
        bundle.putString(secondKey, secondValue)
        return bundle
    }
}
