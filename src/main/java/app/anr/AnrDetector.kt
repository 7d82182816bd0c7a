/*
 * Scans the activity manager's error states for an entry that is NOT_RESPONDING and carries this
 * app's uid, and turns it into an ANR report file. For such an entry it captures the main thread's
 * current stack as a JSON array string. It skips the entry if that string equals lastStackTrace.
 * Otherwise it walks the stack for a frame that InstrumentUtility.isFromFbOrMeta accepts, ignoring
 * the SDK's own click, item-click and touch handler frames. On the first accepted frame it fills
 * an AnrReport with the app version, the error's short message, the trace and a seconds timestamp,
 * and writes it with InstrumentUtility.writeFile. lastStackTrace is the only state kept between
 * calls, and it is what stops the same trace being reported twice.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import app.handlers.SdkBackgroundTask
import com.facebook.FacebookSdk
import instrument.AnrReport
import com.facebook.internal.instrument.InstrumentData
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray
import com.facebook.internal.instrument.InstrumentUtility

object AnrDetector {

    @JvmField
    var lastStackTrace = ""

    @JvmField
    val appUid = Process.myUid()
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    val reportWriter: SdkBackgroundTask = SdkBackgroundTask(9)

    @JvmStatic
    fun reportAnrs(activityManager: ActivityManager) {
        // The framework returns null when no process is in an error state, so the null check is
        // the "nothing to report" path.
        val processesInErrorState = activityManager.processesInErrorState
        if (processesInErrorState != null) {
            for (processErrorStateInfo in processesInErrorState) {
                // The uid filter keeps only entries from this app's own processes, and the
                // condition filter ignores crashed entries.
                if (processErrorStateInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                    && processErrorStateInfo.uid == appUid
                ) {
                    // The stack is taken from the main looper's thread at scan time, so it shows
                    // where that thread is now, not where it was when the ANR was raised.
                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = mainThread.stackTrace
                    val traceArray = JSONArray()
                    for (element in stackTrace) {
                        traceArray.put(element.toString())
                    }
                    val traceStr = traceArray.toString()
                    // Repeated scans during one long freeze give the same string, so the entry is
                    // skipped. A new trace differs and goes on to be checked.
                    if (traceStr == lastStackTrace) continue
                    // The frame search walks this second snapshot of the stack, while the report
                    // records the first snapshot serialized above.
                    val stackTrace2 = mainThread.stackTrace
                    if (stackTrace2 != null) {
                        for (element2 in stackTrace2) {
                            // The first frame accepted here decides the outcome. If no frame is
                            // accepted, no file is written and lastStackTrace is left as it was,
                            // so the same trace is examined again on the next scan.
                            if (InstrumentUtility.isFromFbOrMeta(element2)) {
                                // Frames of the SDK's own click and touch handlers are skipped
                                if (element2.className.startsWith("com.facebook.appevents.codeless") ||
                                    element2.className.startsWith("com.facebook.appevents.suggestedevents")
                                ) {
                                    if (element2.methodName.startsWith("onClick") ||
                                        element2.methodName.startsWith("onItemClick") ||
                                        element2.methodName.startsWith("onTouch")
                                    ) {
                                        // This continue moves on to the next frame. A handler
                                        // frame on its own never triggers a report, but a later
                                        // accepted frame in the same stack still can.
                                        continue
                                    }
                                }
                                // lastStackTrace is stored before the validity check, so even a
                                // trace whose report is rejected below is not reported again.
                                lastStackTrace = traceStr
                                val stackTrace3: String? = processErrorStateInfo.shortMsg
                                val anrReport = AnrReport()
                                anrReport.type = InstrumentData.Type.AnrReport
                                val applicationContext: Context? = FacebookSdk.getApplicationContext()
                                // appVersion stays null when the SDK has no application context or
                                // when the package lookup throws NameNotFoundException.
                                var appVersion: String? = null
                                if (applicationContext != null) {
                                    val packageName = applicationContext.packageName
                                    try {
                                        val packageInfo = applicationContext.packageManager
                                            .getPackageInfo(packageName, 0)
                                        if (packageInfo != null) {
                                            appVersion = packageInfo.versionName
                                        }
                                    } catch (ignored: PackageManager.NameNotFoundException) {
                                    }
                                }
                                anrReport.appVersion = appVersion
                                anrReport.reason = stackTrace3
                                anrReport.callstack = traceStr
                                // The timestamp is whole seconds, and the file name is built from
                                // it. For example, a timestamp of 1000 gives "anr_log_1000.json".
                                anrReport.timestamp = System.currentTimeMillis() / 1000
                                val filename: String = "anr_log_" + anrReport.timestamp + ".json"
                                anrReport.fileName = filename
                                // An invalid report ends the frame search without writing
                                // anything.
                                if (!anrReport.isValid) {
                                    break
                                }
                                val anrData: String = anrReport.toString()
                                InstrumentUtility.writeFile(filename, anrData)
                                // After one write, the frame search stops. The outer loop still
                                // visits the other error entries, but any entry with the same
                                // trace is skipped by the lastStackTrace check.
                                break
                            }
                        }
                    }
                }
            }
        }
    }
}
