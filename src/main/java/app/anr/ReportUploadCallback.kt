package app.anr

import ads.mediation.AppUtils
import com.facebook.c0_2
import com.facebook.u
import instrument.AnrReport
import org.json.JSONException

/**
 * Type 0 and every other type are handled identically. Cached report files are deleted only when
 * response.c is null and response.d has "success" set to true.
 */
class ReportUploadCallback(@JvmField val type: Int, @JvmField val reports: List<AnrReport>) : u {
    override fun onCompleted(response: c0_2) {
        when (type) {
            0 -> {
                // A JSONException, such as one from a missing "success" key, is swallowed and the
                // files are kept.
                try {
                    if (response.c == null) {
                        val responseObj = response.d
                        if (responseObj != null && responseObj.getBoolean("success")) {
                            for (report in reports) {
                                AppUtils.deleteCacheFile(report.fileName)
                            }
                        }
                    }
                } catch (ignored: JSONException) {
                }
            }

            else ->  {
                try {
                    if (response.c == null) {
                        val responseObj = response.d
                        if (responseObj != null && responseObj.getBoolean("success")) {
                            for (report in reports) {
                                AppUtils.deleteCacheFile(report.fileName)
                            }
                        }
                    }
                } catch (ignored: JSONException) {
                }
            }
        }
    }
}
