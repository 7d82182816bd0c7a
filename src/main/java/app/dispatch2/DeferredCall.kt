/*
 * Packs up to three arguments and a mode number into one Runnable, so many unrelated deferred
 * actions share a single class; run() casts the stored arguments to the types its mode expects and
 * performs that action. Several modes run blocking Room reads or writes on the calling thread,
 * then post the result to NotificationCacheManager.MAIN_HANDLER inside a DispatchRunnable or
 * PostedCallback, so the callback runs on that handler's thread. Other modes wrap metrics in a
 * fresh PerfMetric builder, switch a pager page, start emoji font metadata loading, update
 * playback queue state or chain a Task. The arguments must be stored in the order their mode
 * expects, or the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.dispatch2

import androidx.room.util.getColumnIndexOrThrow
import android.app.Application
import android.content.Context
import android.os.Handler
import android.util.Pair
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.inmobi.media.Nd
import com.inmobi.media.d8_2
import com.inmobi.media.i2_2
import com.inmobi.media.ic
import com.inmobi.media.j8_2
import com.inmobi.media.mc_2
import com.inmobi.media.o2_2
import com.inmobi.media.x2_2
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.a.I
import com.microsoft.clarity.g.b0_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

import `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper.PostedCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.AvailableOffersPdpViewHolderNewVariant
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListDispatcher
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchCallbacks
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment

import aa.LazyViewModel
import app.gesture.AppLinkDispatcher
import androidx.room.RoomSQLiteQuery
import g6.ValueItem
import app.prefs.SharedPreferencesUtil
import app.callback2.InstallReferrerHandler
import app.notifications.cache.NotificationCacheManager
import app.notifications.cache.NotificationCallback
import app.data.store.RecordValues
import storage.datastore.FeatureStorage
import ll.ItemList
import ll.ItemQueue
import notifications.ReceivedNotification
import app.dispatch3.ActionTask
import data.cache.CacheEntry
import ok.WrapperHolder
import app.dispatch5.SwitchingCallback
import app.events2.EventRouter
import pp.CardScrollListener
import q20.Preconditions2
import callbacks.CompletionForwarder
import app.dispatch7.MultiDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dispatch8.Payload
import v00.Request
import v00.Source
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
import androidx.emoji2.text.DefaultEmojiCompatConfig
import x4.FontMetadataLoader
import x4.LoaderCallback
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader
import x5.EventForwarder
import x5.SupportController
import app.session.ExecutorHost
import yl.HelpfulFeedbackBinding

import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

/** Runs one of several deferred actions, chosen by [mode], on the stored arguments. */
class DeferredCall(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val mode: Int
) : Runnable {

    /**
     * Builds mode 3 with the Nd stored in second and the ViewGroup in third; run() passes them
     * back to x2_2.a in the order x2_2 instance, ViewGroup, Nd.
     */
    constructor(x2_22: x2_2, viewGroup: ViewGroup, nd: Nd) : this(x2_22, nd, viewGroup, 3)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any mode outside 0 to 22 falls to the else branch, which reads the arguments as an
        // ActionTask, an Executor and a TaskCompletionSource.
        when (mode) {
            0 -> {
                // Modes 0 to 3 only cast the stored arguments and pass them to a static helper.
                d8_2.a(first as d8_2, second as j8_2, third as ViewGroup)
            }
            1 -> {
                ic.c(first as String, second as Map<String, Any?>, third as mc_2)
            }
            2 -> {
                o2_2.a(first as i2_2, second as o2_2, third as Handler)
            }
            3 -> {
                x2_2.a(first as x2_2, third as ViewGroup, second as Nd)
            }
            4 -> {
                val notificationCacheManager = first as NotificationCacheManager
                val key = second as String?
                val notificationCallback = third as NotificationCallback?
                var recordValues: RecordValues? = null
                // A null key skips the query and leaves recordValues null, but the callback is
                // still posted below with that null.
                if (key != null) {
                    val database = notificationCacheManager.getGeneralCacheDao().database
                    val statement = RoomSQLiteQuery.acquire("SELECT * FROM GeneralDataInDb WHERE `key` = ?", 1)
                    statement.bindString(1, key)
                    // Room's check for a suspending transaction on this thread comes before the
                    // blocking query.
                    database.assertNotSuspendingTransaction()
                    val cursor = database.query(statement)
                    try {
                        // Columns are looked up by name, so the reads do not depend on the table's
                        // column order; a missing column throws before any row is read.
                        val idIndex = getColumnIndexOrThrow(cursor, "id")
                        val keyIndex = getColumnIndexOrThrow(cursor, "key")
                        val valueIndex = getColumnIndexOrThrow(cursor, "value")
                        // Only the first matching row is kept; when no row matches, recordValues
                        // stays null.
                        if (cursor.moveToFirst()) {
                            val record = RecordValues()
                            record.id = cursor.getLong(idIndex)
                            record.key = if (cursor.isNull(keyIndex)) null else cursor.getString(keyIndex)
                            record.value = if (cursor.isNull(valueIndex)) null else cursor.getString(valueIndex)
                            recordValues = record
                        }
                    } finally {
                        // The finally block closes the cursor and returns the RoomSQLiteQuery to
                        // Room's shared pool even if a read throws; the statement must not be used
                        // after release.
                        cursor.close()
                        statement.release()
                    }
                }
                // Hands the record, or null, to the callback on the main handler through
                // DispatchRunnable mode 15.
                NotificationCacheManager.MAIN_HANDLER.post(DispatchRunnable(15, notificationCallback, recordValues))
            }
            5 -> {
                val notificationCacheManager = first as NotificationCacheManager
                val receivedNotification = second as ReceivedNotification?
                val switchingCallback = third as SwitchingCallback?
                try {
                    val receivedDao = notificationCacheManager.getReceivedDao()
                    val database = receivedDao.database
                    database.assertNotSuspendingTransaction()
                    // setTransactionSuccessful is reached only if insertAndReturnId returns, so
                    // endTransaction commits a finished insert and rolls back one that threw.
                    database.beginTransaction()
                    val id: Long
                    try {
                        id = receivedDao.insertAdapter.insertAndReturnId(receivedNotification)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                    // The new row id is posted only after a committed insert, through
                    // DispatchRunnable mode 17.
                    NotificationCacheManager.MAIN_HANDLER.post(DispatchRunnable(17, switchingCallback, id))
                } catch (e: Exception) {
                    // Any exception from the DAO or the transaction is recorded to Crashlytics and
                    // swallowed, so nothing is posted and the callback gets no reply.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            6 -> {
                val notificationCacheManager = first as NotificationCacheManager
                val filter = second as String?
                val orderListDispatcher = third as OrderListDispatcher?
                val database = notificationCacheManager.getNotificationDao().database
                // GROUP BY `query` leaves one row per distinct search text, and at most ten such
                // rows are kept, ordered by id descending.
                val statement = RoomSQLiteQuery.acquire(
                    "SELECT * FROM SearchHistory where `filter` = ? GROUP BY `query` ORDER BY id DESC LIMIT 10",
                    1
                )
                // In SQL, `filter` = NULL matches no row, so a null filter returns an empty list.
                if (filter == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, filter)
                }
                database.assertNotSuspendingTransaction()
                val cursor = database.query(statement)
                val entries: ArrayList<CacheEntry>
                try {
                    val idIndex = getColumnIndexOrThrow(cursor, "id")
                    val queryIndex = getColumnIndexOrThrow(cursor, "query")
                    val filterIndex = getColumnIndexOrThrow(cursor, "filter")
                    // Presized to the cursor's row count, which the LIMIT keeps at ten or fewer.
                    entries = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val cacheEntry = CacheEntry()
                        // The row id is stored as the entry's timestamp, the query text as its key
                        // and the filter as its payload; NULL columns become null fields.
                        cacheEntry.timestamp = cursor.getLong(idIndex)
                        cacheEntry.key = if (cursor.isNull(queryIndex)) null else cursor.getString(queryIndex)
                        cacheEntry.payload = if (cursor.isNull(filterIndex)) null else cursor.getString(filterIndex)
                        entries.add(cacheEntry)
                    }
                } finally {
                    cursor.close()
                    statement.release()
                }
                // Posts the list, which may be empty, through DispatchRunnable mode 19.
                NotificationCacheManager.MAIN_HANDLER.post(DispatchRunnable(19, orderListDispatcher, entries))
            }
            7 -> {
                val notificationCacheManager = first as NotificationCacheManager
                val filter = second as String?
                val searchCallbacks = third as SearchCallbacks
                val database = notificationCacheManager.getNotificationDao().database
                // count(*) is computed per query group, and only the first returned group's value
                // is read below.
                val statement = RoomSQLiteQuery.acquire(
                    "SELECT count(*) FROM SearchHistory where `filter` = ? GROUP BY `query` ORDER BY id DESC LIMIT 5",
                    1
                )
                if (filter == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, filter)
                }
                database.assertNotSuspendingTransaction()
                val cursor = database.query(statement)
                val count: Int
                try {
                    // A result with no rows, such as when no search matches the filter, gives 0.
                    count = if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    cursor.close()
                    statement.release()
                }
                // Posts the count to the SearchCallbacks on the main handler through
                // PostedCallback mode 9.
                NotificationCacheManager.MAIN_HANDLER.post(PostedCallback(searchCallbacks, count, 9))
            }
            8 -> {
                val installReferrerHandler = first as InstallReferrerHandler
                val fileName = second as String?
                val multiDispatcher = third as MultiDispatcher?
                val featureStorage = installReferrerHandler.values as FeatureStorage
                // Resolves the file from the feature's storage directory, its feature name and the
                // given file name.
                val file = featureStorage.locator.getFile(featureStorage.storageDir, featureStorage.featureName, fileName)
                val logger = featureStorage.internalLogger
                // If the file exists, the view model's AtomicBoolean flag is set to true whether
                // or not it is a directory; a missing file or a null dispatcher changes nothing.
                if (Preconditions2.existsSafe(file, logger)) {
                    if (Preconditions2.isDirectorySafe(file, logger)) {
                        if (multiDispatcher != null) {
                            ((multiDispatcher.target as LazyViewModel).flag as AtomicBoolean).set(true)
                        }
                    } else if (multiDispatcher != null) {
                        ((multiDispatcher.target as LazyViewModel).flag as AtomicBoolean).set(true)
                    }
                }
            }
            9 -> {
                val webViewYouTubePlayer = first as WebViewYouTubePlayer
                val function = second as String?
                val arguments = third as ArrayList<*>
                // Builds a javascript: URL that calls the named function with each argument's
                // toString text joined by commas, so play with [30, true] gives
                // javascript:play(30,true); string arguments must already carry their own quotes.
                webViewYouTubePlayer.loadUrl("javascript:" + function + "(" + arguments.joinToString(",") + ")")
            }
            10 -> {
                SessionManager.b(first as SessionManager, second as Context, third as np.a_2)
            }
            11 -> {
                val viewPager2 = first as ViewPager2
                val generalFragment = second as GeneralFragment
                val actionType = third as String
                // Both the adapter and the map entry for actionType are asserted non-null, so an
                // action type that is not in the map throws NullPointerException.
                val tabPageAdapter = generalFragment.tabPageAdapter!!
                val map = generalFragment.generalTabFragmentHashMap
                // Passing false switches the page without the smooth-scroll animation.
                viewPager2.setCurrentItem(tabPageAdapter.getFragmentPostion(map[actionType]!!), false)
            }
            12 -> {
                val cardScrollListener = first as CardScrollListener
                // Modes 12 to 14 differ only in which metric they set on a fresh PerfMetric
                // builder before handing it to the listener together with the third argument.
                val builder = PerfMetric.newBuilder()
                builder.d(second as GaugeMetric)
                cardScrollListener.dispatch(builder, third as rp.g_2)
            }
            13 -> {
                val cardScrollListener = first as CardScrollListener
                val builder = PerfMetric.newBuilder()
                builder.f(second as TraceMetric)
                cardScrollListener.dispatch(builder, third as rp.g_2)
            }
            14 -> {
                val cardScrollListener = first as CardScrollListener
                val builder = PerfMetric.newBuilder()
                builder.e(second as NetworkRequestMetric)
                cardScrollListener.dispatch(builder, third as rp.g_2)
            }
            15 -> {
                I.a(first as Application, second as ClarityConfig, third as com.microsoft.clarity.k.d_2)
            }
            16 -> {
                val loginActivitySeperatedV2 = first as LoginActivitySeperatedV2
                val result = second as String?
                val loginActivitySeperatedV22 = third as LoginActivitySeperatedV2
                // Calls proceedAfterNux on the first activity with the result string and the
                // activity stored in third.
                loginActivitySeperatedV2.proceedAfterNux(result, loginActivitySeperatedV22)
            }
            // Passes the string and the payload to the stored consumer.
            17 -> {
                (first as BiConsumer<Any?, Any?>).accept(second as String?, third as Payload?)
            }
            18 -> {
                b0_2.b(first as Source, second as Request, third as Source)
            }
            19 -> {
                AvailableOffersPdpViewHolderNewVariant.showOffersDialog(
                    first as Context,
                    second as AvailableOffersPdpViewHolderNewVariant,
                    third as SharedPreferencesUtil
                )
            }
            20 -> {
                val appLinkDispatcher = first as AppLinkDispatcher
                val clickableSpanListener = second as MetadataRepoLoaderCallback
                val poolExecutor = third as ThreadPoolExecutor
                try {
                    // create returns null when no font provider is found; that case becomes an
                    // exception so it takes the same failure path as any other error.
                    val config = DefaultEmojiCompatConfig.create(appLinkDispatcher.context!!)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = config.b as FontMetadataLoader
                    // The pool executor is set under the loader's lock before load is called, so
                    // the load uses the caller's pool.
                    synchronized(loader.lock) {
                        loader.executor = poolExecutor
                    }
                    (config.b as MetadataRepoLoader).load(LoaderCallback(clickableSpanListener, poolExecutor))
                } catch (th: Throwable) {
                    // On any failure the listener is told and the pool is shut down, because no
                    // load will run on it.
                    clickableSpanListener.onFailed(th)
                    poolExecutor.shutdown()
                }
            }
            21 -> {
                val eventForwarder = first as EventForwarder
                val itemQueue = second as ItemQueue
                val valueItem = third as ValueItem
                val executorHost = eventForwarder.host
                val items = itemQueue.items()
                val helpfulFeedbackBinding = executorHost.queueTracker
                val player = executorHost.player
                helpfulFeedbackBinding.queue = ItemList.copyOf(items)
                // For a non-empty queue, the first item becomes playing and valueItem becomes
                // reading; an empty queue leaves both fields unchanged.
                if (!items.isEmpty()) {
                    helpfulFeedbackBinding.playing = items[0]
                    helpfulFeedbackBinding.reading = valueItem
                }
                // current is computed only while it is null, from the player, the queue, the
                // playing item and the period info.
                if (helpfulFeedbackBinding.current == null) {
                    helpfulFeedbackBinding.current = HelpfulFeedbackBinding.findCurrent(
                        player,
                        helpfulFeedbackBinding.queue,
                        helpfulFeedbackBinding.playing,
                        helpfulFeedbackBinding.periodInfo
                    )
                }
                // Ends by updating the tracker with the player's current timeline.
                helpfulFeedbackBinding.updateTimeline((player as SupportController).getCurrentTimeline())
            }
            22 -> {
                val eventRouter = first as EventRouter
                val pair = second as Pair<*, *>
                // The pair is split into a nullable Int and a nullable ValueItem, which are passed
                // with the exception to the host's onLoadError.
                val exc = third as Exception
                ((eventRouter.holder as WrapperHolder).target as ExecutorHost)
                    .onLoadError(pair.first as Int?, pair.second as ValueItem?, exc)
            }
            else -> {
                val actionTask = first as ActionTask
                val executor = second as Executor
                val taskCompletionSource = third as TaskCompletionSource<*>
                // If call() throws, or returns something that is not a Task, the exception fails
                // the completion source directly; otherwise the task's outcome is passed on to it,
                // on executor, through CompletionForwarder mode 4.
                try {
                    (actionTask.call() as Task<Any?>).continueWith(executor, CompletionForwarder(4, taskCompletionSource))
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
        }
    }
}
