/*
 * Runs one of five jobs chosen by mode, with the inputs held in five untyped slots. The jobs are:
 * notifying a data-change listener, forwarding to n2_2.a, reading a key from a JSON endpoint and
 * waking a waiting thread, picking a file task after a permission change, and forwarding to
 * Godel.a. The typed constructors place their arguments into the slots in a fixed order that run
 * reads back by position, so a change on one side must be mirrored on the other. Modes 1 and 3
 * come only from the generic constructor, and any mode other than 0 to 3 falls through to the
 * Godel branch.
 */
package app.tracker

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.webkit.WebView
import app.consent.PermissionState
import app.files.FileCleanupTask
import app.files.FileMoveTask
import app.files.SyncState
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Target
import app.logutil.LoggerCalls
import app.messages.MessageBuilder
import app.regex.CharsetHolder
import app.review.ReviewIntentFactory
import app.startup2.StartupTask
import app.storage.FileOrchestrator
import app.storage.MoverFactory
import app.suspend.CollectionUtils
import app.util.CommonUtils
import com.facebook.appevents.g_2
import com.inmobi.media.i2_2
import com.inmobi.media.n2_2
import com.inmobi.media.o2_2
import `in`.dortarix.hypersdk.safe.Godel
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Runnable that runs one of several tasks, selected by [mode], on the values it holds.
 */
