/*
 * Groups static helpers in one companion: reminder scheduling, deeplink launching, parsing of
 * Datadog event-model pieces from Gson objects, hex and Parcel encoding, shadow-ban marking, a
 * Compose text-field host and a lazily built shared client. The reminder methods share one
 * pattern: each cancels its alarm by rebuilding the same PendingIntent through
 * buildReminderIntent, then registers it again if the session qualifies. A broadcast type and its
 * request code must therefore stay paired between the scheduling and cancelling calls. The
 * abstract part maps a flat item index onto the interval that holds it, and subclasses supply the
 * intervals. The companion fields are static state shared by every caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // kotlin.Result.Failure (the coroutine result that throwIfFailure rethrows) is internal to the stdlib
package app.util3

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker as AnalyticsTrackerImpl
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import androidx.core.view.ViewCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import g0.t0
import g1.n_2
import kotlin.Result.Failure
import ui.compose.u
import ui.compose.v_2
import ui.compose.w_2
import `in`.landeno.pregnancy.baby.app.broadcasts.AppBroadcastReceiver
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.ContentShoppable
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.NewOfferFreebieData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.response.OnboardingFreebieOuter
import `in`.landeno.pregnancy.baby.app.ui.activity.FreeGiftSelectedActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import androidx.compose.ui.Modifier
import app.callback2.s_2
import app.util.EnumMappers
import java.io.File
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ViewEvent
import com.datadog.android.telemetry.model.TelemetryDebugEvent
import app.prefs.EncryptedPrefs
import app.prefs.SharedPreferencesUtil
import app.prefs.AppPreferences
import app.helpers4.CommonHelper
import reminders.ReminderData as SnippetData
import timeutil.TimeUtils
import androidx.compose.runtime.Composer
import app.dispatch9.TaskDispatcher

/**
 * Subclasses supply getIntervals. getContentType and getKey both find the interval that contains a
 * flat index, then call that interval's lambdas with the index taken relative to the interval's
 * start.
 */
abstract class AppHelpers {

    /**
     * Turns a global index into one local to its interval. For an interval whose field a is 10,
     * index 13 gives localIndex 3, and that is what the interval's type lambda receives.
     */
    open fun getContentType(index: Int): Any? {
        val interval: j0.h_2 = getIntervals().p(index)
        val localIndex = index - interval.a
        return interval.c.getType().invoke(localIndex)
    }

    /**
     * The interval's key lambda is optional. When it is absent or returns null, a key built by
     * j0.f_2 from the global index is returned instead, so some non-null key comes back for each
     * index.
     */
    open fun getKey(index: Int): Any {
        val interval: j0.h_2 = getIntervals().p(index)
        val localIndex = index - interval.a
        val key: v00.c_2? = interval.c.getKey()
        if (key != null) {
            val result = key.invoke(localIndex)
            if (result != null) {
                return result
            }
        }
        return j0.f_2(index)
    }

    /**
     * Must cover every index passed to getContentType and getKey, since both look the index up
     * here before doing anything else.
     */
    abstract fun getIntervals(): c20.i_2

