package instrument

import android.os.Build
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One instrumentation report (ANR, crash, crash shield, thread check or analysis) as it is cached
 * to a file: written by AnrDetector, read back by parseCrashLog and ordered by the report sort.
 * toString gives the JSON that is written and later read back by the same keys.
 */
class AnrReport {
    var fileName: String? = null
    var type: InstrumentData.Type? = null
    var timestamp: Long? = null
    var appVersion: String? = null
    var reason: String? = null
    var callstack: String? = null
    var featureNames: JSONArray? = null

    val isValid: Boolean
        get() = when (type) {
            InstrumentData.Type.Analysis -> featureNames != null && timestamp != null
            InstrumentData.Type.AnrReport -> reason != null && callstack != null && timestamp != null
            InstrumentData.Type.CrashReport, InstrumentData.Type.CrashShield, InstrumentData.Type.ThreadCheck ->
                callstack != null && timestamp != null
            else -> false
        }

    override fun toString(): String {
        val json = JSONObject()
        try {
            json.put("device_os_version", Build.VERSION.RELEASE)
            json.put("device_model", Build.MODEL)
            appVersion?.let { json.put("app_version", it) }
            timestamp?.let { json.put("timestamp", it) }
            reason?.let { json.put("reason", it) }
            callstack?.let { json.put("callstack", it) }
            featureNames?.let { json.put("feature_names", it) }
            type?.let { json.put("type", it.toString()) }
        } catch (e: JSONException) {
        }
        return json.toString()
    }
}
