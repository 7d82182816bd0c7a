/*
 * Combines many small deferred tasks into one Runnable. The constructor only stores a case number
 * and two untyped objects. run() then picks a branch by that number, casts target and payload to
 * the types that branch expects, and does the work. The branches forward player events to listener
 * lists, hand fragments to consumers with view tracking, and read, delete and insert rows for the
 * notification cache. They also chain serial executor tasks, complete foreground work futures,
 * report a stored native crash and update playback analytics. The dismissed-notification read
 * builds a second instance with case 18 and posts it to the main handler, so the query and the
 * callback run as separate tasks.
 */
package app.dispatch2

import android.app.Fragment
import android.util.LongSparseArray
import android.widget.ListPopupWindow

import androidx.fragment.app.Fragment as f0_2

import analytics.CountersEvent

import api.ApiCallback

import app.auth.AuthToken

import app.data.store.RecordValues

import app.notifications.cache.NotificationCallback as ResultCallback

import cards.RemoveCardRunnable

import androidx.room.util.getColumnIndexOrThrow
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.google.protobuf.GeneratedMessageLite
import com.inmobi.media.f5_2
import com.inmobi.media.i2_2
import com.inmobi.media.k_2
import com.inmobi.media.pa_2
import com.inmobi.media.pb_2
import com.inmobi.media.qa_2
import com.inmobi.media.qb_2
import com.inmobi.media.r1_2
import com.inmobi.media.u2_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener

import app.data.dao.RequestConfig

import events.EventHolder

import app.compat2.SerialExecutor

import features.BundleProductListener

import fragmentmessages.TrackingFailureMessage

import fragments.CardScrollListener
import fragments.FragmentCallbackHolder


import futures.ForegroundWorkerMarker
import futures.ResultFuture

import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders.ItemProductInCartViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList.OrderListDispatcher

import java.util.Locale

import com.datadog.android.api.InternalLogger.Target
import log.LoggerDefaults

import logutil.LoggerExtensions

import mediadata.PlaybackMetadata

import mediasource.PeriodId

import ndk.MissingRumFeatureMessage
import ndk.NdkCrashReporter

import app.notifications.cache.NotificationCacheManager
import app.notifications.cache.NotificationCallback

import data.cache.CacheEntry as StoredNotification

import perfmetrics.AppProcessState
import perfmetrics.TraceMetricBuilder

import platform.SdkInfo

import playback.MetadataChangedEvent
import playback.PlaybackCounters
import playback.PlayerComponentListener

import player.CtaClickListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import player.PlayerLoadEvent
import player.PlayerMetricEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState

import session.SessionTokenHandler

import sparsearrays.SparseArrayHelper
import sparsearrays.SparseArrayOwner

import androidx.room.RoomSQLiteQuery


import work.ForegroundRunnable

/**
 * Callers must pair each caseId with the exact target and payload types its branch casts to. A
 * mismatch is only detected when run() executes, as a ClassCastException. A null cast to a
 * non-nullable type also throws at that point. The properties are read-only, so a posted instance
 * cannot be pointed at another task.
 */
