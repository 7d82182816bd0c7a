/*
 * Implements several unrelated callback interfaces in one class, and the constructor's type value
 * picks the behaviour. apply either encodes event payloads or passes records through, and d
 * enables crash handling, error-report upload or a watchdog. The other overrides handle failures,
 * releases, code matching and bundle parsing the same way for every type. Crash and watchdog setup
 * guard shared static state with locks, so enabling them again installs nothing twice. Report
 * upload lists files in ReportFiles.getReportDir, builds JSON from them and sends them through the
 * SDK request classes on its executor.
 */
package app.viewhelpers

import android.os.Bundle
import android.util.Log
import android.view.WindowInsets
import bundles.BundleUtils
import app.suspend.CollectionUtils
import comparators.IndexedComparator
import components.ComponentBuilder
import conversion.ConverterCallback
import crash.ChainedExceptionHandler
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.perf.FirebasePerfRegistrar
import dependencies.DependencyContainer
import encoding.PayloadEncoder
import errors.ErrorReport
import events.EventPayload
import `in`.landeno.pregnancy.baby.app.mvvm.services.VideoPreLoadingService
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.MiscHelpers
import instrument.InstrumentConstants
import lifecycle.LifecycleCallback
import matching.CodeMatcher
import media.BundleParser
import media.BundleResult
import media.MediaGroup
import model.DataRecord
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import playback.ReleaseHook
import reports.ReportFiles
import requests.RequestUtils
import shield.CrashShieldFlags
import tracks.GroupArray
import tracks.ReleaseTarget
import watchdog.WatchdogScheduler
import watchdog.WatchdogStarter
import java.io.File
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MultiCallbackHandler(val type: Int) : CodeMatcher, ConverterCallback, LifecycleCallback, ComponentBuilder,
    OnFailureListener, BundleParser, com.facebook.internal.n_2, ReleaseHook {

    companion object {
        /**
         * Returns the platform's shared instance for insets that are already consumed.
         */
        @JvmStatic
        fun consumedInsets(): WindowInsets = WindowInsets.CONSUMED
    }

    /**
     * Does nothing when enabled is false. Otherwise it installs the chained handler once, then
     * uploads crash-shield reports when q_2.b returns true for o_2.CrashShield.
     */
    private fun enableCrashReporting(enabled: Boolean) {
        if (enabled) {
            // The lock makes the instance check and the install one atomic step, so two threads
            // enabling at the same time cannot wrap the default handler twice.
            synchronized(ChainedExceptionHandler.LOCK) {
                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                    RequestUtils.sendPendingReports()
                }
                if (ChainedExceptionHandler.instance != null) {
                    Log.w("ig.a", "Already enabled!")
                } else {
                    // Reads the current default before replacing it, so the new handler is built
                    // around whatever handler was installed before.
                    val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                    val handler = ChainedExceptionHandler(defaultHandler)
                    ChainedExceptionHandler.instance = handler
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }
            com.facebook.internal.q_2.a
            if (com.facebook.internal.q_2.b(com.facebook.internal.o_2.CrashShield)) {
                CrashShieldFlags.enabled = true
                if (FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.k0_2.v()) {
                    val reportDir: File? = ReportFiles.getReportDir()
                    val files: Array<File> = if (reportDir == null) {
                        emptyArray()
                    } else {
                        // A missing directory or a failed listing gives an empty array, and the
                        // loop below then runs zero times.
                        reportDir.listFiles(com.facebook.internal.i0_2(5)) ?: emptyArray()
                    }
                    val requests = ArrayList<com.facebook.z_2>()
                    for (file in files) {
                        val report = MiscHelpers.readReport(file)
                        // Invalid reports are skipped, and a report whose JSON cannot be built is
                        // dropped without notice.
                        if (report.isValid()) {
                            val payload = JSONObject()
                            try {
                                payload.put("crash_shield", report.toString())
                                com.facebook.z_2.j
                                // Builds one POST request per report to the application id
                                // followed by /instruments, so id 123 gives "123/instruments".
                                requests.add(
                                    RequestUtils.newPostRequest(
                                        null,
                                        String.format("%s/instruments", FacebookSdk.getApplicationId()),
                                        payload,
                                        com.facebook.c_2(report, 2)
                                    )
                                )
                            } catch (e: JSONException) {
                                // the report is skipped
                            }
                        }
                    }
                    // All requests go out as a single batch, run asynchronously on the SDK
                    // executor; nothing is sent when no report survived.
                    if (requests.isNotEmpty()) {
                        val batch = com.facebook.b0_2(requests)
                        com.facebook.z_2.j
                        com.facebook.internal.g_2.j(batch)
                        com.facebook.a0_2(batch).executeOnExecutor(FacebookSdk.getExecutor())
                    }
                }
                InstrumentConstants.level
            }
            com.facebook.internal.q_2.a
            com.facebook.internal.q_2.b(com.facebook.internal.o_2.ThreadCheck)
        }
    }

    /**
     * Type 3 encodes an EventPayload and returns its UTF-8 bytes. Every other type returns the
     * input unchanged as a DataRecord and throws ClassCastException for any other class.
     */
    override fun apply(input: Any?): Any? {
        return when (type) {
            3 -> PayloadEncoder.instance.encode(input as EventPayload).toByteArray(Charset.forName("UTF-8"))
            else -> input as DataRecord?
        }
    }

    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }

    override fun release(target: Any?) {
        (target as ReleaseTarget).resource.release()
    }

    /**
     * True only for two fixed three-code prefixes, and the fourth code must also match unless
     * version is 2. Example: (2, 67, 79, 77, 0) is true, while (1, 67, 79, 77, 0) is false.
     */
    override fun matches(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2))
                || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2))
    }

    override fun fromBundle(bundle: Bundle): BundleResult {
        // A bundle without the groups key gives an empty GroupArray, not null.
        val groupBundles = bundle.getParcelableArrayList<Bundle>(GroupArray.KEY_GROUPS) ?: return GroupArray()
        return GroupArray(BundleUtils.fromBundleList(MediaGroup.CREATOR, groupBundles).toTypedArray())
    }

    override fun onReady() {
        VideoPreLoadingService.state
    }

    /**
     * Type 26 runs crash-handler setup, type 27 uploads error reports and every other type starts
     * the watchdog; in all three cases, false does nothing.
     */
    override fun d(enabled: Boolean) {
        when (type) {
            26 -> enableCrashReporting(enabled)
            27 -> {
                if (enabled && FacebookSdk.getAutoLogAppEventsEnabled() && !com.facebook.internal.k0_2.v()) {
                    val reportDir: File? = ReportFiles.getReportDir()
                    var i = 0
                    val files: Array<File> = if (reportDir == null) {
                        emptyArray()
                    } else {
                        reportDir.listFiles(com.facebook.internal.i0_2(6))
                            ?: emptyArray()
                    }
                    val reports = ArrayList<ErrorReport>()
                    for (file in files) {
                        val report = ErrorReport()
                        val name = file.name
                        report.filename = name
                        // Only the file name is passed to readJson. A null result leaves both
                        // fields null, and the report is dropped below.
                        val json: JSONObject? = ReportFiles.readJson(name)
                        if (json != null) {
                            report.timestamp = json.optLong("timestamp", 0L)
                            report.errorMessage = json.optString("error_message", null)
                        }
                        // timestamp defaults to 0 whenever JSON was read, so in practice this
                        // keeps reports that have readable JSON and an error message.
                        if (report.errorMessage != null && report.timestamp != null) {
                            reports.add(report)
                        }
                    }
                    CollectionUtils.sortWith(reports, IndexedComparator(25))
                    val array = JSONArray()
                    // Only the first 1000 sorted reports go into the array, while the callback
                    // still receives the full list; an empty list still sends an empty array.
                    while (i < reports.size && i < 1000) {
                        array.put(reports[i])
                        i++
                    }
                    ReportFiles.sendReports("error_reports", array, com.facebook.c_2(reports, 3))
                }
            }
            else -> {
                if (enabled) {
                    WatchdogStarter.started
                    synchronized(WatchdogStarter::class.java) {
                        // getAndSet sets the flag and returns its old value, so only the first
                        // enabling call schedules the task, even across threads.
                        if (!WatchdogStarter.started.getAndSet(true)) {
                            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                WatchdogStarter.sendPendingReports()
                            }
                            // Runs the task at once and then again 500 ms after each run finishes.
                            WatchdogScheduler.executor.scheduleWithFixedDelay(
                                WatchdogScheduler.task, 0L, 500, TimeUnit.MILLISECONDS
                            )
                        }
                    }
                }
            }
        }
    }

    override fun create(t: DependencyContainer): Any = FirebasePerfRegistrar.a(t)
}
