/*
 * Handles the completion of a Graph API upload of instrument reports. Reports are cleared only
 * when the response has no error and the boolean "success" in its JSON object is true. In every
 * other case the reports stay as they are, so they can be sent again. This includes a missing JSON
 * object, a false flag, or a "success" value that getBoolean cannot read, whose JSONException is
 * swallowed.
 */
package app.anr

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONException

/**
 * Type 0 and every other type are handled identically. Cached report files are deleted only when
 * response.error is null and response.jsonObject has "success" set to true.
 */
class ReportUploadCallback(@JvmField val type: Int, @JvmField val reports: List<InstrumentData>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (type) {
            0 -> {
                try {
                    if (response.error == null) {
                        val responseObj = response.jsonObject
                        // getBoolean throws JSONException when "success" is absent or not a
                        // boolean. The catch below then leaves every report uncleared.
                        if (responseObj != null && responseObj.getBoolean("success")) {
                            for (report in reports) {
                                report.clear()
                            }
                        }
                    }
                } catch (ignored: JSONException) {
                }
            }

            else ->  {
                try {
                    if (response.error == null) {
                        val responseObj = response.jsonObject
                        if (responseObj != null && responseObj.getBoolean("success")) {
                            for (report in reports) {
                                report.clear()
                            }
                        }
                    }
                } catch (ignored: JSONException) {
                }
            }
        }
    }
}