class DispatchRunnable(
    val caseId: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    /**
     * Each branch is a self-contained task. Any caseId outside 0 to 28, including negative values,
     * falls to the final else branch and is treated as a playback-counters update. Unknown values
     * therefore fail on the casts there rather than being rejected up front.
     */
    override fun run() {
        when(caseId){
            0->{
                // Cases 0 to 3 only cast the pair and pass it to static members of the named
                // types; the work happens inside those calls.
                pb_2.a(target as pb_2, payload as qb_2)
            }

            1->{
                qa_2.a(target as Function1<Any?, Any?>, payload as pa_2)
            }

            2->{
                r1_2.b(target as k_2, payload as String?)
            }

            3->{
                u2_2.a(target as i2_2, payload as f5_2)
            }

            // Cases 4 to 8 share one shape. The payload is fanned out to every listener in
            // item.source.listeners in iteration order, and each listener also receives
            // source.instance. An exception from one listener stops delivery to the rest.
            4->{
                val item = target as CtaClickListener
                val event = payload as PlayerMetricEvent
                val source = item.source
                for (listener in source.listeners) {
                    listener.onMetricEvent(source.instance, event)
                }
            }

            5->{
                val item = target as CtaClickListener
                val event = payload as PlayerLoadEvent
                val source = item.source
                for (listener in source.listeners) {
                    listener.onLoadEvent(source.instance, event)
                }
            }

            6->{
                val item = target as CtaClickListener
                val text = payload as String?
                val source = item.source
                for (listener in source.listeners) {
                    listener.onTextEvent(source.instance, text)
                }
            }

            7->{
                val item = target as CtaClickListener
                val error = payload as PlayerError
                val source = item.source
                for (listener in source.listeners) {
                    listener.onError(source.instance, error)
                }
            }

            8->{
                val item = target as CtaClickListener
                val state = payload as PlayerState
                val source = item.source
                for (listener in source.listeners) {
                    listener.onStateChange(source.instance, state)
                }
            }

            9->{
                val item = target as FragmentCallbackHolder
                val fragment = payload as f0_2
                val consumer = item.fragmentConsumer
                val sdkCore = item.sdkCore
                // The logger is resolved before the consumer runs, falling back to
                // LoggerDefaults.fallback when no SDK core is attached, so a tracking failure
                // below always has somewhere to be reported.
                val logger = if (sdkCore != null) sdkCore.requireLogger() else LoggerDefaults.fallback
                // The consumer always receives the fragment first, and only view tracking is
                // guarded. An exception from accept propagates out of run(), while one from track
                // is logged and swallowed.
                consumer.accept(fragment)
                try {
                    item.viewTracker.track(fragment)
                } catch (e: Exception) {
                    // Every tracking failure uses the same message instance and goes to both the
                    // maintainer and telemetry targets, with the exception attached.
                    LoggerExtensions.logToTargets(
                        logger,
                        5,
                        setOf(Target.MAINTAINER, Target.TELEMETRY),
                        TrackingFailureMessage.instance,
                        e,
                        null,
                        48
                    )
                }
            }

            // Same sequence as case 9, but for the framework android.app.Fragment instead of the
            // androidx one, with a different holder type.
            10->{
                val item = target as CardScrollListener
                val fragment = payload as Fragment
                val consumer = item.fragmentConsumer
                val sdkCore = item.sdkCore
                val logger = if (sdkCore != null) sdkCore.requireLogger() else LoggerDefaults.fallback
                consumer.accept(fragment)
                try {
                    item.viewTracker.track(fragment)
                } catch (e: Exception) {
                    LoggerExtensions.logToTargets(
                        logger,
                        5,
                        setOf(Target.MAINTAINER, Target.TELEMETRY),
                        TrackingFailureMessage.instance,
                        e,
                        null,
                        48
                    )
                }
            }

            11->{
                val item = target as SessionTokenHandler
                val authToken = payload as AuthToken
                // Only the token string is forwarded; nothing else from AuthToken reaches the
                // handler.
                item.onToken(authToken.token)
            }

            12->{
                // The account id may be null and is handed through as-is, together with the
                // initialization listener.
                val item = target as SdkInitializationListener
                val accountId = payload as String?
                InMobiSdk.c(item, accountId)
            }

            13->{
                val item = target as ApiCallback
                val results = payload as ArrayList<*>
                // The payload must be an ArrayList, but its element type is not checked here.
                item.onResult(results)
            }

            14->{
                // Reads all dismissed notifications and hands them (or null without a DAO) to the callback on the main thread.
                val item = target as NotificationCacheManager
                val callback = payload as ResultCallback
                // A missing DAO skips the query and yields null, whereas an empty table yields an
                // empty list, so the callback can tell the two apart.
                val dao = item.getGeneralDataDao()
                val list: ArrayList<RequestConfig>?
                if (dao != null) {
                    // The query takes no bind arguments, hence zero. The object acquired here is
                    // balanced by the release in the finally block.
                    val query = RoomSQLiteQuery.acquire("SELECT * FROM DismissedNotifications", 0)
                    val db = dao.database
                    // Room throws here if this runs inside a suspending transaction, so this
                    // branch must run where no such transaction is open.
                    db.assertNotSuspendingTransaction()
                    val cursor = db.query(query)
                    try {
                        // Every column is resolved by name before any row is read. If one is
                        // missing, the call throws, the finally block still closes the cursor and
                        // releases the query, and no result is posted to the callback.
                        val idIndex = getColumnIndexOrThrow(cursor, "id")
                        val notificationIdIndex = getColumnIndexOrThrow(cursor, "notificationId")
                        val notificationTypeIndex = getColumnIndexOrThrow(cursor, "notificationType")
                        val notificationType2Index = getColumnIndexOrThrow(cursor, "notificationType2")
                        val titleIndex = getColumnIndexOrThrow(cursor, "title")
                        val bodyIndex = getColumnIndexOrThrow(cursor, "body")
                        val groupingNameIndex = getColumnIndexOrThrow(cursor, "grouping_name")
                        val groupingKeyIndex = getColumnIndexOrThrow(cursor, "grouping_key")
                        val actionButton1Index = getColumnIndexOrThrow(cursor, "action_button1")
                        val actionButton2Index = getColumnIndexOrThrow(cursor, "action_button2")
                        val campaignIdIndex = getColumnIndexOrThrow(cursor, "campaignId")
                        val campaignId2Index = getColumnIndexOrThrow(cursor, "campaignId2")
                        val postIdIndex = getColumnIndexOrThrow(cursor, "postId")
                        val postId2Index = getColumnIndexOrThrow(cursor, "postId2")
                        val sourceIndex = getColumnIndexOrThrow(cursor, "source")
                        val urlIndex = getColumnIndexOrThrow(cursor, "url")
                        val url2Index = getColumnIndexOrThrow(cursor, "url2")
                        val guidIndex = getColumnIndexOrThrow(cursor, "guid")
                        val imageIndex = getColumnIndexOrThrow(cursor, "image")
                        val imageResIdIndex = getColumnIndexOrThrow(cursor, "imageResId")
                        val persistenceIndex = getColumnIndexOrThrow(cursor, "persistence")
                        val soundIndex = getColumnIndexOrThrow(cursor, "sound")
                        val enableVibrationIndex = getColumnIndexOrThrow(cursor, "enable_vibration")
                        val userIdIndex = getColumnIndexOrThrow(cursor, "userId")
                        val followBackIndex = getColumnIndexOrThrow(cursor, "followBack")
                        val tagIndex = getColumnIndexOrThrow(cursor, "tag")
                        val onPhoneOpenIndex = getColumnIndexOrThrow(cursor, "onPhoneOpen")
                        val showCustomViewIndex = getColumnIndexOrThrow(cursor, "showCustomView")
                        val displayPlayButtonIndex = getColumnIndexOrThrow(cursor, "displayPlayButton")
                        val imageOnBackgroundThreadIndex = getColumnIndexOrThrow(cursor, "imageOnBackgroundThread")
                        val notificationChannelIdIndex = getColumnIndexOrThrow(cursor, "notificationChannelId")
                        val inAppNotificationIndex = getColumnIndexOrThrow(cursor, "inAppNotification")
                        val backIntentHomeIndex = getColumnIndexOrThrow(cursor, "backIntentHome")
                        val sIdIndex = getColumnIndexOrThrow(cursor, "s_id")
                        val tIdIndex = getColumnIndexOrThrow(cursor, "t_id")
                        val resendOnIgnoreIndex = getColumnIndexOrThrow(cursor, "resend_on_ignore")
                        val cardIdIndex = getColumnIndexOrThrow(cursor, "card_id")
                        // The cursor's row count only sets the initial capacity. Rows are still
                        // added one per successful moveToNext, and an empty result leaves the list
                        // empty.
                        val notifications = ArrayList<RequestConfig>(cursor.count)
                        while (cursor.moveToNext()) {
                            val notification = RequestConfig()
                            notification.id = cursor.getInt(idIndex)
                            notification.retryCount = cursor.getInt(notificationIdIndex)
                            notification.minVersion = cursor.getInt(notificationTypeIndex)
                            notification.maxVersion = cursor.getInt(notificationType2Index)
                            // Text columns are checked for NULL and mapped to null, while integer
                            // columns are read with getInt directly.
                            notification.keyPrefix = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
                            notification.tag = if (cursor.isNull(bodyIndex)) null else cursor.getString(bodyIndex)
                            notification.groupName = if (cursor.isNull(groupingNameIndex)) null else cursor.getString(groupingNameIndex)
                            notification.timeoutSeconds = cursor.getInt(groupingKeyIndex)
                            notification.host = if (cursor.isNull(actionButton1Index)) null else cursor.getString(actionButton1Index)
                            notification.path = if (cursor.isNull(actionButton2Index)) null else cursor.getString(actionButton2Index)
                            notification.method = if (cursor.isNull(campaignIdIndex)) null else cursor.getString(campaignIdIndex)
                            notification.body = if (cursor.isNull(campaignId2Index)) null else cursor.getString(campaignId2Index)
                            notification.minCount = cursor.getInt(postIdIndex)
                            notification.maxCount = cursor.getInt(postId2Index)
                            notification.header = if (cursor.isNull(sourceIndex)) null else cursor.getString(sourceIndex)
                            notification.token = if (cursor.isNull(urlIndex)) null else cursor.getString(urlIndex)
                            notification.userAgent = if (cursor.isNull(url2Index)) null else cursor.getString(url2Index)
                            notification.locale = if (cursor.isNull(guidIndex)) null else cursor.getString(guidIndex)
                            notification.region = if (cursor.isNull(imageIndex)) null else cursor.getString(imageIndex)
                            notification.priority = cursor.getInt(imageResIdIndex)
                            // Flag columns become Boolean by comparing with zero. A stored 1, or
                            // any other nonzero value such as 2, reads as true; only 0 reads as
                            // false.
                            notification.cacheEnabled = cursor.getInt(persistenceIndex) != 0
                            notification.startPage = cursor.getInt(soundIndex)
                            notification.pageSize = cursor.getInt(enableVibrationIndex)
                            notification.sortOrder = cursor.getInt(userIdIndex)
                            notification.secure = cursor.getInt(followBackIndex) != 0
                            notification.cursor = if (cursor.isNull(tagIndex)) null else cursor.getString(tagIndex)
                            notification.logEnabled = cursor.getInt(onPhoneOpenIndex) != 0
                            notification.debugEnabled = cursor.getInt(showCustomViewIndex) != 0
                            notification.compressed = cursor.getInt(displayPlayButtonIndex) != 0
                            notification.retryOnFailure = cursor.getInt(imageOnBackgroundThreadIndex) != 0
                            notification.label = if (cursor.isNull(notificationChannelIdIndex)) null else cursor.getString(notificationChannelIdIndex)
                            notification.offlineAllowed = cursor.getInt(inAppNotificationIndex) != 0
                            notification.trackingEnabled = cursor.getInt(backIntentHomeIndex) != 0
                            notification.connectTimeout = cursor.getInt(sIdIndex)
                            notification.readTimeout = cursor.getInt(tIdIndex)
                            notification.verbose = cursor.getInt(resendOnIgnoreIndex) != 0
                            notification.flags = cursor.getInt(cardIdIndex)
                            notifications.add(notification)
                        }
                        list = notifications
                    } finally {
                        // Both cleanup steps run whether mapping finished or threw.
                        cursor.close()
                        query.release()
                    }
                } else {
                    list = null
                }
                // Delivery goes through case 18 of this same class, which casts the payload to a
                // nullable List and so accepts both outcomes above.
                NotificationCacheManager.MAIN_HANDLER.post(DispatchRunnable(18, callback, list))
            }

            15->{
                val item = target as NotificationCallback
                val values = payload as RecordValues
                item.onResult2(values)
            }

            16->{
                val item = target as NotificationCacheManager
                val key = payload as String?
                val localGeneralCacheDao = item.getGeneralCacheDao()
                val db = localGeneralCacheDao.database
                db.assertNotSuspendingTransaction()
                val deleteStatement = localGeneralCacheDao.deleteByKeyStatement
                // The prepared delete statement comes from the DAO. Each acquire must be paired
                // with release, which the finally block below does even when the delete throws.
                val statement = deleteStatement.acquire()
                // The statement has one bind slot, index 1. A null key is bound as SQL NULL rather
                // than as text.
                if (key == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, key)
                }
                // The delete runs in a transaction. If executeUpdateDelete throws,
                // setTransactionSuccessful is skipped and endTransaction ends it without
                // committing. The affected row count is not used.
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                    deleteStatement.release(statement)
                }
            }

            17->{
                val item = target as ResultCallback
                // A null Long is allowed and forwarded unchanged.
                val value = payload as Long?
                item.onResult2(value)
            }

            18->{
                val item = target as ResultCallback
                // Receives the result posted by case 14: null when no DAO existed, otherwise the
                // mapped list.
                val values = payload as List<*>?
                item.onResult2(values)
            }

            19->{
                val callback = target as OrderListDispatcher
                val recList = payload as ArrayList<*>
                // The loaded list is handed to the dispatcher as-is; its element type is not
                // checked.
                callback.onDataLoaded(recList)
            }

            20->{
                val item = target as NotificationCacheManager
                val recObj = payload as StoredNotification
                val localNotificationDao = item.getNotificationDao()
                val db = localNotificationDao.database
                db.assertNotSuspendingTransaction()
                // The insert is wrapped in a transaction, so a failure inside the insert adapter
                // skips setTransactionSuccessful and nothing is committed.
                db.beginTransaction()
                try {
                    localNotificationDao.insertAdapter.insert(recObj)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }

            21->{
                val scheduler = target as SerialExecutor
                val command = payload as Runnable
                try {
                    // scheduleNext sits in finally, so the executor moves on to its next queued
                    // task even when this command throws; the exception still propagates
                    // afterwards.
                    command.run()
                } finally {
                    scheduler.scheduleNext()
                }
            }

            22->{
                val item = target as ForegroundRunnable
                val future = payload as ResultFuture
                // If the tracked future already holds the marker value, the result future is
                // cancelled with interruption allowed. Otherwise it is chained to the worker's
                // asynchronous foreground info.
                if (item.future.value !is ForegroundWorkerMarker) {
                    future.setFuture(item.worker.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }

            23->{
                val item = target as RemoveCardRunnable
                val action = payload as Function1<Any?, Any?>
                // The action runs while holding item.lock, so it is serialized with any other code
                // that synchronizes on that lock. Its return value is discarded.
                synchronized(item.lock) {
                    action.invoke(item.value)
                }
            }

            24->{
                val item = target as AppStartTrace
                // The payload is typed as a generated-message builder so build() can be called.
                // The built message is then cast to TraceMetric and passed on together with the
                // foreground-background process state.
                val builder: GeneratedMessageLite.Builder<*, *> = payload as TraceMetricBuilder
                item.b.c(builder.build() as TraceMetric, AppProcessState.FOREGROUND_BACKGROUND)
            }

            25->{
                // The popup and the view holder are handed to the holder class's static helper.
                ItemProductInCartViewHolder.applyPopupWidth(target as ListPopupWindow, payload as ItemProductInCartViewHolder)
            }

            26->{
                val owner = target as SparseArrayOwner
                val ref = payload as LongSparseArray<*>
                // The owner and the sparse array are handed together to the restore helper.
                SparseArrayHelper.restore(owner, ref)
            }

            27->{
                val reporter = target as NdkCrashReporter
                val ref = payload as BundleProductListener
                // Nothing happens unless a previous native crash log is stored on the reporter.
                reporter.lastNdkCrashLog?.let { prevCrash ->
                    val lastViewEvent = reporter.lastViewEvent
                    val signalName = prevCrash.signalName
                    // Locale.US keeps the text independent of the device locale. For a signal name
                    // SIGSEGV, the message reads "NDK crash detected with signal: SIGSEGV".
                    val errorMessage = String.format(Locale.US, "NDK crash detected with signal: %s", signalName)
                    // An event is only sent when a last view event was recorded. Without one, the
                    // crash is dropped without any log entry.
                    if (lastViewEvent != null) {
                        // The event goes to the feature registered under the name rum. If no such
                        // feature is found, a user-target log entry is written instead.
                        val rumFeatureScope = ref.getFeature("rum")
                        if (rumFeatureScope != null) {
                            // The map carries the stored crash fields, the formatted message, the
                            // reporter's source type and the last view event as one payload.
                            val attributes = mapOf(
                                "type" to "ndk_crash",
                                "sourceType" to reporter.sourceType,
                                "timestamp" to prevCrash.timestamp,
                                "timeSinceAppStartMs" to prevCrash.timeSinceAppStartMs,
                                "signalName" to signalName,
                                "stacktrace" to prevCrash.stacktrace,
                                "message" to errorMessage,
                                "lastViewEvent" to lastViewEvent
                            )
                            rumFeatureScope.sendEvent(attributes)
                        } else {
                            LoggerExtensions.logToTarget(
                                reporter.logger,
                                3,
                                Target.USER,
                                MissingRumFeatureMessage.instance,
                                null,
                                false,
                                56
                            )
                        }
                    }
                    // Both fields are cleared whether the event was sent, logged as missing, or
                    // skipped, so a stored crash is handled at most once.
                    reporter.lastViewEvent = null
                    reporter.lastNdkCrashLog = null
                }
            }

            28->{
                val holder = target as EventHolder
                val metadata = payload as PlaybackMetadata
                // The holder's owner must be a PlayerComponentListener, or the cast throws.
                val componentListener = holder.owner as PlayerComponentListener
                val sdkVersion = SdkInfo.sdkVersion
                val player = componentListener.player
                // The metadata is stored on the player before the change event is sent, so
                // listeners that read player.mediaMetadata see the new value.
                player.mediaMetadata = metadata
                player.listeners.sendEvent(25, MetadataChangedEvent(metadata))
            }

            else->{
                val holder = target as EventHolder
                val counters = payload as PlaybackCounters
                // The empty synchronized block waits until no other thread holds the monitor of
                // counters, then continues without holding it.
                synchronized(counters) {}
                val componentListener = holder.owner as PlayerComponentListener
                val sdkVersion = SdkInfo.sdkVersion
                val collector = componentListener.player.analyticsCollector
                // The event time is built from the collector's current reading period, and the
                // counters are sent in a CountersEvent stamped with that same time.
                val eventTime = collector.createEventTime(collector.dalnoLor.readingPeriodId as PeriodId)
                collector.sendEvent(eventTime, 1020, CountersEvent(eventTime, counters, 2))
            }
        }
    }

}
