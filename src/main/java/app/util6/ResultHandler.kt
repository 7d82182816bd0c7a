/*
 * Packs several unrelated callbacks into one class, and the integer kind picks the behaviour while
 * first and second hold that role's objects. Kind 0 comes only from acquire, holding a file
 * channel and its lock, and release2 must be called later to free them. Kind 3 handles daily
 * check-in API results for a reward manager, and other kinds route API results to a
 * FeedDetailView. The EditText constructor builds kind 2, and then continues a settings task by
 * sending through an executor.
 */
package app.util6

import android.content.Context
import android.util.Log
import android.widget.EditText
import android.widget.Toast

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import app.dispatch3.ActionTask
import app.auth2.ApiCallback
import app.feed.reactions.FeedDetailView
import app.network.socket.MultiRoleHandler
import holders.TaskHolder
import app.prefs.AppPreferences
import app.ads.RewardAdManager
import settings.AppSettings
import textinput.EditTextWatcher
import textinput.WatcherEditableFactory
import app.util4.EditCallback

import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.DailyCheckInModel

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.concurrent.Executor
import utils.AppUtils

class ResultHandler(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    SuccessContinuation<Any?, Any?>, ApiCallback {
    /**
     * Takes second before first and passes them swapped into the primary constructor; flag is not
     * read.
     */
    constructor(kind: Int, second: Any?, first: Any?, flag: Boolean) : this(kind, first, second)
    companion object {
        // Takes a cross-process file lock; returns null when it cannot be acquired
        @JvmStatic
        fun acquire(context: Context): ResultHandler? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            return try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // FileChannel.lock blocks until the lock is held; OverlappingFileLockException
                // arises when this JVM already holds an overlapping lock on the file.
                lock = channel.lock()
                // Kind 0 stores the channel as first and the lock as second, the layout release2
                // casts back to.
                ResultHandler(0, channel, lock)
            } catch (e: Throwable) {
                // Only I/O failures, errors and overlapping locks are tolerated
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    e
                )
                // Whatever was opened before the failure is undone, lock before channel, and close
                // errors are swallowed so the null result still comes back.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                null
            }
        }
    }

    private fun handleError(e: ApiError) {}
    override fun onError2(error: ApiError) {
        when (kind) {
            3 -> {

            }

            else -> {
                // A 404 shows no error message, but the view is still told about the comment
                // error.
                if (error.statusCode != 404) {
                    AppUtils.showApiError(first as Context, error)
                }
                // Here second must be a MultiRoleHandler whose third is the FeedDetailView.
                val triple = second as MultiRoleHandler
                (triple.third as FeedDetailView).onCommentError(error)
            }
        }

    }

    /**
     * Only valid on a kind 0 instance from acquire; on any other instance the casts throw, which
     * the IOException catch does not cover.
     */
    fun release2() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    override fun then(result: Any?): Task<Any?> {
        val settings = result as AppSettings?
        val action = second as ActionTask
        // Null settings resolve the continuation with a completed null task, so nothing is sent.
        return if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null as Throwable?)
            Tasks.forResult<Any?>(null)
        } else {
            val callback = action.callback as EditCallback
            // The holder is prepared before its sender runs on the executor in first, and its
            // completion is set only after sending is started.
            TaskHolder.prepare(callback.owner as TaskHolder)
            ((action.callback as EditCallback).owner as TaskHolder).sender.send(first as Executor, null)
            ((action.callback as EditCallback).owner as TaskHolder).completion.trySetResult(null)
            Tasks.forResult<Any?>(null)
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> {
                // For kind 3, first is the RewardAdManager and second is the tab key saved for
                // refresh.
                val response = result as APICommonResponse<*>
                val manager = first as RewardAdManager
                val preferences = manager.preferences as AppPreferences
                preferences.setRefreshRewardsTab(true)
                val tabPreferences = manager.preferences as AppPreferences
                val tabKey = second as String
                tabPreferences.setRefreshTabDataKey(tabKey)
                val info = response.data as DailyCheckInModel?
                val toast =  info?.toast
                // A null, empty or whitespace-only toast text shows nothing; otherwise it is shown
                // with duration 1, Toast.LENGTH_LONG.
                if (toast != null && !toast.isBlank()) {
                    Toast.makeText(manager.context, toast, 1).show()
                }
            }

            else->{
                val response = result as APICommonResponse<*>
                val view=(second as MultiRoleHandler).third as FeedDetailView
                // Both a success flag and non-null data are required; a successful response
                // without data still gets the empty-result toast.
                if (response.isSuccess && response.data != null) {
                    view.onActionResponse(response)
                } else {
                    view.showToast("Result is Empty")
                }
            }
        }

    }
    /**
     * Kind 2: first is the EditText and second is a watcher already registered as its text
     * listener.
     */
    constructor(editText: EditText) : this(2,
        editText,
        EditTextWatcher(editText).also(editText::addTextChangedListener)) {
        // Creates the shared editable factory once, double-checked under its lock
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val editableFactory = WatcherEditableFactory()
                    try {
                        // Loads the class without initializing it; if lookup fails, watcherClass
                        // is left as it was and the factory is still published.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            WatcherEditableFactory::class.java.getClassLoader()
                        )
                    } catch (t: Throwable) {
                    }
                    WatcherEditableFactory.instance = editableFactory
                }
            }
        }
        // Runs for every instance, so each EditText gets the one shared factory.
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }
}
