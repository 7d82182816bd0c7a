/*
 * Packs one deferred action into a Runnable. A constructor stores an Object target, an Object
 * data, a Long and an Int kind, and run later picks a branch by kind and casts target and data to
 * what that branch needs. Kinds 0 and 1 pass the fields on to static calls. Kind 2 reads one
 * ReceivedNotification row by id and hands it to a NotificationCallback through
 * NotificationCacheManager.MAIN_HANDLER, kind 3 builds a task from data and the Long and passes it
 * to instance.r.S, and kind 4 stamps each impression state while holding the tracker's lock. Any
 * other kind, including the 5 set by the Context constructor, updates a session kept in the static
 * zf.b_2.f, so each result depends on what earlier runs left there.
 */
package `in`.dortarix.services

import android.content.Context
import android.view.View
import com.facebook.FacebookSdk
import com.inmobi.media.f5_2
import com.inmobi.media.r_2
import e8.n_2
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.getFrameDurationNanos
import app.notifications.cache.NotificationCacheManager
import app.notifications.cache.NotificationCallback
import app.notifications.cache.NotificationCallbackTask
import notifications.ReceivedNotification
import org.json.JSONObject
import q5.v_2
import t7.g_2
import t7.m_2
import x5.x_2
import yl.o_2

/**
 * Runnable holding one of several deferred actions chosen by kind. The fields target and data change meaning
 * with the action, and longValue is always a Long.
 */
class DeferredTask : Runnable {
    /**
     * run casts this by kind: a HyperServices for 0, a NotificationCacheManager for 2, a View for
     * 4 and the event name String for the session branch. Nothing checks the type when the task is
     * built, so a mismatch only fails as a ClassCastException once run is called.
     */
    val target: Any?
    val data: Any?
    val longValue: Long
    /**
     * Values 0 to 4 select their own branch, and every other value falls into the session branch.
     * So a typo in typeId does not fail outright: the task treats target as a String and data as a
     * Context.
     */
    val kind: Int

    /**
     * Always action 5, which reaches the session branch in run.
     */
    constructor(context: Context, timestamp: Long, eventName: String) {
        this.kind = 5
        this.longValue = timestamp
        // eventName goes into target and context into data, which are the slots the session branch
        // casts to String and Context.
        this.target = eventName
        this.data = context
    }

    /**
     * typeId is stored as given with no range check, and the caller must pair it with a target and
     * data of the types that branch casts to.
     */
    constructor(target: Any?, timestamp: Long, data: Any?, typeId: Int) {
        this.kind = typeId
        this.target = target
        this.longValue = timestamp
        this.data = data
    }

    /**
     * Same fields as the previous constructor. Only the parameter order differs.
     */
    constructor(target: Any?, data: Any?, timestamp: Long, typeId: Int) {
        this.kind = typeId
        this.target = target
        this.data = data
        this.longValue = timestamp
    }