    companion object {
        @JvmField
        var sharedInstance: s4.a_2? = null

        const val FLAG_NONE = 0
        const val MODE_DEFAULT = 0
        const val TYPE_DEFAULT = 0
        const val STATE_DEFAULT = 0

        /**
         * Lowered only through decrementPendingCount, which stops at zero. Nothing here raises it.
         */
        @JvmField
        var pendingCount: Int = 0

        @Volatile
        @JvmField
        var cachedHandle: z9.d_2? = null

        @Volatile
        @JvmField
        var cachedClient: z9.c_2? = null

        @JvmField
        var weakContext: WeakReference<Context>? = null

        /**
         * Passes the receiver as the first constructor argument, so callers can write
         * core.createWriteOperation(...) instead of passing the core into ke.c_2 themselves.
         */
        @JvmStatic
        fun xb.a_2.createWriteOperation(
            datadogContext: sb.a_2,
            writeScope: v00.c_2,
            rumDataWriter: vb.a_2,
            eventType: Int,
            onWritten: v00.a_2?
        ): ke.c_2 {
            return ke.c_2(this, datadogContext, writeScope, rumDataWriter, eventType, onWritten)
        }

        /**
         * Copies the repost's deeplink, deeplink value and query parameters into a
         * ResponseListHomeBannerCardsDetails, the model DeeplinkHandler.getIntent takes. Nothing
         * happens for a null repost, for a null or empty deeplink, or when no Intent is resolved.
         */
        @JvmStatic
        fun openRepostDeeplink(context: Context, genericRepost: GenericRepost?) {
            if (genericRepost != null && genericRepost.deeplink != null && !genericRepost.deeplink.isEmpty()) {
                val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                responseListHomeBannerCardsDetails.deeplink = genericRepost.deeplink
                responseListHomeBannerCardsDetails.deeplink_value = genericRepost.deeplink_value
                responseListHomeBannerCardsDetails.deeplinkExtraValue = genericRepost.query_params
                val intentDeepLink = DeeplinkHandler(context).getIntent(responseListHomeBannerCardsDetails)
                if (intentDeepLink != null) {
                    context.startActivity(intentDeepLink)
                }
            }
        }

        /**
         * Launches the same way as openRepostDeeplink, with source set to "community", and then
         * logs a "click_reposted_content" event.
         */
        @JvmStatic
        fun openRepostFromCommunity(
            context: Context,
            genericRepost: GenericRepost?,
            firebaseAnalytics: AnalyticsTracker,
            feedId: Int
        ) {
            if (genericRepost != null && genericRepost.deeplink != null && !genericRepost.deeplink.isEmpty()) {
                val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                responseListHomeBannerCardsDetails.deeplink = genericRepost.deeplink
                responseListHomeBannerCardsDetails.deeplink_value = genericRepost.deeplink_value
                responseListHomeBannerCardsDetails.deeplinkExtraValue = genericRepost.query_params
                responseListHomeBannerCardsDetails.source = "community"
                val intentDeepLink = DeeplinkHandler(context).getIntent(responseListHomeBannerCardsDetails)
                if (intentDeepLink != null) {
                    context.startActivity(intentDeepLink)
                }
                // The event is sent whenever the deeplink is non-empty, even if no Intent was
                // resolved. id carries feedId, content_type carries the deeplink and
                // base_article_id carries its value.
                val deeplink = genericRepost.deeplink
                val deeplinkValue = genericRepost.deeplink_value
                val tracker = firebaseAnalytics as AnalyticsTracker
                val bundle = tracker.buildBaseBundle()
                bundle.putInt("id", feedId)
                bundle.putString("content_type", deeplink)
                bundle.putString("base_article_id", deeplinkValue)
                tracker.sendEvent(bundle, "click_reposted_content")
            }
        }

        /**
         * Resolves the same way as openRepostDeeplink, but the deeplink fields come from a
         * shoppable item.
         */
        @JvmStatic
        fun openShoppableDeeplink(context: Context, contentShoppable: ContentShoppable?) {
            if (contentShoppable != null && contentShoppable.deeplink != null && !contentShoppable.deeplink.isEmpty()) {
                val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                responseListHomeBannerCardsDetails.deeplink = contentShoppable.deeplink
                responseListHomeBannerCardsDetails.deeplink_value = contentShoppable.deeplink_value
                responseListHomeBannerCardsDetails.deeplinkExtraValue = contentShoppable.query_params
                val intentDeepLink = DeeplinkHandler(context).getIntent(responseListHomeBannerCardsDetails)
                if (intentDeepLink != null) {
                    context.startActivity(intentDeepLink)
                }
            }
        }

        /**
         * Cancels both daily alarms first, so a user who is neither TTC nor a mother ends up with
         * neither. Otherwise they are set again: 21:00 with type REMINDER_TYPE_DAILY_LOGGER and
         * request code 2100, and 07:00 with REMINDER_TYPE_MORNING and request code 2107.
         */
        @JvmStatic
        fun scheduleEveningReminders(context: Context) {
            val alarmManager = context.getSystemService("alarm") as AlarmManager
            alarmManager.cancel(buildReminderIntent(context, REMINDER_TYPE_DAILY_LOGGER, 2100))
            alarmManager.cancel(buildReminderIntent(context, REMINDER_TYPE_MORNING, 2107))
            val accessor = SessionManager2.Companion
            if (accessor.getInstance(context).isTtc() || accessor.getInstance(context).isMother()) {
                val alarmManager2 = context.getSystemService("alarm") as AlarmManager
                val calendar = Calendar.getInstance()
                // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, and
                // field 5 below is DATE. Called at 22:15, 21:00 today has already passed, so the
                // first trigger moves to 21:00 tomorrow.
                calendar[11] = 21
                calendar[12] = 0
                calendar[13] = 0
                calendar[14] = 0
                if (calendar.timeInMillis < System.currentTimeMillis()) {
                    calendar.add(5, 1)
                }
                // Type 0 is RTC_WAKEUP and 86400000 ms is one day. An inexact repeating alarm lets
                // the system shift delivery so it can batch alarms.
                alarmManager2.setInexactRepeating(
                    0,
                    calendar.timeInMillis,
                    86400000L,
                    buildReminderIntent(context, REMINDER_TYPE_DAILY_LOGGER, 2100)
                )
                val calendar2 = Calendar.getInstance()
                // Called at 06:30, the 07:00 trigger stays today. Called at 07:05, it moves to
                // tomorrow.
                calendar2[11] = 7
                calendar2[12] = 0
                calendar2[13] = 0
                calendar2[14] = 0
                if (calendar2.timeInMillis < System.currentTimeMillis()) {
                    calendar2.add(5, 1)
                }
                alarmManager2.setInexactRepeating(
                    0,
                    calendar2.timeInMillis,
                    86400000L,
                    buildReminderIntent(context, REMINDER_TYPE_MORNING, 2107)
                )
            }
        }

        /**
         * Clears the 08:00 daily scan-test alarm first. It is set again only for a pregnant user,
         * and only while the remote config's scan_test_notification exists and has
         * show_notification on.
         */
        @JvmStatic
        fun scheduleScanTestNotification(context: Context) {
            (context.getSystemService("alarm") as AlarmManager).cancel(
                buildReminderIntent(context, REMINDER_TYPE_SCAN_TEST, 2200)
            )
            if (SessionManager2.getInstance(context).isPregnant()) {
                if ((TaskDispatcher.getInstance().target as FirebaseConfig).scan_test_notification != null && (TaskDispatcher.getInstance().target as FirebaseConfig).scan_test_notification.show_notification) {
                    val alarmManager = context.getSystemService("alarm") as AlarmManager
                    val calendar = Calendar.getInstance()
                    calendar[11] = 8
                    calendar[12] = 0
                    calendar[13] = 0
                    calendar[14] = 0
                    if (calendar.timeInMillis < System.currentTimeMillis()) {
                        calendar.add(5, 1)
                    }
                    alarmManager.setInexactRepeating(
                        0,
                        calendar.timeInMillis,
                        86400000L,
                        buildReminderIntent(context, REMINDER_TYPE_SCAN_TEST, 2200)
                    )
                }
            }
        }

        /**
         * Values sent as EXTRA_BROADCAST_TYPE. Each one is paired with one fixed request code in
         * the calls below.
         */
        private const val REMINDER_TYPE_DAILY_LOGGER = 10000
        private const val REMINDER_TYPE_MORNING = 10001
        private const val REMINDER_TYPE_SCAN_TEST = 11000

        /**
         * An alarm is identified by the request code and the Intent's component.
         * Intent.filterEquals ignores extras, so cancelling works by rebuilding the PendingIntent
         * with the same request code. Two calls that differ only in broadcastType resolve to the
         * same PendingIntent. FLAG_IMMUTABLE keeps the extras fixed once the PendingIntent exists.
         */
        @JvmStatic
        fun buildReminderIntent(context: Context, broadcastType: Int, requestCode: Int): PendingIntent {
            val intent = Intent(context, AppBroadcastReceiver::class.java)
            intent.putExtra("EXTRA_BROADCAST_TYPE", broadcastType)
            return PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * Login reminders count from FIRST_LOGIN_TIME. loginDay 0 fires ten minutes after it, and
         * any other value fires loginDay days later at 10:00:00. loginDay is also the broadcast
         * type, and loginDay + 6000 is the request code that cancelReminder rebuilds.
         */
        @JvmStatic
        fun scheduleLoginReminder(
            context: Context,
            alarmManager: AlarmManager,
            loginDay: Int
        ) {
            val sessionManager = AppPreferences(context)
            val calendar = Calendar.getInstance()
            // A missing key reads as 0, the epoch, so the computed time lies in the past and
            // nothing is scheduled.
            calendar.timeInMillis = sessionManager.getContextPrefs()
                .getLong("FIRST_LOGIN_TIME", 0L)

            if (loginDay == 0) {
                calendar.add(Calendar.MINUTE, 10)
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, loginDay)
                // A first login at 18:40 with loginDay 3 gives 10:00 three days later.
                // Milliseconds are not reset here.
                calendar[Calendar.HOUR_OF_DAY] = 10
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
            }
            val alarmTime = calendar.timeInMillis
            // Past times are dropped rather than moved forward. On API levels above 32 no alarm is
            // set here.
            if (alarmTime < System.currentTimeMillis() || Build.VERSION.SDK_INT > 32) {
                return
            }
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                alarmTime,
                buildReminderIntent(context, loginDay, loginDay + 6000)
            )
        }

