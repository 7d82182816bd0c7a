/*
 * Routes many unrelated callback interfaces through one class: each override casts target to the
 * type that use expects and, where one interface serves several uses, branches on kind. The target
 * and kind given to the constructor must agree, or the first cast throws ClassCastException. The
 * handlers cover activity results, Firebase provider, campaign-fetch and task results, SQLite
 * maintenance transactions, Media3 listener events, refresh, scroll and calendar events. The class
 * stores nothing beyond its two fields, so every piece of state read or written here belongs to
 * the target or to objects reached from it.
 */
package app.dispatch5

import androidx.media3.common.util.Util
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.extractor.FlacStreamMetadata
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import app.analytics.AnalyticsTracker
import callbacks.ResultInvoker
import app.feed.CommunityFeedFragment
import converters.BillingConverter
import app.data.dao.RequestConfig
import app.dates.CommonUtils as DateFormatUtils
import app.callbacks8.RefreshListener
import app.onboarding.listeners.LoginResultCallback
import app.notifications.cache.DeleteReceivedTask
import app.notifications.cache.NotificationCacheManager
import app.notifications.cache.NotificationCallback
import app.notification.NotificationDispatcher
import app.badges.InsideSalePaymentSheet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.widget.NestedScrollView.OnScrollChangeListener
import app.lorrefen.SelectTagBottomSheet
import viewmodels.LazyViewModel
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.google.protobuf.StaticHelpers
import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.services.workmanager.NotificationRescheduleWorker
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginWithOtpActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetPeriodInfoActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.SimilarElementsAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.growthTracker.GrowthTrackerHandler
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.chooseImage.ChooseImageActivity
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import app.util.CommonUtils