    /**
     * Only the branch for kind runs, and it runs on whatever thread calls run. For kind 2 this
     * means the database query and every cursor read happen on that calling thread, and only the
     * callback is posted.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 passes target, the Long and data through in the same order, and data must
                // be a JSONObject.
                HyperServices.d(target as HyperServices, longValue, data as JSONObject)
            }
            1 -> {
                // Kind 1 changes the order: data, as a Context, goes second and the Long goes
                // last.
                r_2.a(target as f5_2, data as Context, longValue)
            }
            2 -> {
                val manager = target as NotificationCacheManager
                val id = longValue
                val callback = data as NotificationCallback
                // The query runs on the database that belongs to manager.receivedDao, not on one
                // passed in with the task.
                val dao = manager.receivedDao
                // One bound parameter: the row id, bound at index 1.
                val statement = n_2.a(1, "SELECT * FROM ReceivedNotifications WHERE id =? ")
                statement.G(1, id)
                val database = dao.database
                database.b()
                val cursor = database.m(statement)
                // Stays null when no row matches the id. The callback is still posted and then
                // receives null.
                var loadedNotification: ReceivedNotification? = null
                try {
                    // All 59 lookups run before moveToFirst, so they happen even when no row
                    // matches the id.
                    val columnIndexOrThrow = com.facebook.appevents.i_2.r(cursor, "id")
                    val columnIndexOrThrow2 = com.facebook.appevents.i_2.r(cursor, "notificationId")
                    val columnIndexOrThrow3 = com.facebook.appevents.i_2.r(cursor, "notificationType")
                    val columnIndexOrThrow4 = com.facebook.appevents.i_2.r(cursor, "notificationType2")
                    val columnIndexOrThrow5 = com.facebook.appevents.i_2.r(cursor, "title")
                    val columnIndexOrThrow6 = com.facebook.appevents.i_2.r(cursor, "body")
                    val columnIndexOrThrow7 = com.facebook.appevents.i_2.r(cursor, "grouping_name")
                    val columnIndexOrThrow8 = com.facebook.appevents.i_2.r(cursor, "grouping_key")
                    val columnIndexOrThrow9 = com.facebook.appevents.i_2.r(cursor, "action_button1")
                    val columnIndexOrThrow10 = com.facebook.appevents.i_2.r(cursor, "action_button2")
                    val columnIndexOrThrow11 = com.facebook.appevents.i_2.r(cursor, "campaignId")
                    val columnIndexOrThrow12 = com.facebook.appevents.i_2.r(cursor, "campaignId2")
                    val columnIndexOrThrow13 = com.facebook.appevents.i_2.r(cursor, "postId")
                    val columnIndexOrThrow14 = com.facebook.appevents.i_2.r(cursor, "postId2")
                    val columnIndexOrThrow15 = com.facebook.appevents.i_2.r(cursor, "source")
                    val columnIndexOrThrow16 = com.facebook.appevents.i_2.r(cursor, "url")
                    val columnIndexOrThrow17 = com.facebook.appevents.i_2.r(cursor, "url2")
                    val columnIndexOrThrow18 = com.facebook.appevents.i_2.r(cursor, "guid")
                    val columnIndexOrThrow19 = com.facebook.appevents.i_2.r(cursor, "image")
                    val columnIndexOrThrow20 = com.facebook.appevents.i_2.r(cursor, "imageResId")
                    val columnIndexOrThrow21 = com.facebook.appevents.i_2.r(cursor, "persistence")
                    val columnIndexOrThrow22 = com.facebook.appevents.i_2.r(cursor, "sound")
                    val columnIndexOrThrow23 = com.facebook.appevents.i_2.r(cursor, "enable_vibration")
                    val columnIndexOrThrow24 = com.facebook.appevents.i_2.r(cursor, "userId")
                    val columnIndexOrThrow25 = com.facebook.appevents.i_2.r(cursor, "followBack")
                    val columnIndexOrThrow26 = com.facebook.appevents.i_2.r(cursor, "tag")
                    val columnIndexOrThrow27 = com.facebook.appevents.i_2.r(cursor, "onPhoneOpen")
                    val columnIndexOrThrow28 = com.facebook.appevents.i_2.r(cursor, "showCustomView")
                    val columnIndexOrThrow29 = com.facebook.appevents.i_2.r(cursor, "displayPlayButton")
                    val columnIndexOrThrow30 = com.facebook.appevents.i_2.r(cursor, "imageOnBackgroundThread")
                    val columnIndexOrThrow31 = com.facebook.appevents.i_2.r(cursor, "notificationChannelId")
                    val columnIndexOrThrow32 = com.facebook.appevents.i_2.r(cursor, "inAppNotification")
                    val columnIndexOrThrow33 = com.facebook.appevents.i_2.r(cursor, "backIntentHome")
                    val columnIndexOrThrow34 = com.facebook.appevents.i_2.r(cursor, "s_id")
                    val columnIndexOrThrow35 = com.facebook.appevents.i_2.r(cursor, "t_id")
                    val columnIndexOrThrow36 = com.facebook.appevents.i_2.r(cursor, "resend_on_ignore")
                    val columnIndexOrThrow37 = com.facebook.appevents.i_2.r(cursor, "showInNc")
                    val columnIndexOrThrow38 = com.facebook.appevents.i_2.r(cursor, "seen")
                    val columnIndexOrThrow39 = com.facebook.appevents.i_2.r(cursor, "openedFrom")
                    val columnIndexOrThrow40 = com.facebook.appevents.i_2.r(cursor, "commentId")
                    val columnIndexOrThrow41 = com.facebook.appevents.i_2.r(cursor, "scrollToComment")
                    val columnIndexOrThrow42 = com.facebook.appevents.i_2.r(cursor, "autoLike")
                    val columnIndexOrThrow43 = com.facebook.appevents.i_2.r(cursor, "autoReply")
                    val columnIndexOrThrow44 = com.facebook.appevents.i_2.r(cursor, "showCommentLikes")
                    val columnIndexOrThrow45 = com.facebook.appevents.i_2.r(cursor, "extra")
                    val columnIndexOrThrow46 = com.facebook.appevents.i_2.r(cursor, "card_id")
                    val columnIndexOrThrow47 = com.facebook.appevents.i_2.r(cursor, "isMoengage")
                    val columnIndexOrThrow48 = com.facebook.appevents.i_2.r(cursor, "recivedNotificationTime")
                    val columnIndexOrThrow49 = com.facebook.appevents.i_2.r(cursor, "viewType")
                    val columnIndexOrThrow50 = com.facebook.appevents.i_2.r(cursor, "size")
                    val columnIndexOrThrow51 = com.facebook.appevents.i_2.r(cursor, "profileImage")
                    val columnIndexOrThrow52 = com.facebook.appevents.i_2.r(cursor, "productId")
                    val columnIndexOrThrow53 = com.facebook.appevents.i_2.r(cursor, "orderID")
                    val columnIndexOrThrow54 = com.facebook.appevents.i_2.r(cursor, "rating")
                    val columnIndexOrThrow55 = com.facebook.appevents.i_2.r(cursor, "ncTitle")
                    val columnIndexOrThrow56 = com.facebook.appevents.i_2.r(cursor, "isDeliveryRating")
                    val columnIndexOrThrow57 = com.facebook.appevents.i_2.r(cursor, "isProductRating")
                    val columnIndexOrThrow58 = com.facebook.appevents.i_2.r(cursor, "awbCode")
                    val columnIndexOrThrow59 = com.facebook.appevents.i_2.r(cursor, "id_for_db")
                    
                    // Only the first row is read.
                    if (cursor.moveToFirst()) {
                        val notif = ReceivedNotification()
                        // The id column is read with getLong, the one integer column here not read
                        // with getInt, so ids beyond the Int range are kept whole.
                        notif.rowId = cursor.getLong(columnIndexOrThrow)
                        notif.notificationId = cursor.getInt(columnIndexOrThrow2)
                        notif.notificationType = cursor.getInt(columnIndexOrThrow3)
                        notif.notificationType2 = cursor.getInt(columnIndexOrThrow4)
                        // Text columns check isNull so that an SQL NULL stays null. Integer
                        // columns are read directly.
                        notif.title = if (cursor.isNull(columnIndexOrThrow5)) null else cursor.getString(columnIndexOrThrow5)
                        notif.body = if (cursor.isNull(columnIndexOrThrow6)) null else cursor.getString(columnIndexOrThrow6)
                        notif.groupingName = if (cursor.isNull(columnIndexOrThrow7)) null else cursor.getString(columnIndexOrThrow7)
                        // This column and the other integer columns skip the isNull check, so a
                        // NULL comes back as whatever getInt returns and can't be told apart from
                        // a stored number.
                        notif.groupingKey = cursor.getInt(columnIndexOrThrow8)
                        notif.actionButton1 = if (cursor.isNull(columnIndexOrThrow9)) null else cursor.getString(columnIndexOrThrow9)
                        notif.actionButton2 = if (cursor.isNull(columnIndexOrThrow10)) null else cursor.getString(columnIndexOrThrow10)
                        notif.campaignId = if (cursor.isNull(columnIndexOrThrow11)) null else cursor.getString(columnIndexOrThrow11)
                        notif.campaignId2 = if (cursor.isNull(columnIndexOrThrow12)) null else cursor.getString(columnIndexOrThrow12)
                        notif.postId = cursor.getInt(columnIndexOrThrow13)
                        notif.postId2 = cursor.getInt(columnIndexOrThrow14)
                        notif.source = if (cursor.isNull(columnIndexOrThrow15)) null else cursor.getString(columnIndexOrThrow15)
                        notif.url = if (cursor.isNull(columnIndexOrThrow16)) null else cursor.getString(columnIndexOrThrow16)
                        notif.url2 = if (cursor.isNull(columnIndexOrThrow17)) null else cursor.getString(columnIndexOrThrow17)
                        notif.guid = if (cursor.isNull(columnIndexOrThrow18)) null else cursor.getString(columnIndexOrThrow18)
                        notif.image = if (cursor.isNull(columnIndexOrThrow19)) null else cursor.getString(columnIndexOrThrow19)
                        notif.imageResId = cursor.getInt(columnIndexOrThrow20)
                        // Flags are stored as integers, and any nonzero value reads as true.
                        notif.persistence = cursor.getInt(columnIndexOrThrow21) != 0
                        // sound and enable_vibration stay as raw Ints and are not turned into
                        // Booleans, unlike the flags around them.
                        notif.sound = cursor.getInt(columnIndexOrThrow22)
                        notif.enableVibration = cursor.getInt(columnIndexOrThrow23)
                        notif.userId = cursor.getInt(columnIndexOrThrow24)
                        notif.followBack = cursor.getInt(columnIndexOrThrow25) != 0
                        notif.tag = if (cursor.isNull(columnIndexOrThrow26)) null else cursor.getString(columnIndexOrThrow26)
                        notif.onPhoneOpen = cursor.getInt(columnIndexOrThrow27) != 0
                        notif.showCustomView = cursor.getInt(columnIndexOrThrow28) != 0
                        notif.displayPlayButton = cursor.getInt(columnIndexOrThrow29) != 0
                        notif.imageOnBackgroundThread = cursor.getInt(columnIndexOrThrow30) != 0
                        notif.notificationChannelId = if (cursor.isNull(columnIndexOrThrow31)) null else cursor.getString(columnIndexOrThrow31)
                        notif.inAppNotification = cursor.getInt(columnIndexOrThrow32) != 0
                        notif.backIntentHome = cursor.getInt(columnIndexOrThrow33) != 0
                        notif.sId = cursor.getInt(columnIndexOrThrow34)
                        notif.tId = cursor.getInt(columnIndexOrThrow35)
                        notif.resendOnIgnore = cursor.getInt(columnIndexOrThrow36) != 0
                        notif.showInNc = cursor.getInt(columnIndexOrThrow37) != 0
                        notif.seen = cursor.getInt(columnIndexOrThrow38) != 0
                        notif.openedFrom = if (cursor.isNull(columnIndexOrThrow39)) null else cursor.getString(columnIndexOrThrow39)
                        notif.commentId = cursor.getInt(columnIndexOrThrow40)
                        notif.scrollToComment = cursor.getInt(columnIndexOrThrow41) != 0
                        notif.autoLike = cursor.getInt(columnIndexOrThrow42) != 0
                        notif.autoReply = cursor.getInt(columnIndexOrThrow43) != 0
                        notif.showCommentLikes = cursor.getInt(columnIndexOrThrow44) != 0
                        notif.extra = if (cursor.isNull(columnIndexOrThrow45)) null else cursor.getString(columnIndexOrThrow45)
                        notif.cardId = cursor.getInt(columnIndexOrThrow46)
                        notif.isMoengage = cursor.getInt(columnIndexOrThrow47) != 0
                        // The column name is spelled recivedNotificationTime and must match the
                        // table exactly, while the property uses the other spelling.
                        notif.receivedNotificationTime = if (cursor.isNull(columnIndexOrThrow48)) null else cursor.getString(columnIndexOrThrow48)
                        notif.viewType = if (cursor.isNull(columnIndexOrThrow49)) null else cursor.getString(columnIndexOrThrow49)
                        notif.size = if (cursor.isNull(columnIndexOrThrow50)) null else cursor.getString(columnIndexOrThrow50)
                        notif.profileImage = if (cursor.isNull(columnIndexOrThrow51)) null else cursor.getString(columnIndexOrThrow51)
                        notif.productId = cursor.getInt(columnIndexOrThrow52)
                        notif.orderId = cursor.getInt(columnIndexOrThrow53)
                        notif.rating = cursor.getInt(columnIndexOrThrow54)
                        notif.ncTitle = if (cursor.isNull(columnIndexOrThrow55)) null else cursor.getString(columnIndexOrThrow55)
                        notif.isDeliveryRating = cursor.getInt(columnIndexOrThrow56) != 0
                        notif.isProductRating = cursor.getInt(columnIndexOrThrow57) != 0
                        notif.awbCode = if (cursor.isNull(columnIndexOrThrow58)) null else cursor.getString(columnIndexOrThrow58)
                        // idForDb is a separate Int column and is kept apart from rowId, which
                        // comes from id.
                        notif.idForDb = cursor.getInt(columnIndexOrThrow59)
                        loadedNotification = notif
                    }
                } finally {
                    // Cursor and statement are released even if reading throws. In that case the
                    // exception leaves before the post below, so the callback never runs.
                    cursor.close()
                    statement.e()
                }
                // The result is delivered through MAIN_HANDLER rather than on the thread that ran
                // the query.
                NotificationCacheManager.MAIN_HANDLER.post(NotificationCallbackTask(callback, loadedNotification, 0))
            }
            3 -> {
                // Kind 3 needs target to be a p0.n_2 whose c field is an x_2. That field's a
                // supplies the instance whose r, P and l fields are used below.
                val router = target as p0.n_2
                val output = data
                val deviceId = longValue
                val sdkHost = router.c as x_2
                val sdkManager = v_2.a_4
                val instance = sdkHost.a

                val executorHost = instance.r
                // One fresh R object is made on each run and given both to sm.a_2 and as the first
                // argument of S, so both calls hold the same object.
                val currentWorker = `in`.landeno.pregnancy.baby.app.R()
                val callableTask = sm.a_2(currentWorker, output, deviceId)
                // 26 is the same code that is passed to instance.l.e below.
                executorHost.S(currentWorker, 26, callableTask)
                // This is an identity check (===), so an equal but distinct object does not
                // trigger the extra call.
                if (instance.P === output) {
                    instance.l.e(26, um.c_2(18))
                }
            }
            4 -> {
                run {
                    val container = target as View
                    val impressionTracker = data as t7.b_2
                    val loggedTime = longValue
                    // longValue must come from the same clock as System.nanoTime, or the elapsed value
                    // below is meaningless.
                    val currentTime = System.nanoTime()
                    t7.b_2.e
                    // Read once before the lock is taken, so every entry is measured against the
                    // same frame duration.
                    val fieldName = container.getFrameDurationNanos()

                    // The tracker's monitor is held while b is walked and each state is updated.
                    synchronized(impressionTracker) {
                        // Each element of b must be a t7.h_2. A set with no entries skips straight
                        // to the call after the lock.
                        for (each in impressionTracker.b) {

                            // currentTime and loggedTime are fixed before the loop, so every entry
                            // gets the same duration. Only the threshold differs from entry to
                            // entry, through each entry's own config.d.
                            val entry = each as t7.h_2
                            // The difference is in nanoseconds because both ends come from
                            // System.nanoTime.
                            val viewDurationMs = currentTime - loggedTime
                            val config: g_2 = entry.a
                            val stateList: o_2 = entry.b
                            val frameMultiplier: Float = config.d
                            // The threshold is the frame duration scaled by config.d. A frame of
                            // 16,666,666 ns with d of 1.5 gives 24,999,999 ns.
                            val thresholdNanos = (fieldName * frameMultiplier).toLong()

                            val impressionState = stateList.e as t7.c_2
                            // Runs for each entry before its state fields are written, and is
                            // skipped when this a field is null.
                            val adTracker: j9.h_2? = (stateList.c as m_2).a
                            if (adTracker != null) {
                                adTracker.p(stateList.d as ArrayList<*>)
                            }
                            // Strictly greater, so a duration equal to the threshold does not
                            // count.
                            val isLongEnoughImpression = viewDurationMs > thresholdNanos

                            // All three fields are overwritten before the state is handed to
                            // config.a.b.
                            impressionState.b = loggedTime
                            impressionState.c = viewDurationMs
                            // With loggedTime 1,000,000,000 and currentTime 1,030,000,000 the
                            // duration is 30,000,000 ns, which is above a 24,999,999 ns threshold,
                            // so d becomes true. A duration of 20,000,000 ns would give false.
                            impressionState.d = isLongEnoughImpression
                            // The state passed here is the same object stored in stateList.e, so
                            // the values just written are what config.a.b sees.
                            config.a.b(impressionState)
                        }
                    }
                    // Runs after the lock is released, once per call rather than once per entry.
                    val mediaAdTracker: j9.h_2? = impressionTracker.d.a
                    // Called even when b had no entries, and skipped only when
                    // impressionTracker.d.a is null.
                    mediaAdTracker?.m()
                }
            }
            else -> {
                // Reached for kind 5 from the Context constructor and for any kind outside 0 to 4.
                // Here the Long is a time in milliseconds.
                val timestampMs = longValue
                val eventName = target as String
                val context = data as Context

                val existingSession = zf.b_2.f
                // c holds the timestamp that the previous run stored at the end of this branch, so
                // the gap below is measured from the last event, not from the session start.
                val prevTimestampMs = existingSession?.c

                // First event with no session: a session is started at this timestamp and e is
                // called with it.
                if (zf.b_2.f == null) {
                    // The new session starts at this event's time. Its c is set again to the same
                    // value further down.
                    zf.b_2.f = b20.n_2(timestampMs, null)
                    val senderManager = zf.i_2.a
                    val fixedSessionParam = zf.b_2.h
                    // The start path and the rollover path both pass the same h field to e.
                    zf.i_2.e(context, eventName, fixedSessionParam)
                } else if (prevTimestampMs != null) {
                    // Example: a previous time of 100,000 ms and a current time of 130,500 ms give
                    // a gap of 30,500 ms.
                    val durationSinceLastEvent = timestampMs - prevTimestampMs
                    val utilProvider = zf.b_2.a
                    val configRegistry = com.facebook.internal.x_2.a
                    val appSessionConfig = com.facebook.internal.x_2.b(FacebookSdk.getApplicationId())
                    // Session timeout in seconds, 60 when no app settings are available
                    val sessionTimeoutMs = (appSessionConfig?.b ?: 60) * 1000

                    // With the default 60 s the limit is 60,000 ms, so a gap of 61,000 ms starts a
                    // new session. An earlier timestamp gives a negative gap, which matches
                    // neither branch.
                    if (durationSinceLastEvent > sessionTimeoutMs) {
                        val senderManager = zf.i_2.a
                        val cachedSessionData = zf.b_2.f
                        val sessionKey = zf.b_2.h
                        // The old session must be passed to f before it is replaced at the end of
                        // this block.
                        zf.i_2.f(eventName, cachedSessionData, sessionKey)
                        // h is read again here, and it is the same field passed to f just above as
                        // sessionKey.
                        val fixedSessionParam = zf.b_2.h
                        zf.i_2.e(context, eventName, fixedSessionParam)
                        // The replacement comes after f and e, so both of them run while the old
                        // session is still in zf.b_2.f.
                        zf.b_2.f = b20.n_2(timestampMs, null)
                    } else if (durationSinceLastEvent > 1000L) {
                        val activeSessionInfo = zf.b_2.f
                        if (activeSessionInfo != null) {
                            // a counts the events in this session that came more than 1,000 ms
                            // after the previous one, as long as they stayed within the timeout.
                            activeSessionInfo.a++
                        }
                    }
                }

                // Always runs, including when a session exists but its c was null. In that case
                // nothing rolls over and c simply takes this timestamp.
                val currentSessionInfo = zf.b_2.f
                if (currentSessionInfo != null) {
                    // For a session created in this run, c already equals timestampMs. For an
                    // existing session this moves c forward, so the next event's gap is measured
                    // from now.
                    currentSessionInfo.c = timestampMs
                }

                val finalSessionInfo = zf.b_2.f
                // d runs on whichever session is current after the update, whether new or
                // existing.
                finalSessionInfo?.d()
            }
        }
    }
}