        /**
         * Clears the six login reminders for days 0, 1, 3, 7, 14 and 30 (request codes 6000 to
         * 6030). They are scheduled again only when the session has a non-empty GUID or token and
         * a non-empty creation time.
         */
        @JvmStatic
        fun scheduleAllReminders(context: Context) {
            val sessionManager = AppPreferences(context)
            val alarmManager = context.getSystemService("alarm") as AlarmManager

            cancelReminder(0, context)
            cancelReminder(1, context)
            cancelReminder(3, context)
            cancelReminder(7, context)
            cancelReminder(14, context)
            cancelReminder(30, context)

            val accessor = SessionManager2.Companion
            if (accessor.getInstance(context).getGuidOrToken().isNotEmpty() && accessor.getInstance(context)
                    .getCreatedAt().isNotEmpty()
            ) {
                // The first login time is derived once from createdAt, read as UTC in yyyy-MM-dd
                // HH:mm:ss. A parse failure is reported to Crashlytics and stores 0. That makes
                // every scheduleLoginReminder call below return early, and lets the next call try
                // the parse again.
                if (sessionManager.getContextPrefs()
                        .getLong("FIRST_LOGIN_TIME", 0L) == 0L
                ) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    var firstLoginTime = 0L
                    try {
                        firstLoginTime = sdf.parse(accessor.getInstance(context).getCreatedAt()).time
                    } catch (e: ParseException) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    sessionManager.setFirstLoginTime(firstLoginTime)
                }
                scheduleLoginReminder(context, alarmManager, 0)
                scheduleLoginReminder(context, alarmManager, 1)
                scheduleLoginReminder(context, alarmManager, 3)
                scheduleLoginReminder(context, alarmManager, 7)
                scheduleLoginReminder(context, alarmManager, 14)
                scheduleLoginReminder(context, alarmManager, 30)
            }
        }

        /**
         * Cancels the alarm with type 20 and request code 7000. An IllegalStateException from this
         * is recorded in Crashlytics instead of propagating.
         */
        @JvmStatic
        fun cancelDailyReminder(context: Context) {
            try {
                (context.getSystemService("alarm") as AlarmManager)
                    .cancel(buildReminderIntent(context, 20, 7000))
            } catch (e: IllegalStateException) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Weekly pregnancy reminder with type 7000 and request code 9000, set only while the
         * session is pregnant.
         */
        @JvmStatic
        fun scheduleWeeklyReminder(context: Context) {
            (context.getSystemService("alarm") as AlarmManager)
                .cancel(buildReminderIntent(context, 7000, 9000))
            if (SessionManager2.getInstance(context)
                    .isPregnant()
            ) {
                val alarmManager = context.getSystemService("alarm") as AlarmManager
                // The !! makes a null pregnancy time throw a NullPointerException here.
                val today = CommonHelper.getPregnancyTime(context)!!
                val dayOfWeek = today.day
                val calendar = Calendar.getInstance()
                a.a_2.D(calendar)
                calendar[11] = 10
                calendar[12] = 15
                calendar[13] = 0
                calendar[14] = 0
                // Moves the trigger to the next day whose day value is 1. With dayOfWeek 3 it
                // moves 5 days ahead. With dayOfWeek 1 it stays today at 10:15 unless that time
                // has passed, in which case it moves 7 days.
                if (dayOfWeek != 1 || calendar.timeInMillis < System.currentTimeMillis()) {
                    calendar.add(5, 8 - dayOfWeek)
                }
                // 604800000 ms is seven days, so the alarm repeats weekly from that first trigger.
                alarmManager.setInexactRepeating(
                    0,
                    calendar.timeInMillis,
                    604800000L,
                    buildReminderIntent(context, 7000, 9000)
                )
            }
        }

        /**
         * One-shot exact alarm set one minute before the stored snippet session time, with type
         * 15000 and request code 12000.
         */
        @JvmStatic
        fun scheduleSnippetReminder(context: Context) {
            val alarmManager = context.getSystemService("alarm") as AlarmManager
            AppPreferences.lock
            (context.getSystemService("alarm") as AlarmManager)
                .cancel(buildReminderIntent(context, 15000, 12000))
            Calendar.getInstance()
            var snippetDataStr: String? = null
            // Any failure opening or reading the encrypted preferences leaves the string null.
            // Gson returns null for null input, so this path schedules nothing after the cancel.
            try {
                snippetDataStr = EncryptedPrefs.getEncryptedPrefs(context, "snippet_data")
                    .getString("snippet_data", null)
            } catch (ignored: Exception) {
            }
            val snippetData = AppPreferences.gson.fromJson(
                snippetDataStr,
                SnippetData::class.java
            ) as SnippetData?
            var timeInMillis: Long = 0
            if (snippetData == null || snippetData.sessionTime == null || snippetData.sessionTime.isEmpty()) {
            } else {
                // If TimeUtils.toCalendar yields 19:30 today, the alarm is set for 19:29. Called
                // at 20:00, it moves to 19:29 tomorrow.
                val cal = TimeUtils.toCalendar(snippetData.sessionTime)
                cal.add(Calendar.MINUTE, -1)
                if (cal.timeInMillis < System.currentTimeMillis()) {
                    cal.add(Calendar.DATE, 1)
                }
                timeInMillis = cal.timeInMillis
            }
            // Zero means no usable session time. Above API 32 no alarm is set here either.
            if (timeInMillis == 0L || Build.VERSION.SDK_INT > 32) {
            } else {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    timeInMillis,
                    buildReminderIntent(context, 15000, 12000)
                )
            }
        }

        /**
         * Sums the elevations of every ancestor that is a View, stopping at the first parent that
         * is not, and hands the total to the drawable. Ancestors at elevations 2 and 4 give 6.
         * Nothing is done while the drawable's elevation overlay is off.
         */
        @JvmStatic
        fun updateParentElevation(view: View, drawable: MaterialShapeDrawable) {
            if (drawable.isElevationOverlayEnabled) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                while (parent is View) {
                    val parentView: View = parent
                    elevation += ViewCompat.getElevation(parentView)
                    parent = parentView.parent
                }
                // The drawable's setter compares with the stored value and refreshes its z only
                // when it differs.
                drawable.parentAbsoluteElevation = elevation
            }
        }

        /**
         * Daily reminder about 23.5 hours after the day's first open, or after now when no
         * first-open time is stored, with type 40 and request code 8000. The time is moved out of
         * the night hours.
         */
        @JvmStatic
        fun scheduleFirstOpenReminder(context: Context) {
            val alarmManager = context.getSystemService("alarm") as AlarmManager
            val sessionManager = AppPreferences(context)

            (context.getSystemService("alarm") as AlarmManager)
                .cancel(buildReminderIntent(context, 40, 8000))
            val firstOpenTimeToday = sessionManager.getContextPrefs()
                .getLong("FIRST_OPEN_TIME_TODAY", 0L)

            val calendar = Calendar.getInstance()
            if (firstOpenTimeToday != 0L) {
                calendar.timeInMillis = firstOpenTimeToday
            } else {
                calendar.timeInMillis = System.currentTimeMillis()
            }
            calendar.add(Calendar.HOUR_OF_DAY, 23)
            calendar.add(Calendar.MINUTE, 30)
            // A first open at 04:00 gives 03:30 the next day, moved to 06:00. One at 23:50 gives
            // 23:20, set to 23:00. One at 01:00 gives 00:30 the next day, moved back to 23:00 on
            // the evening of the open, 22 hours later.
            if (calendar[Calendar.HOUR_OF_DAY] >= 3 && calendar[Calendar.HOUR_OF_DAY] <= 5) {
                calendar[Calendar.HOUR_OF_DAY] = 6
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
            } else if (calendar[Calendar.HOUR_OF_DAY] >= 23) {
                calendar[Calendar.HOUR_OF_DAY] = 23
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
            } else if (calendar[Calendar.HOUR_OF_DAY] >= 0 && calendar[Calendar.HOUR_OF_DAY] <= 2) {
                calendar.add(Calendar.DATE, -1)
                calendar[Calendar.HOUR_OF_DAY] = 23
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
            }

            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                buildReminderIntent(context, 40, 8000)
            )
        }

        /**
         * Weekly reminder for mothers, aligned to the weekday of the profile's
         * AppConfigKeys.DATE_OF_BIRTH, with type 12000 and request code 10000. It does not cancel
         * first; setting an alarm with an equal PendingIntent replaces the earlier one.
         */
        @JvmStatic
        fun scheduleWeeklyBirthdayReminder(context: Context) {
            val accessor = SessionManager2.Companion
            if (accessor.getInstance(context)
                    .isMother()
            ) {
                val alarmManager = context.getSystemService("alarm") as AlarmManager
                val strDate =
                    accessor.getInstance(context)
                        .getProfileField(AppConfigKeys.DATE_OF_BIRTH)
                val weekCount: Int
                // weekCount is the getDaysBetween result modulo 7. A missing or unparsable date is
                // reported and treated as 1.
                weekCount = try {
                    (q20.Preconditions2.getDaysBetween(SimpleDateFormat("yyyy-MM-dd").parse(strDate), Date()) % 7L).toInt()
                } catch (e: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                    1
                }
                val calendar = Calendar.getInstance()
                a.a_2.D(calendar)
                calendar[11] = 10
                calendar[12] = 15
                calendar[13] = 0
                calendar[14] = 0
                // 17 days gives weekCount 3, so the first trigger is 4 days ahead at 10:15.
                // weekCount 0 keeps today unless 10:15 has passed, in which case it moves 7 days.
                if (weekCount != 0 || calendar.timeInMillis < System.currentTimeMillis()) {
                    val diffDays = 7 - weekCount
                    calendar.add(Calendar.DATE, diffDays)
                }
                alarmManager.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    AlarmManager.INTERVAL_DAY * 7,
                    buildReminderIntent(context, 12000, 10000)
                )
            }
        }

        /**
         * Fires a broadcast of type 14000 after minutesDelay minutes, carrying the notification id
         * and group id to dismiss. Request code 11000 is fixed, so a newer call replaces a
         * still-pending alarm. 30 minutes adds 1,800,000 ms to now.
         */
        @JvmStatic
        fun scheduleDelayedBroadcast(
            context: Context,
            minutesDelay: Long,
            notificationId: Int,
            notificationGroupId: Int
        ) {
            val alarmManager = context.getSystemService("alarm") as AlarmManager
            val currentTimeMillis = System.currentTimeMillis()
            val triggerAtMillis = TimeUnit.MINUTES.toMillis(minutesDelay) + currentTimeMillis
            val intent = Intent(context, AppBroadcastReceiver::class.java)
            intent.putExtra("EXTRA_BROADCAST_TYPE", 14000)
            intent.putExtra("DISMISS_NOTIFICATION_ID", notificationId)
            intent.putExtra("DISMISS_NOTIFICATION_GROUP_ID", notificationGroupId)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                11000,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            if (Build.VERSION.SDK_INT > 32) {
                // The trigger time is wall-clock based, so an RTC alarm type is required
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    triggerAtMillis,
                    pendingIntent
                )
            } else {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerAtMillis,
                    pendingIntent
                )
            }
        }

        /**
         * Rethrows the exception held in a kotlin.Result failure value. Any other value, null
         * included, passes through with no effect.
         */
        @JvmStatic
        fun throwIfFailure(result: Any?) {
            if (result is Failure) {
                throw result.exception
            }
        }

        /**
         * Boxes a throwable in the same internal failure value that throwIfFailure recognises, so
         * throwIfFailure(wrapException(e)) throws e.
         */
        @JvmStatic
        fun wrapException(exception: Throwable): Any {
            return Failure(exception)
        }

        /**
         * A Compose restartable group. It records which parameters changed, then either skips or
         * emits a text field through x00.a_2.b. It registers h0.p_2 with the same arguments so
         * Compose can rerun the call on recomposition.
         */
        @JvmStatic
        fun textFieldHost(
            state: i0.a_2,
            modifier: Modifier,
            scrollState: u,
            textStyle: t0,
            layoutSpec: g0.g_2,
            transformation: g0.e_2,
            interactionSource: d0.l,
            enabled: Boolean,
            onResult: v00.c_2,
            composerParam: Composer,
            changed: Int
        ) {
            val composer = composerParam as Composer
            composer.startRestartGroup(1485410512)
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or
                0x6406080 or (if (composer.changedInstance(onResult)) 536870912 else 268435456)
            val resolvedScrollState: u
            val resolvedInteractionSource: d0.l
            var resolvedEnabled = enabled
            // When the dirty bits match the unchanged pattern and composer.skipping allows it, the body
            // is skipped, and the given scroll state and interaction source are reused.
            if ((0x12492493 and dirty) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedScrollState = scrollState
                resolvedInteractionSource = interactionSource
            } else {
                composer.startDefaults()
                val empty = Composer.Empty
                val defaultsDirty: Int
                // When bit 1 of changed is set and the defaults are still valid, the passed scroll
                // state and interaction source are kept as they are.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    defaultsDirty = dirty and 0xfe3ffc7f.toInt()
                    resolvedScrollState = scrollState
                    resolvedInteractionSource = interactionSource
                } else {
                    // Otherwise the defaults are computed. The scroll state comes from n_2.c with
                    // saver u.t and a remembered v_2(0) initializer, and the interaction source
                    // comes from a.a_2.j. enabled is forced to true whatever was passed.
                    val textDefaults: i0.o_2 = w_2.a
                    val inputs = arrayOf<Any>()
                    val saver: s_2 = u.t
                    val inputsChanged = composer.changed(0) or composer.changed(0)
                    var initializer = composer.rememberedValue()
                    if (inputsChanged || initializer === empty) {
                        initializer = v_2(0)
                        composer.updateRememberedValue(initializer)
                    }
                    resolvedScrollState = n_2.c(inputs, saver, initializer as v00.a_2, composer, 0, 4) as u
                    resolvedInteractionSource = a.a_2.j(composer)
                    defaultsDirty = dirty and 0xfe3ffc7f.toInt()
                    resolvedEnabled = true
                }
                composer.endDefaults()
                val shifted = defaultsDirty shr 3
                val stateFlags = defaultsDirty and 0xe or 0x1b0
                val stateChanged = (stateFlags and 0xe xor 6) > 4 && composer.changed(state) || (stateFlags and 6) == 4
                // The controller is remembered across recompositions. It is rebuilt from
                // textStyle, state and transformation only when state is reported changed or
                // nothing was remembered yet. A change to textStyle or transformation alone does
                // not rebuild it.
                var controller = composer.rememberedValue()
                if (stateChanged || controller === empty) {
                    controller = i0.c_2(b0.q_2(textStyle, state, transformation))
                    composer.updateRememberedValue(controller)
                }
                x00.a_2.b(
                    modifier,
                    resolvedScrollState,
                    controller as i0.c_2,
                    textStyle,
                    resolvedInteractionSource,
                    resolvedEnabled,
                    layoutSpec,
                    transformation,
                    onResult,
                    composer,
                    shifted and 0xe or 0x36c36c00,
                    defaultsDirty shr 27 and 0xe
                )
            }
            // endRestartGroup returns null when nothing in the group read state. Otherwise the
            // scope gets a lambda that repeats this call with the resolved values, so a restart
            // reuses them instead of recomputing defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(h0.p_2(
                    state,
                    modifier,
                    resolvedScrollState,
                    textStyle,
                    layoutSpec,
                    transformation,
                    resolvedInteractionSource,
                    resolvedEnabled,
                    onResult,
                    changed
                ))
            }
        }

        /**
         * Rebuilds the PendingIntent that scheduleLoginReminder registered for the same day value
         * (request code broadcastType + 6000) and cancels its alarm. Cancelling one that was never
         * set does nothing.
         */
        @JvmStatic
        fun cancelReminder(broadcastType: Int, context: Context) {
            val alarmManager = context.getSystemService("alarm") as AlarmManager
            alarmManager.cancel(
                buildReminderIntent(context, broadcastType, broadcastType + 6000)
            )
        }

        /**
         * Appends one rule per key whose value is an object with a non-empty "k" string, splitting
         * k on commas; "v" reads as empty when absent. {"r1":{"k":"a,b","v":"x"}} adds rule r1
         * with keywords [a, b] and value x. Rules go into the shared list sf.a_2.d, so loading
         * twice keeps duplicates.
         */
        @JvmStatic
        fun loadKeywordRules(rules: JSONObject) {
            val keys = rules.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val entry = rules.optJSONObject(key) ?: continue
                val keywords = entry.optString("k")
                val value = entry.optString("v")
                if (keywords.length == 0) {
                    continue
                }
                sf.a_2.d.add(sf.a_2(key, keywords.split(","), value))
            }
        }

        /**
         * 0 and any unknown value give rounded corners. Only 1 gives cut corners, matching
         * Material's CornerFamily values.
         */
        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return RoundedCornerTreatment()
                }
                return CutCornerTreatment()
            }
            return RoundedCornerTreatment()
        }

        /**
         * Decodes two hex digits per byte and accepts either case: "0aFF" gives bytes 10 and -1
         * (0xFF as a signed byte). An odd length or any non-hex character throws
         * IllegalArgumentException. An empty string gives an empty array.
         */
        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            val size = hex.length / 2
            val bytes = ByteArray(size)
            for (index in 0 until size) {
                val charIndex = index * 2
                val high = Character.digit(hex[charIndex], 16)
                val low = Character.digit(hex[charIndex + 1], 16)
                if (high == -1 || low == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                bytes[index] = (high * 16 + low).toByte()
            }
            return bytes
        }

        /**
         * Gets the core from qb.b_2.a(null) and builds two readers. When either reader's a() check
         * fails, one entry with each reader's name() and b() goes to the internal logger, with
         * telemetry and user targets, and onReadable does not run. The callback runs only when
         * both checks pass.
         */
        @JvmStatic
        fun enableDeviceStatsIfReadable(feature: re.d_2) {
            val sdkCore: xb.a_2 = qb.b_2.a(null)
            val internalLogger: rb.c_2 = sdkCore.i()
            val onReadable = b0.i_2(feature, sdkCore, sdkCore, 10)
            File("/sys/devices/system/cpu/")
            val cpuReader = we.a_2()
            File("/proc/meminfo")
            val readers = listOf<we.c_2>(cpuReader, we.b_2())
            // Report the reader states once if any of them cannot read its source
            if (readers.any { !it.a() }) {
                t8.a_2.y(
                    internalLogger,
                    3,
                    listOf(rb.b_2.TELEMETRY, rb.b_2.USER),
                    re.b_2.j,
                    null,
                    mapOf("device_stats" to readers.associate { it.name() to it.b() }),
                    8
                )
                return
            }
            onReadable.invoke()
        }

        /**
         * True only when the stored onboarding freebie data exists and its product list is
         * non-null and non-empty. The argument must be an AppPreferences, or the cast throws.
         */
        @JvmStatic
        fun hasFreebieProducts(sharedPreferencesUtil: SharedPreferencesUtil): Boolean {
            val freebieData: OnboardingFreebieOuter? =
                (sharedPreferencesUtil as AppPreferences).onboardingFreebieProduct

            return freebieData?.freebieProductDetails?.isNotEmpty() == true
        }

        /**
         * Writes a 1 marker followed by the object, or a lone 0 for null. The reading side must
         * read the int first, and read the object only after a 1. The flags argument is 0.
         */
        @JvmStatic
        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Both objects go in as JSON strings under FreeGiftSelected and ProductData. Gson writes a
         * null object as the text "null", so the extra is present even then.
         */
        @JvmStatic
        fun openFreeGiftScreen(
            context: Context,
            freeGiftOuter: NewOfferFreebieData?,
            screenFrom: String,
            productDetails: ResponseGeneralData?,
            isFromP2M: Boolean
        ) {
            val bundle = Bundle()
            bundle.putString("FreeGiftSelected", Gson().toJson(freeGiftOuter))
            bundle.putString("ProductData", Gson().toJson(productDetails))
            bundle.putString("ScreenName", screenFrom)
            bundle.putBoolean("isFromP2M", isFromP2M)
            EnumMappers.startActivityWithExtras(
                context,
                FreeGiftSelectedActivity::class.java,
                bundle
            )
        }

        /**
         * Produces lowercase hex, two characters per byte. Masking with 0xFF turns -1 into 255,
         * which gives "ff", and 10 gives "0a". Passing the result to hexToBytes restores the
         * original bytes.
         */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val hexArray = "0123456789abcdef".toCharArray()
            val hexChars = CharArray(bytes.size * 2)
            for (j in bytes.indices) {
                val byteValue = bytes[j].toInt() and 0xFF
                hexChars[j * 2] = hexArray[byteValue / 16]
                hexChars[j * 2 + 1] = hexArray[byteValue % 16]
            }
            return String(hexChars)
        }

        /**
         * Stops at zero: a call when pendingCount is 0 leaves it unchanged.
         */
        @JvmStatic
        fun decrementPendingCount() {
            var count = pendingCount
            if (count > 0) {
                count--
                pendingCount = count
            }
        }

        /**
         * Picks the Html.fromHtml overload by API level. Callers pass flags first and source
         * second, the reverse of the platform method's order.
         */
        @JvmStatic
        fun fromHtml(flags: Int, source: String): Spanned {
            if (Build.VERSION.SDK_INT >= 24) {
                return Html.fromHtml(source, flags)
            }
            @Suppress("DEPRECATION")
            return Html.fromHtml(source)
        }

        /**
         * get returns null for an absent key, so a missing id or url makes .asString throw
         * NullPointerException, while the optional keys just become null. Failures are rethrown as
         * JsonParseException. {"id":"v1","url":"/home"} yields a view with null referrer, name and
         * inForeground.
         */
        @JvmStatic
        fun parseActionEventView(jsonObject: JsonObject): ActionEvent.ActionEventView {
            try {
                val id = jsonObject.get("id").asString
                val referrer = jsonObject.get("referrer")?.asString
                val url = jsonObject.get("url").asString
                val name = jsonObject.get("name")?.asString
                val inForeground = jsonObject.get("in_foreground")?.asBoolean
                return ActionEvent.ActionEventView(id, referrer, url, inForeground, name)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type ActionEventView", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type ActionEventView", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type ActionEventView", e)
            }
        }

        /**
         * id is required and current_locale is optional. The three caught exception types all
         * become a JsonParseException naming Application.
         */
        @JvmStatic
        fun parseApplication(jsonObject: JsonObject): ViewEvent.Application {
            try {
                val id = jsonObject.get("id").asString
                val currentLocale = jsonObject.get("current_locale")?.asString
                return ViewEvent.Application(id, currentLocale)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Application", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Application", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Application", e)
            }
        }

        /**
         * Keys not in ViewEvent.Account.RESERVED_PROPERTIES are kept in additionalProperties in
         * insertion order, as raw JsonElement values, so unknown fields survive the parse.
         */
        @JvmStatic
        fun parseAccount(jsonObject: JsonObject): ViewEvent.Account {
            try {
                val id = jsonObject.get("id").asString
                val name = jsonObject.get("name")?.asString
                val additionalProperties = LinkedHashMap<String, Any?>()
                for (entry in jsonObject.entrySet()) {
                    if (entry.key !in ViewEvent.Account.RESERVED_PROPERTIES) {
                        additionalProperties[entry.key] = entry.value
                    }
                }
                return ViewEvent.Account(id, name, additionalProperties)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Account", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Account", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Account", e)
            }
        }

        /**
         * test_execution_id is the only field, and it is required.
         */
        @JvmStatic
        fun parseCiTest(jsonObject: JsonObject): ViewEvent.CiTest {
            try {
                val testExecutionId = jsonObject.get("test_execution_id").asString
                return ViewEvent.CiTest(testExecutionId)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type CiTest", e)
            }
        }

        /**
         * test_id and result_id are required, and injected is optional.
         */
        @JvmStatic
        fun parseSynthetics(jsonObject: JsonObject): ViewEvent.Synthetics {
            try {
                val testId = jsonObject.get("test_id").asString
                val resultId = jsonObject.get("result_id").asString
                val injected = jsonObject.get("injected")?.asBoolean
                return ViewEvent.Synthetics(testId, resultId, injected)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            }
        }

        /**
         * min, max and average are required and metric_max is optional. The values stay as Gson
         * Number instances.
         */
        @JvmStatic
        fun parseFlutterBuildTime(jsonObject: JsonObject): ViewEvent.FlutterBuildTime {
            try {
                val min = jsonObject.get("min").asNumber
                val max = jsonObject.get("max").asNumber
                val average = jsonObject.get("average").asNumber
                val metricMax = jsonObject.get("metric_max")?.asNumber
                return ViewEvent.FlutterBuildTime(min, max, average, metricMax)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type FlutterBuildTime", e)
            }
        }

        /**
         * Reads only a required id.
         */
        @JvmStatic
        fun parseSession(jsonObject: JsonObject): TelemetryDebugEvent.Session {
            try {
                val id = jsonObject.get("id").asString
                return TelemetryDebugEvent.Session(id)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Session", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Session", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Session", e)
            }
        }

        /**
         * Whether the view shows text that must be treated as sensitive: password fields,
         * card numbers passing the Luhn check, phone numbers and e-mail addresses.
         */
        @JvmStatic
        fun isSensitiveInput(view: View?): Boolean {
            if (view is TextView) {
                // Input type 128, or a password transformation, counts as sensitive at once and
                // skips the text checks.
                if (view.inputType != 128 && view.transformationMethod !is PasswordTransformationMethod) {
                    // Whitespace is removed so that a grouped number such as "1000 0000 0008" is
                    // checked as 12 digits.
                    val digits = Regex("\\s").replace(vf.f_2.h(view), "")
                    val length = digits.length
                    var isCardNumber = false
                    if (length in 12..19) {
                        var allDigits = true
                        var sum = 0
                        var doubleDigit = false
                        // Luhn check from the rightmost digit, doubling every second digit. A
                        // doubled digit above 9 becomes digit % 10 + 1, so 7 doubles to 14 and
                        // counts as 5. For 100000000008 the sum is 8 + 2 = 10, which passes.
                        for (index in length - 1 downTo 0) {
                            val ch = digits[index]
                            if (!ch.isDigit()) {
                                allDigits = false
                                break
                            }
                            var digit = ch.digitToInt()
                            if (doubleDigit) {
                                digit *= 2
                                if (digit > 9) {
                                    digit = digit % 10 + 1
                                }
                            }
                            sum += digit
                            doubleDigit = !doubleDigit
                        }
                        isCardNumber = allDigits && sum % 10 == 0
                    }
                    // Text that is not a card number still counts as sensitive when the input type
                    // is 96, 112, 3 or 32, or when the whole text matches Patterns.EMAIL_ADDRESS.
                    // Otherwise the method returns false.
                    if (!isCardNumber && view.inputType != 96 && view.inputType != 112 && view.inputType != 3) {
                        val isEmail: Boolean
                        if (view.inputType == 32) {
                            isEmail = true
                        } else {
                            val text = vf.f_2.h(view)
                            isEmail = if (text.length == 0) false else Patterns.EMAIL_ADDRESS.matcher(text).matches()
                        }
                        if (!isEmail) {
                            return false
                        }
                    }
                }
                return true
            }
            // A null view, or one that is not a TextView, gives false.
            return false
        }

        /**
         * Appends the marker once: "liked" becomes "liked | Shadow Banned", and a second call
         * finds the marker and changes nothing. A null or empty value is replaced by the marker
         * alone.
         */
        @JvmStatic
        fun markShadowBanned(content: CommonFeedV2Outer) {
            if (content.user_commented != null && !content.user_commented.isEmpty()) {
                if (!content.user_commented.contains("Shadow Banned")) {
                    content.user_commented = content.user_commented + " | " + "Shadow Banned"
                }
            } else {
                content.user_commented = "Shadow Banned"
            }
        }

        @JvmStatic
        fun openLanguageSelection(context: Context?) {
            // A null context does nothing.
            if (context == null) {
                return
            }
            val intent = Intent(context, SelectLanguageActivity::class.java)
            intent.putExtra("HIDE_ALREADY_HAVE_AN_ACCOUNT", true)
            intent.putExtra("FOR_LANGUAGE_CHANGE", true)
            context.startActivity(intent)
        }

        /**
         * Returns whether the content's tags contain "shadow_ban", and marks user_commented when
         * they do. Any exception, including a null content, inner content or tag list, is recorded
         * in Crashlytics and yields false.
         */
        @JvmStatic
        fun handleShadowBan(content: CommonFeedV2Outer?, userId: Int, activity: Context): Boolean {
            try {
                var shadowBanned = content!!.content.tags.contains("shadow_ban")
                if (shadowBanned) {
                    markShadowBanned(content)
                } else if (shadowBanned && userId != SessionManager2.getInstance(activity).getUserIdInt()) {
                    shadowBanned = true
                }
                return shadowBanned
            } catch (e: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }
            return false
        }

        /**
         * Gives the same result as handleShadowBan, but created_by is parsed with Integer.parseInt
         * before the tag is acted on. A null or non-numeric creator id therefore ends in the catch
         * and returns false without marking the content.
         */
        @JvmStatic
        fun handleShadowBanWithCreator(
            content: CommonFeedV2Outer?,
            activity: androidx.fragment.app.FragmentActivity?
        ): Boolean {
            try {
                var shadowBanned = content!!.content.tags.contains("shadow_ban")
                val created_by = Integer.parseInt(content.content.created_by)
                if (shadowBanned) {
                    markShadowBanned(content)
                } else if (shadowBanned && created_by != SessionManager2.getInstance(activity)
                        .getUserIdInt()
                ) {
                    shadowBanned = true
                }
                return shadowBanned
            } catch (e: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            }
            return false
        }

        /**
         * Double-checked lazy creation. The unsynchronised read of the volatile cachedClient
         * returns an existing client quickly, and the re-read under the class lock stops two
         * threads from both building one. Only the application context is passed on, whatever
         * context the caller gives.
         */
        @JvmStatic
        fun getSharedClient(context: Context): z9.c_2 {
            val applicationContext = context.applicationContext
            val current = cachedClient
            if (current == null) {
                return synchronized(z9.c_2::class.java) {
                    var created = cachedClient
                    if (created == null) {
                        created = z9.c_2(bx.f_2(applicationContext, 5, false), 0)
                        cachedClient = created
                    }
                    created
                }
            }
            return current
        }

        /** fromHtml under the name the card holders call it by: the flags are used from API 24 on. */
        @JvmStatic
        fun fromHtmlCompat(flags: Int, source: String): Spanned = fromHtml(flags, source)
    }
}