// One callback object shared by many call sites; [kind] selects the behaviour.
class SwitchingCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?>,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>,
    NotificationCallback,
    RefreshListener,
    o6.e_2,
    jz.b_2,
    com.google.firebase.inject.Deferred.DeferredHandler<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    OnScrollChangeListener,
    OnSuccessListener<Any?>,
    SuccessContinuation<Any?, Any?>,
    PeriodCalendarView.OnMonthScrolledListener,
    ListenerSet.Event<Any?> {

    override fun onRefreshRequested() {
        val sheet = target as SelectTagBottomSheet
        val listener = sheet.tagRepository
        // The refresh is forwarded and the sheet dismissed only when tagRepository is set; when it
        // is null the call does nothing and the sheet stays open.
        if (listener != null) {
            listener.onRefreshRequested()
            sheet.dismiss()
        }
    }

    /**
     * Multiplies inputPts by c.sampleRate before dividing by 1,000,000 so whole-number precision survives,
     * e.g. 2,500,000 × 30 / 1,000,000 = 75; 0 and c.totalSamples - 1 go alongside it. A large product
     * overflows Long silently.
     */
    override fun a(inputPts: Long): Long {
        val c = target as FlacStreamMetadata
        return Util.constrainValue(inputPts * c.sampleRate / 1000000L, 0L, c.totalSamples - 1L)
    }

    override fun accept(value: Any?) {
        when (kind) {
            // The event names from every triggering condition of every message are merged into one
            // HashSet, so duplicates collapse: two messages triggered by the same event add one
            // entry, and the 50 check counts distinct names.
            8 -> {
                val s = target as ro.b_2
                val resp = value as FetchEligibleCampaignsResponse
                val edn = HashSet<String>()
                for (msg in resp.messagesList) {
                    for (cond in msg.triggeringConditionsList) {
                        if (!TextUtils.isEmpty(cond.event.name)) edn.add(cond.event.name)
                    }
                }
                if (edn.size > 50) {
                    an.t1_2.B("Too many contextual triggers defined - limiting to 50")
                }
                an.t1_2.A("Updating contextual triggers for the following analytics events: $edn")
                s.c.f(edn)
                return
            }
            9 -> {
                val counter = target as b20.b_2
                val resp = value as FetchEligibleCampaignsResponse
                val store = counter.d as ro.s0_2
                // Once counter.a is true, every later response returns here at once, so the
                // test-device flag is stored a single time.
                if (counter.a) return
                if (counter.b) {
                    // While counter.b holds, each response bumps counter.c; for example, the first
                    // four responses take c from 0 to 4, and the fifth reaches 5, clears b and
                    // stores fresh_install as false, so that write also happens once.
                    counter.c++
                    if (counter.c >= 5) {
                        counter.b = false
                        store.a("fresh_install", false)
                    }
                }
                // The scan stops at the first test campaign it finds; later messages in the same
                // response are not looked at.
                for (msg in resp.messagesList) {
                    if (msg.isTestCampaign) {
                        counter.a = true
                        store.a("test_device", true)
                        an.t1_2.B("Setting this device as a test device")
                        return
                    }
                }
            }
            else -> {
                // Every kind other than 8 and 9 hands the value unchanged to a ResultInvoker
                // target.
                val cb = target as ResultInvoker
                cb.invoke(value)
            }
        }
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = target as HomeNewArticleDetailsActivity
        val childHeight = view.getChildAt(0).height
        val display = fragment.windowManager.defaultDisplay
        val displayHeight = StaticHelpers.displaySize(display).y
        val rect = Rect()
        val wnd = fragment.window
        wnd.decorView.getWindowVisibleDisplayFrame(rect)
        // rect.top of the visible display frame is taken as the status bar height for the formula
        // below.
        val statusBarHeight = rect.top
        // Share of the scrollable content already seen, in percent with two decimals.
        val rounded = (scrollY.toFloat() / (childHeight - ((wnd.findViewById<View>(android.R.id.content)
            .top - statusBarHeight) * 3 + displayHeight)) * 10000.0).roundToInt()
        // For example, with childHeight 4000, display height 1920, content top 80 and status bar
        // 24, the divisor is 4000 - ((80 - 24) * 3 + 1920) = 1912; scrollY 956 gives 0.5 * 10000 =
        // 5000, and 5000 / 100 = 50.0 percent.
        var scrollPercent = rounded / 100.0
        // The stored percentage only grows: a value is kept only when it beats the current one,
        // and it is capped at 100 first, so scrolling back up never lowers it.
        if (fragment.scrollPercentage < scrollPercent) {
            if (scrollPercent > 100.0) scrollPercent = 100.0
            fragment.scrollPercentage = scrollPercent
        }
        // One Rect is shared by all the checks below; each getLocalVisibleRect call overwrites it
        // before its ratio is read.
        val visible = Rect()
        // A section counts as seen when at least 80% of its height is visible (for example 400 of
        // 500 pixels); the flag set inside makes handleVisiblePosition run at most once per flag
        // instead of on every scroll event.
        if (fragment.similarArticleData != null
            && !fragment.similarArticleData!!.isEmpty()
            && fragment.binding.recyclerView5 != null
            && fragment.binding.recyclerView5!!.getLocalVisibleRect(visible)
            && (visible.height().toFloat() / fragment.binding.recyclerView5!!.height.toFloat()) >= 0.8
            && !fragment.isPageVisible
        ) {
            fragment.isPageVisible = true
            val ad = fragment.binding.recyclerView5!!.adapter as HomeNewArticleDetailAdapter
            ad.handleVisiblePosition(false)
        }
        // The same 80% rule applies here, with isScrollEnabled as the one-time guard; unlike the
        // block above, it does not require any list data to be present.
        if (fragment.binding.recyclerView3 != null
            && fragment.binding.recyclerView3!!.getLocalVisibleRect(visible)
            && (visible.height().toFloat() / fragment.binding.recyclerView3!!.height.toFloat()) >= 0.8
            && !fragment.isScrollEnabled
        ) {
            fragment.isScrollEnabled = true
            val ad = fragment.binding.recyclerView3!!.adapter as HomeNewArticleDetailAdapter
            ad.handleVisiblePosition(false)
        }
        // The same 80% rule applies, with isLoggedIn as the one-time guard for recyclerView4.
        if (fragment.binding.recyclerView4 != null
            && fragment.binding.recyclerView4!!.getLocalVisibleRect(visible)
            && (visible.height().toFloat() / fragment.binding.recyclerView4!!.height.toFloat()) >= 0.8
            && !fragment.isLoggedIn
        ) {
            fragment.isLoggedIn = true
            val ad = fragment.binding.recyclerView4!!.adapter as HomeNewArticleDetailAdapter
            ad.handleVisiblePosition(false)
        }
        if (fragment.similarElements != null
            && !fragment.similarElements!!.isEmpty()
            && fragment.binding.recyclerView7 != null
            && fragment.binding.recyclerView7!!.getLocalVisibleRect(visible)
            && (visible.height().toFloat() / fragment.binding.recyclerView7!!.height.toFloat()) >= 0.8
            && !fragment.isInitialized
        ) {
            fragment.isInitialized = true
            val ad = fragment.binding.recyclerView7!!.adapter as SimilarElementsAdapter
            ad.handleVisiblePosition()
        }
        val related = fragment.relatedTopic
        if (related != null) {
            val items = related.items
            if (items != null
                && !items.isEmpty()
                && fragment.binding.recyclerView6 != null
                && fragment.binding.recyclerView6!!.getLocalVisibleRect(visible)
                && (visible.height().toFloat() / fragment.binding.recyclerView6!!.height.toFloat()) >= 0.8
                && !fragment.isCommentsOpen
            ) {
                fragment.isCommentsOpen = true
                val ad = fragment.binding.recyclerView6!!.adapter as GeneralMainAdapter
                // GeneralMainAdapter takes section positions, so the indices 0 to n-1 of
                // relatedTopic.items are passed; three items give [0, 1, 2].
                val list = ArrayList<Int>()
                fragment.relatedTopic?.items?.forEachIndexed { idx, _ ->
                    list.add(idx)
                }
                ad.handleVisibleSection(
                    list, fragment.eventsData, false, false, false, false, false,
                    SessionManager2.getInstance(fragment.appContext)
                        .getVisibleSectionFlag(fragment.appContext),
                )
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activity = target as ChooseImageActivity
                // A null Uri finishes the activity; a non-null one opens the photo editor on that
                // image.
                val uri = result as Uri?
                if (uri != null) {
                    activity.openPhotoEditor(uri)
                } else {
                    activity.finish()
                }
            }
            17 -> {
                val activity = target as LoginWithOtpActivity
                val r = result as ActivityResult
                try {
                    // An empty phone string makes substring(0, 1) throw; that exception, like any
                    // other in this block, is caught below and recorded to Crashlytics, and no
                    // number is filled in.
                    var phone: String = Identity.getSignInClient(activity.activityContext).getPhoneNumberFromIntent(r.data)
                    val first = phone.substring(0, 1)
                    // A "+91" prefix is stripped first; otherwise a single leading zero is
                    // dropped. For example, "+919876543210" and "09876543210" both become
                    // "9876543210".
                    if (phone.startsWith("+91", false)) {
                        phone = phone.drop(3).toString()
                    } else if (first == "0") {
                        phone = phone.drop(1).toString()
                    }
                    activity.prefilledNumber = phone
                    activity.phoneNumber = phone
                    var b = Bundle()
                    b.putString("screen_name", "login_page")
                    b.putString("value", activity.prefilledNumber)
                    val tracker = activity.chatClient as AnalyticsTracker
                    tracker.logEvent("clicked_popup", b)
                    activity.binding.inputEdit.setText(activity.prefilledNumber)
                    // The number is written to the input field before requestOtp is called.
                    activity.requestOtp()
                } catch (e: Exception) {
                    val crash = FirebaseCrashlytics.getInstance()
                    crash.recordException(e)
                }
            }
            else -> {
                val activity = target as InsideSalePaymentSheet
                val r = result as ActivityResult
                // Only resultCode -1 (Activity.RESULT_OK) continues; any other result leaves the
                // sheet as it is. paymentPopUpData must be set by then, or the !! throws.
                if (r.resultCode == -1) {
                    activity.showLoading()
                    val popup = activity.paymentPopUpData!!
                    val id = popup.orderId
                    activity.loadOrderStatus(id)
                }
            }
        }
    }

    /**
     * The bytes are converted with BillingConverter and submitted to the LazyViewModel target
     * together with a new GrowthTrackerHandler(8).
     */
    fun sendPayload(bytes: ByteArray?) {
        val analytics = target as LazyViewModel
        val body = BillingConverter.convert(bytes)
        val handler = GrowthTrackerHandler(8)
        analytics.submit(body, handler)
    }

    override fun execute(): Any? {
        when (kind) {
            // The builder's fields b, c, d and a are reset before the dropped-event rows are read
            // through listener g_2 into eventMap and the builder.
            1 -> {
                val executor = target as qh.h_2
                val builder = dp.q_2()
                builder.b = null
                builder.c = ArrayList<Any>()
                builder.d = null
                builder.a = ""
                val eventMap = HashMap<Any, Any>()
                val db = executor.a()
                db.beginTransaction()
                try {
                    val cursor = db.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        emptyArray(),
                    )
                    val listener = bf.g_2(executor, eventMap, builder, 11)
                    val result = qh.h_2.j(cursor, listener) as mh.a_2
                    // The transaction is marked successful only if j returns without throwing;
                    // otherwise the finally block ends it without committing.
                    db.setTransactionSuccessful()
                    return result
                } finally {
                    db.endTransaction()
                }
            }
            2 -> {
                val executor = target as qh.h_2
                val now = executor.b.b()
                // The cutoff is now minus d.d; for example, now 10,000 and d.d 3,000 give a cutoff
                // of 7,000, so rows with timestamp_ms below 7,000 are counted and then deleted.
                val expireMs = now - executor.d.d
                val db = executor.a()
                db.beginTransaction()
                try {
                    // The same one-element argument array binds the cutoff in both the SELECT and
                    // the DELETE, so the rows counted are the rows deleted.
                    val backend = arrayOf<String>(expireMs.toString())
                    val cursor = db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        backend,
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transport = cursor.getString(1)
                            // Each transport's count is reported with reason MESSAGE_TOO_OLD
                            // before the rows are removed; because both steps share one
                            // transaction, a failure undoes the delete as well.
                            executor.f(count, mh.c_2.MESSAGE_TOO_OLD, transport)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The number of deleted rows is what execute returns for this kind.
                    val deleted = db.delete("events", "timestamp_ms < ?", backend)
                    db.setTransactionSuccessful()
                    return deleted
                } finally {
                    db.endTransaction()
                }
            }
            3 -> {
                val cont = target as b9.s_2
                val executor = cont.i as qh.h_2
                val db = executor.a()
                db.beginTransaction()
                try {
                    // Clearing log_event_dropped and stamping last_metrics_upload_ms happen in one
                    // transaction, so either both changes commit or neither does; the timestamp
                    // from b.b() is written into the SQL text itself.
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    db.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=${executor.b.b()}",
                    ).execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return null
            }
            else -> {
                val handler = target as AppTaskHandler
                val executor = handler.second as qh.h_2
                val filter = q1.a_2()
                @Suppress("UNCHECKED_CAST")
                val events = executor.c(filter) as Iterable<jh.i_2>
                // Each event returned by c(filter) is passed to N with the arguments 1 and false,
                // one at a time; an empty result does nothing.
                for (e in events) {
                    val uploader = handler.third as oa.k_2
                    uploader.N(e, 1, false)
                }
                return null
            }
        }
    }

    override fun handle(provider: com.google.firebase.inject.Provider<Any?>) {
        when (kind) {
            10 -> {
                val holder = target as ro.j0_2
                // The provided value is stored once its provider arrives.
                holder.a = provider.get()
            }
            21 -> {
                val holder = target as vm.a_2
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                // The debug line is logged only when the Crashlytics tag is loggable at DEBUG; the
                // provider's value is then set into holder.b.
                holder.b.set(provider.get() as vm.a_2)
            }
            else -> {
                val sub = target as vm.b_2
                val comp = provider.get() as wp.a_2
                val dep = (comp as tp.f_2).b("firebase")
                val inner = dep.k
                @Suppress("UNCHECKED_CAST")
                val set = inner.d as MutableSet<Any?>
                // The subscriber is added to the shared set before the success listener is
                // attached to the task from client.b(), so it is registered before that listener
                // can run on exec.
                set.add(sub)
                val client = inner.a as up.d_2
                val t = client.b()
                val exec = inner.c as Executor
                t.addOnSuccessListener(exec, bf.g_2(inner, t, sub, 17))
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    val msg = "Registering RemoteConfig Rollouts subscriber"
                    Log.d("FirebaseCrashlytics", msg, null)
                }
            }
        }
    }

    override fun onResult2(data: Any?) {
        when (kind) {
            5 -> {
                val worker = target as NotificationRescheduleWorker
                @Suppress("UNCHECKED_CAST")
                worker.pendingItems = data as List<RequestConfig>?
                val dispatcher = NotificationDispatcher(worker.context)
                val out = ArrayList<NotificationData>()
                val pending = worker.pendingItems
                if (pending != null && pending.size > 0) {
                    for (config in worker.pendingItems!! as List<RequestConfig>) {
                        val n = NotificationData()
                        n.setNotificationType(config.minVersion)
                        n.setNotificationType2(config.maxVersion)
                        n.setTitle(config.keyPrefix)
                        n.setBody(config.tag)
                        n.setGrouping_name(config.groupName)
                        n.setGrouping_key(config.timeoutSeconds)
                        n.setAction_button1(config.host)
                        n.setAction_button2(config.path)
                        // The campaign id gets a "_resend" suffix; for example, method "promo"
                        // becomes "promo_resend", the same string later sent to
                        // trackInAppNotificationReceived.
                        n.setCampaignId(config.method + "_resend")
                        n.setCampaignId2(config.body + " _resend")
                        n.setPostId(config.minCount)
                        n.setPostId2(config.maxCount)
                        n.setSource(config.header)
                        n.setUrl(config.token)
                        n.setUrl2(config.userAgent)
                        n.setGuid(config.locale)
                        n.setImage(config.region)
                        n.setSound(config.startPage)
                        n.setEnable_vibration(config.pageSize)
                        n.setUserId(config.sortOrder)
                        n.setFollowBack(config.secure)
                        n.setOnPhoneOpen(config.logEnabled)
                        n.setTag(config.cursor)
                        n.setShowCustomView(config.debugEnabled)
                        n.setDisplayPlayButton(config.compressed)
                        n.setImageOnBackgroundThread(config.retryOnFailure)
                        n.setNotificationChannelId(config.label)
                        n.setInAppNotification(config.offlineAllowed)
                        n.setImageResId(config.priority)
                        n.setPersistence(config.cacheEnabled)
                        n.setNotificationId(config.retryCount)
                        n.setBackIntentHome(config.trackingEnabled)
                        n.setS_id(config.connectTimeout)
                        n.setT_id(config.readTimeout)
                        n.setCard_id(config.flags)
                        n.setResend_on_ignore(false)
                        // Every built notification carries the size of the whole pending list as
                        // its unread count; for example, three pending configs give each one an
                        // unread count of 3.
                        n.setUnreadCount(worker.pendingItems!!.size)
                        val analytics = worker.analytics as AnalyticsTracker
                        analytics.trackNotificationReceived(n)
                        val analytics2 = worker.applicationContext
                        val tracker = AnalyticsTracker(analytics2)
                        val sb = StringBuilder("")
                        sb.append(config.method).append("_resend")
                        tracker.trackInAppNotificationReceived(sb.toString(), "code", false)
                        val cache = worker.taskExecutor
                        // A DeleteReceivedTask for each config is queued on
                        // NotificationCacheManager.EXECUTOR, so the cache deletion runs apart from
                        // this loop.
                        NotificationCacheManager.EXECUTOR.execute(DeleteReceivedTask(cache, config, 0))
                        out.add(n)
                    }
                }
                if (out.size > 1) {
                    for (n in out) dispatcher.handleNotification(n)
                }
            }
            else -> {
                val n = target as NotificationData
                // For other kinds, the result is taken as the new database id of the target
                // NotificationData.
                n.setDataBaseId(data as Long?)
            }
        }
    }

    /**
     * Each branch delivers one listener event: the target is the event payload and p1 is the
     * listener receiving it.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            25 -> {
                val item = target as n5.j0_2
                (p1 as n5.t0).g(item)
            }
            26 -> {
                val token = target as n5.g1_2
                (p1 as n5.t0).m(token)
            }
            27 -> {
                val row = target as androidx.media3.common.text.CueGroup
                (p1 as Player.Listener).onCues(row)
            }
            28 -> {
                val ch = target as x5.x_2
                (p1 as n5.t0).g(ch.a.N)
            }
            else -> {
                val d = target as Metadata
                val data = p1 as Player.Listener
                data.onMetadata(d)
            }
        }
    }

    override fun onRefresh() {
        when (kind) {
            11 -> {
                val activity = target as NorleTixActivity
                if (CommonUtils.isNetworkConnected(activity)) {
                    // With a network connection, data for the current subTabKey is fetched again
                    // with true as the second argument; without one, only a toast is shown.
                    activity.viewModel.fetchData(activity.subTabKey, true)
                } else {
                    Toast.makeText(activity, R.string.noInternet, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                val feed = target as CommunityFeedFragment
                // The pull_down refresh event is sent before the network check, so it is recorded
                // even when the device is offline.
                val tracker = feed.analyticsTracker as AnalyticsTracker
                val bundle = tracker.buildBaseBundle()
                bundle.putString("action", "pull_down")
                tracker.sendEvent(bundle, "community_refresh")
                if (CommonUtils.isNetworkConnected(feed.getActivity())) {
                    feed.reloadFeed()
                } else {
                    feed.reloadFeed()
                    Toast.makeText(feed.getActivity(), R.string.noInternet, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onMonthScrolled(monthsScrolled: Int, changePercent: Int, currentMonth: Date) {
        val activity = target as GetPeriodInfoActivity
        val cal = Calendar.getInstance()
        // Field 2 is Calendar.MONTH, so the label is today's date moved by monthsScrolled months,
        // not currentMonth; Calendar carries across years, so January moved by -1 gives December
        // of the year before.
        cal.add(2, monthsScrolled)
        activity.binding.textOne.setText(DateFormatUtils.formatDate(9, cal.time))
    }

    override fun onSuccess(result: Any?) {
        val listener = target as (Any?) -> Any?
        if (kind == 15) {
            listener.invoke(result)
        } else {
            listener.invoke(result)
        }
    }

    /**
     * rolloutsState is ignored; the result is always an already-completed task holding the target.
     */
    override fun then(rolloutsState: Any?): Task<Any?> {
        val f = target as up.g_2
        return Tasks.forResult<Any?>(f)
    }
}