class BackgroundTask private constructor(
    private val mode: Int,
    private val field0: Any?,
    private val field1: Any?,
    private val field2: Any?,
    private val field3: Any?,
    private val field4: Any?,
) : Runnable {

    /** mode 0: notifies [dialog] of the change. */
    constructor(
        dialog: DataChangedListener?,
        id: String?,
        title: String?,
        success: Boolean?,
        packageName: String?,
    ) : this(0, dialog, id, title, packageName, success)

    /** Generic form: [mode] selects the task, the values are read by position. */
    constructor(
        field0: Any?,
        field1: Any?,
        field2: Any?,
        field3: Any?,
        field4: Any?,
        mode: Int,
    ) : this(mode, field0, field1, field2, field3, field4)

    /** mode 2: reads the public key [kid] from [openIdKeyUrl] and signals [condition] when done. */
    constructor(
        openIdKeyUrl: URL,
        result: Ref.ObjectRef<String?>,
        kid: String,
        lock: ReentrantLock,
        condition: Condition,
    ) : this(2, openIdKeyUrl, kid, result, lock, condition)

    /** mode 4: hands the values on to [Godel]. */
    constructor(
        activity: Godel,
        fragment: Activity?,
        event: String?,
        activityName: String?,
        screenName: String?,
    ) : this(4, activity, event, activityName, screenName, fragment)

    /**
     * Each branch casts the slots back to the types its constructor stored, and a mismatch throws
     * ClassCastException before any work starts. The slot order differs from the argument order:
     * mode 0 keeps success in field4 and packageName in field3, and mode 2 keeps kid in field1 and
     * result in field2.
     */
    override fun run() {
        when (mode) {
            0 -> {
                val dialog = field0 as DataChangedListener?
                val id = field1 as String?
                val title = field2 as String?
                val success = field4 as Boolean?
                val packageName = field3 as String?
                dialog?.onDataChanged(id, title, packageName, success)
            }
            1 -> {
                val adConfig = field0 as n2_2?
                val eventSubscriber = field1 as i2_2?
                val mainHandler = field2 as Handler?
                val preCacheEARs = field3 as o2_2?
                val requestAdRunnable = field4 as WebView?
                n2_2.a(adConfig, eventSubscriber, mainHandler, preCacheEARs, requestAdRunnable)
            }
            2 -> {
                val openIdKeyUrl = field0 as URL
                val result = field2 as Ref.ObjectRef<String?>
                val kid = field1 as String
                val lock = field3 as ReentrantLock
                val condition = field4 as Condition
                // The connection is opened before the try. The finally block disconnects and
                // signals for any failure after this point, and read or parse errors are only
                // logged.
                val conn = openIdKeyUrl.openConnection() as HttpURLConnection
                try {
                    try {
                        val inputStream = conn.inputStream
                        val responseText = CommonUtils.readAllText(
                            BufferedReader(InputStreamReader(inputStream, CharsetHolder.charset), 8192)
                        )
                        conn.inputStream.close()
                        // optString yields a non-null string even when kid is absent, so
                        // result.element is set after any successful parse. After an exception it
                        // keeps whatever value the caller gave it.
                        result.element = JSONObject(responseText).optString(kid)
                    } catch (e: Exception) {
                        Log.d(ReviewIntentFactory::class.java.name,
                            e.message ?: "Error getting public key")
                    }
                } finally {
                    conn.disconnect()
                    // Condition.signal must be called while the lock is held, so the lock is taken
                    // here. Because this runs in finally, the waiting thread is woken whether or
                    // not the key was read.
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            3 -> {
                val holder = field0 as SyncState
                val op = field1 as PermissionState?
                val previousFileOrchestrator = field2 as FileOrchestrator
                val newState = field3 as PermissionState
                val newFileOrchestrator = field4 as FileOrchestrator
                // The holder supplies the event sink, logger and mover factory that every chosen
                // task receives.
                val h2 = holder.holder
                val eventSink = h2.eventSink as g_2
                val logger = h2.logger as InternalLogger
                val moverFactory = h2.moverFactory as MoverFactory
                // Chooses the file task for the change from the previous state to the new one.
                val runnable: Runnable = when (Pair(op, newState)) {
                    // From no previous state, or from PENDING to NOT_GRANTED, a FileMoveTask is
                    // built on the previous orchestrator's mover.
                    Pair(null, PermissionState.PENDING),
                    Pair(null, PermissionState.GRANTED),
                    Pair(null, PermissionState.NOT_GRANTED),
                    Pair(PermissionState.PENDING, PermissionState.NOT_GRANTED) ->
                        FileMoveTask(previousFileOrchestrator.asMover(), moverFactory, logger, eventSink)
                    // Leaving GRANTED or NOT_GRANTED for PENDING builds the FileMoveTask on the
                    // new orchestrator's mover instead.
                    Pair(PermissionState.GRANTED, PermissionState.PENDING),
                    Pair(PermissionState.NOT_GRANTED, PermissionState.PENDING) ->
                        FileMoveTask(newFileOrchestrator.asMover(), moverFactory, logger, eventSink)
                    // Only PENDING to GRANTED gets a FileCleanupTask, which receives both movers,
                    // the previous one first.
                    Pair(PermissionState.PENDING, PermissionState.GRANTED) ->
                        FileCleanupTask(previousFileOrchestrator.asMover(), newFileOrchestrator.asMover(), moverFactory, logger, eventSink)
                    // Unchanged states and direct switches between GRANTED and NOT_GRANTED run
                    // StartupTask(1).
                    Pair(PermissionState.PENDING, PermissionState.PENDING),
                    Pair(PermissionState.GRANTED, PermissionState.GRANTED),
                    Pair(PermissionState.GRANTED, PermissionState.NOT_GRANTED),
                    Pair(PermissionState.NOT_GRANTED, PermissionState.NOT_GRANTED),
                    Pair(PermissionState.NOT_GRANTED, PermissionState.GRANTED) ->
                        StartupTask(1)
                    else -> {
                        // Every pair built from null or the three listed states is matched above,
                        // so this branch runs only for any other state value. It reports the pair
                        // to the maintainer and telemetry targets and then still runs
                        // StartupTask(1).
                        LoggerCalls.log(
                            logger,
                            4,
                            CollectionUtils.listOf(Target.MAINTAINER, Target.TELEMETRY),
                            MessageBuilder(28, op, newState),
                            null,
                            null,
                            56
                        )
                        StartupTask(1)
                    }
                }
                // The task runs synchronously on this thread. holder.fileOrchestrator keeps its
                // previous value until the task returns, and it is not updated if the task throws.
                runnable.run()
                holder.fileOrchestrator = newFileOrchestrator
            }
            else -> {
                // This branch also runs for any unrecognized mode, so such a task must still carry
                // a Godel or null in field0.
                val activity = field0 as Godel?
                val fragment = field4 as Activity?
                val event = field1 as String?
                val activityName = field2 as String?
                val screenName = field3 as String?
                Godel.a(activity, fragment, event, activityName, screenName)
            }
        }
    }
}
