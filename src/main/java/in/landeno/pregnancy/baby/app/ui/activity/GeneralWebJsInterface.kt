/*
 * Exposes methods that a web page inside GeneralWebActivity calls from JavaScript, and turns each
 * call into native work on that activity. WebView runs these methods on its own bridge thread, so
 * most of them post a runnable to the UI thread instead of touching views directly. The runnable
 * is one of GeneralWebActionRunnable, WebViewUiRunnable, WebActionRunnable, GeneralWebRunnable or
 * PermissionAndLoadRunnable, and usually carries an integer action code. Other methods answer at
 * once from AppPreferences, notification settings or the activity's fields, and some log analytics
 * through the activity's chatClient cast to AnalyticsTracker. The vaccination pop-up methods share
 * two preference keys, "vaccination_disabled" and "vaccination_remind_later": one method writes
 * each key and another reads it back.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import androidx.core.app.NotificationManagerCompat
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface
import app.analytics.AnalyticsTracker
import app.cart.BaseNotificationActivity
import app.prefs.AppPreferences
import `in`.landeno.pregnancy.baby.app.data.models.RazorPayData
import `in`.landeno.pregnancy.baby.app.utils.WebAppInterface
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Locale
import util.ActivityIntents

/**
 * The constructor passes frontActivity, the activity's preferenceManager and a fixed screen name
 * to WebAppInterface. activity is kept as a property so every bridge method can reach its fields
 * and its currentActivity.
 */
class GeneralWebJsInterface(
    val activity: GeneralWebActivity,
    frontActivity: BaseNotificationActivity?
) : WebAppInterface(
    frontActivity,
    activity.preferenceManager,
    "GeneralWebActivity"
) {
    // Type token for RazorPayData
    class RazorPayDataType : com.google.gson.reflect.TypeToken<RazorPayData>()

    @JavascriptInterface
    fun getExtraData() {
        /**
         * Posts action code 13 through GeneralWebActionRunnable. currentActivity must be non-null
         * here, because the !! otherwise throws on the JavaScript bridge thread, and nothing
         * catches it.
         */
        activity.currentActivity!!.runOnUiThread(
            GeneralWebActionRunnable(
                activity,
                13
            )
        )
    }

    @JavascriptInterface
    fun webGoBack() {
        // Any exception raised while posting goes to Crashlytics as a non-fatal report instead of
        // propagating back into the page's JavaScript call, and action code 4 is then not posted.
        try {
            activity.runOnUiThread(
                GeneralWebActionRunnable(
                    activity,
                    4
                )
            )
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Records the tool view together with activity.previousScreen, so the event carries the screen
     * the user came from. chatClient must be an AnalyticsTracker, or the cast throws.
     */
    @JavascriptInterface
    fun fireViewedToolPage(tool: String) {
        (activity.chatClient as AnalyticsTracker).trackToolViewed(tool, activity.previousScreen)
    }

    @JavascriptInterface
    fun fireSuccessActionTool(tool: String, action: String) {
        (activity.chatClient as AnalyticsTracker).trackToolSuccessAction(tool, action)
    }

    @JavascriptInterface
    fun checkForBackPress(check: Boolean) {
        // A plain field write from the bridge thread; no view is touched, so nothing is posted to
        // the UI thread.
        activity.hasNativeBackHandler = check
    }

    @JavascriptInterface
    fun updateWaterReminder(timeInMillis: Long, enabled: Boolean) {
        // Hands the reminder time and the enabled flag to PermissionAndLoadRunnable on the UI
        // thread. If currentActivity is null, the ?. skips the post and the call does nothing.
        activity.currentActivity?.runOnUiThread(
            PermissionAndLoadRunnable(
                activity,
                timeInMillis,
                enabled
            )
        )
    }

    @JavascriptInterface
    fun removeLoader() {
        // The cast to GeneralWebActivity sits inside the try. If currentActivity is null or is
        // another activity type, the exception is recorded to Crashlytics and action code 11 is
        // not posted.
        try {
            (activity.currentActivity as GeneralWebActivity).runOnUiThread(
                GeneralWebActionRunnable(
                    activity,
                    11
                )
            )
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun showLoader(ad: Boolean) {
        // Uses the same guarded cast as removeLoader. The ad flag is passed first to
        // WebViewUiRunnable with code 3, while the other WebViewUiRunnable calls here pass the
        // activity first.
        try {
            (activity.currentActivity as GeneralWebActivity).runOnUiThread(
                WebViewUiRunnable(
                    ad,
                    activity,
                    3
                )
            )
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun setWaterReminder(timeInMillis: Long) {
        // Posts the same runnable as updateWaterReminder with enabled fixed to false. For example,
        // setWaterReminder(t) posts exactly what updateWaterReminder(t, false) posts.
        activity.currentActivity?.runOnUiThread(
            PermissionAndLoadRunnable(
                activity,
                timeInMillis,
                false
            )
        )
    }

    @JavascriptInterface
    fun stopWaterReminder() {
        // Runs directly on the bridge thread because WorkManager cancellation is asynchronous.
        // Cancelling a unique-work name that has nothing enqueued has no effect.
        val instance =
            androidx.work.WorkManager.getInstance(activity.context)
        instance
            .cancelUniqueWork("water_reminder_notification")
    }

    @JavascriptInterface
    fun openProductSearch() {
        HomeActivity().runOnUiThread(
            GeneralWebActionRunnable(
                activity,
                10
            )
        )
    }

    @JavascriptInterface
    fun setTopShareButton(show: Boolean) {
        // Posts through activity itself, so unlike the currentActivity variants this call does not
        // depend on currentActivity being set.
        activity.runOnUiThread(
            WebViewUiRunnable(
                activity,
                show,
                0
            )
        )
    }

    @JavascriptInterface
    fun openVideoReview(json: String) {
        // The JSON string is forwarded from here unparsed, with code 1. currentActivity must be
        // non-null.
        activity.currentActivity!!.runOnUiThread(
            WebActionRunnable(
                (activity),
                json,
                1
            )
        )
    }

    @JavascriptInterface
    fun initRazorPayPayment(data: String) {
        // Uses the two-argument WebActionRunnable constructor, which takes the data string first
        // and no action code. currentActivity must be non-null.
        activity.currentActivity!!.runOnUiThread(
            WebActionRunnable(
                data,
                activity
            )
        )
    }

    @JavascriptInterface
    fun openPaytmPG(data: String) {
        activity.currentActivity!!.runOnUiThread(
            WebActionRunnable(
                (activity),
                data,
                2
            )
        )
    }

    @JavascriptInterface
    fun checkFailedPayment() {
        activity.runOnUiThread(
            GeneralWebActionRunnable(
                activity,
                1
            )
        )
    }

    @JavascriptInterface
    fun addToCart(data: String) {
        activity.currentActivity!!.runOnUiThread(
            GeneralWebActionRunnable(
                activity,
                0
            )
        )
    }

    @JavascriptInterface
    fun buyNow(data: String) {
        activity.currentActivity!!.runOnUiThread(
            GeneralWebActionRunnable(
                activity,
                3
            )
        )
    }

    @JavascriptInterface
    fun setTopBar(show: Boolean) {
        try {
            activity.runOnUiThread(
                WebViewUiRunnable(
                    show,
                    activity,
                    1
                )
            )
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun enableBack(isEnabled: Boolean) {
        try {
            activity.runOnUiThread(
                WebViewUiRunnable(
                    activity,
                    isEnabled,
                    4
                )
            )
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun hideBackButton(isVisible: Boolean) {}

    @JavascriptInterface
    fun enableScrollToRefresh(isEnabled: Boolean) {
        try {
            activity.runOnUiThread(
                WebViewUiRunnable(
                    activity,
                    isEnabled,
                    2
                )
            )
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun setCart(refresh: Boolean, itemCount: Int, url: String) {
        try {
            // Passes the refresh flag, the item count and the URL to GeneralWebRunnable in one
            // post, so the three values reach the UI thread together.
            activity.runOnUiThread(
                GeneralWebRunnable(
                    activity,
                    refresh,
                    itemCount,
                    url
                )
            )
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun setTitle(data: String) {
        try {
            activity.runOnUiThread(
                WebActionRunnable(
                    activity,
                    data,
                    0
                )
            )
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun isNotificationPermissionEnabled(): Boolean {
        // The log message runs both checks again on every call, whatever the SDK level, so its
        // values can differ from the result only if settings change between the two reads.
        Log.d(
            "GeneralWebActivity",
            "Checking notification permission: SDK_INT=" + Build.VERSION.SDK_INT + ", Permission Granted=" + (androidx.core.content.ContextCompat.checkSelfPermission(
                activity,
                "android.permission.POST_NOTIFICATIONS"
            ) == 0) + ", Notifications Enabled=" + NotificationManagerCompat.from(activity)
                .areNotificationsEnabled()
        )
        // On API 33 and later, POST_NOTIFICATIONS is a runtime permission, so the result needs
        // both the grant (checkSelfPermission returning 0, PackageManager.PERMISSION_GRANTED) and
        // the app-level notification switch. Below 33, only the switch is checked. For example, on
        // API 34 with the permission granted but notifications turned off in settings, the result
        // is false.
        return if (Build.VERSION.SDK_INT >= 33) {
            androidx.core.content.ContextCompat.checkSelfPermission(
                activity,
                "android.permission.POST_NOTIFICATIONS"
            ) == 0 &&
                    NotificationManagerCompat.from(activity).areNotificationsEnabled()
        } else {
            NotificationManagerCompat.from(activity).areNotificationsEnabled()
        }
    }

    @JavascriptInterface
    fun isNotificationPermissionGranted(): Boolean {
        activity.currentActivity?.runOnUiThread(
            GeneralWebActionRunnable(
                activity,
                5
            )
        )
        // Action code 5 has only been posted at this point. The value returned is
        // activity.isPageFinished as read now, without waiting for that action to run.
        return activity.isPageFinished
    }

    @JavascriptInterface
    fun openUploadMediaAndPdf() {
        activity.currentActivity!!.runOnUiThread(
            GeneralWebActionRunnable(
                activity,
                6
            )
        )
    }

    @JavascriptInterface
    fun openUploadMedia() {
        activity.currentActivity!!.runOnUiThread(
            GeneralWebActionRunnable(
                activity,
                12
            )
        )
    }

    @JavascriptInterface
    override fun isAdOnForUser(): Boolean {
        // preferenceManager must be an AppPreferences for this cast.
        val savedSlots = (activity.preferenceManager as AppPreferences).adSlots
        // Ads count as on only when the saved slot list exists and has at least one entry. A null
        // or empty list gives false.
        return savedSlots != null && savedSlots.size > 0
    }

    @JavascriptInterface
    fun enableVaccinationNotifications() {
        activity.currentActivity?.runOnUiThread(
            GeneralWebActionRunnable(
                activity,
                2
            )
        )
    }

    @JavascriptInterface
    fun isDontAllow(): Boolean {
        Log.d(
            "NotificationPopUp",
            "Checking 'Don't Allow' status for vaccination notifications"
        )
        // Reads the flag that disableVaccinationNotifications writes. It defaults to false when
        // the key has never been set.
        return (activity.preferenceManager as AppPreferences)
            .contextPrefs
            .getBoolean("vaccination_disabled", false)
    }

    /**
     * Stores the opt-out with apply(). apply() updates the in-memory preferences at once and
     * writes to disk in the background, so isDontAllow sees true immediately afterwards. The
     * method then logs a clicked_cta event.
     */
    @JavascriptInterface
    fun disableVaccinationNotifications() {
        Log.d(
            "NotificationPopUp",
            "Disabling vaccination notifications"
        )
        (activity.preferenceManager as AppPreferences)
            .contextEditor
            .putBoolean("vaccination_disabled", true)
            .apply()
        // The parent, screen_name and cta values identify the "don't show again" choice on the
        // vaccination pop-up in the analytics event.
        Bundle().let {
            it.putString("parent", "vaccination_notification_popup")
            it.putString("screen_name", "vaccination_tracker")
            it.putString("cta", "dont_show_again")
            (activity.chatClient as AnalyticsTracker).logEvent("clicked_cta", it)
        }
    }

    @JavascriptInterface
    fun getRemindLater(): Boolean {
        Log.d(
            "NotificationPopUp",
            "Saved remind later date"
        )
        // When no date is saved, the method returns false before any parsing.
        if ((activity.preferenceManager as AppPreferences)
                .contextPrefs
                .getString(
                    "vaccination_remind_later",
                    null
                ) == null) {
            return false
        }
        val today = LocalDate.now()
        // LocalDate.parse expects ISO yyyy-MM-dd, the format LocalDate.toString produces in
        // setRemindLater. Any other stored text makes parse throw.
        val saved = LocalDate.parse(
            (activity.preferenceManager as AppPreferences)
                .contextPrefs
                .getString(
                    "vaccination_remind_later",
                    null
                )
        )
        Log.d(
            "NotificationPopUp",
            "Today's date: $today, Saved date: $saved"
        )
        Log.d(
            "NotificationPopUp",
            "Is today on or after saved date? " + today.isBefore(saved)
        )
        // The result is true only while today is strictly before the saved date. For example, with
        // a saved Saturday, the Friday before gives true, while that Saturday and any later day
        // give false.
        return today.isBefore(saved)
    }

    @JavascriptInterface
    fun setRemindLater() {
        Log.d("NotificationPopUp", "Web clicked Remind Later")
        val today = LocalDate.now()
        // TemporalAdjusters.next always moves strictly forward. Called on a Saturday it stores the
        // Saturday one week later; called on a Friday it stores the next day.
        val nextSaturday = today.with(
            TemporalAdjusters.next(
                DayOfWeek.SATURDAY
            )
        )
        (activity.preferenceManager as AppPreferences)
            .contextEditor
            .putString(
                "vaccination_remind_later",
                nextSaturday.toString()
            )
            .apply()
        Log.d(
            "NotificationPopUp",
            "Saved next Saturday: $nextSaturday"
        )
        // Builds the same clicked_cta event shape as the opt-out, with cta set to remind_later.
        Bundle().let {
            it.putString("parent", "vaccination_notification_popup")
            it.putString("screen_name", "vaccination_tracker")
            it.putString("cta", "remind_later")
            (activity.chatClient as AnalyticsTracker).logEvent("clicked_cta", it)
        }
    }

    @JavascriptInterface
    fun exitWebView() {
        try {
            activity.runOnUiThread(
                GeneralWebActionRunnable(
                    activity,
                    8
                )
            )
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
    @JavascriptInterface
    fun handleBackPress() {
        activity.runOnUiThread(
            GeneralWebActionRunnable(
                activity,
                9
            )
        )
    }

    @JavascriptInterface
    fun handleBackPressByActivity(): Boolean {
        // Returns true whenever currentActivity is not a GeneralWebActivity, including when it is
        // null.
        return activity.currentActivity !is GeneralWebActivity
    }

    @JavascriptInterface
    fun setStatusBarColor(colorString: String) {
        // The hex string is stored on the activity before action code 7 is posted, so the value is
        // already set when that action runs on the UI thread. Its format is not checked here.
        activity.statusBarColorHex = colorString
        try {
            activity.runOnUiThread(
                GeneralWebActionRunnable(
                    activity,
                    7
                )
            )
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    @Throws(ParseException::class)
    fun openCalendarForEvent(
        title: String,
        location: String,
        description: String,
        startDate: String,
        endDate: String
    ) {
        // ACTION_INSERT on the events URI opens the calendar app's new-event screen, pre-filled
        // with the extras below. The user still confirms the event there.
        val calendarIntent = Intent(Intent.ACTION_INSERT)
        calendarIntent.setData(CalendarContract.Events.CONTENT_URI)
        calendarIntent.putExtra(CalendarContract.Events.TITLE, title)
        calendarIntent.putExtra(
            CalendarContract.Events.EVENT_LOCATION,
            location
        )
        calendarIntent.putExtra(
            CalendarContract.Events.DESCRIPTION,
            description
        )
        val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // Only startDate is parsed here, using the pattern dd-MM-yyyy. Text that cannot be parsed
        // throws ParseException, which the method declares and does not catch.
        val parsedDate = formatter.parse(startDate)

        val startCalendar = Calendar.getInstance()
        startCalendar.setTime(parsedDate)
        // Both calendars start from the same parsed day, with the time fields reset exactly. The
        // event therefore runs from 10:00:00.000 to 11:00:00.000 local time on startDate's day.
        startCalendar.set(Calendar.HOUR_OF_DAY, 10)
        startCalendar.set(Calendar.MINUTE, 0)
        startCalendar.set(Calendar.SECOND, 0)
        startCalendar.set(Calendar.MILLISECOND, 0)

        val endCalendar = Calendar.getInstance()
        endCalendar.setTime(parsedDate)
        endCalendar.set(Calendar.HOUR_OF_DAY, 11)
        endCalendar.set(Calendar.MINUTE, 0)
        endCalendar.set(Calendar.SECOND, 0)
        endCalendar.set(Calendar.MILLISECOND, 0)

        calendarIntent.putExtra(
            CalendarContract.EXTRA_EVENT_BEGIN_TIME,
            startCalendar.getTimeInMillis()
        )
        calendarIntent.putExtra(
            CalendarContract.EXTRA_EVENT_END_TIME,
            endCalendar.getTimeInMillis()
        )
        calendarIntent.putExtra(
            CalendarContract.Events.AVAILABILITY,
            CalendarContract.Events.AVAILABILITY_BUSY
        )

        // resolveActivity returns null when no installed app handles the insert intent. In that
        // case nothing is launched and the method returns without notice.
        if (calendarIntent.resolveActivity(activity.context.getPackageManager()) != null) {
            activity.context.startActivity(calendarIntent)
        }
    }

    @JavascriptInterface
    fun pauseNotifAsQuotaReminder(timeInMS: Long, isDaily: Boolean) {
        com.bumptech.glide.f_2.j(
            activity,
            timeInMS,
            isDaily
        )
    }

    @JavascriptInterface
    fun paytmAppInstalled(): Boolean {
        return ActivityIntents.getPaytmLaunchIntent(activity.currentActivity) != null
    }
}
