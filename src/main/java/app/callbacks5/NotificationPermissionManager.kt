/*
 * Decides when to ask the user to allow notifications and carries out the asking: an inline card,
 * a popup dialog, the runtime permission prompt or the app's notification settings screen, with an
 * analytics event logged for each. hasNotificationPermission is the test that each entry point
 * checks first. State lives in the companion object, so every instance shares it.
 * requestNotificationPermission stores a flag and a screen name when it sends the user to
 * settings, and onSettingsResult, called once the user is back, consumes them and logs allow or
 * deny. showNotificationPopup records the screen it last ran on and posts a delayed action on the
 * shared main-thread handler.
 */
package app.callbacks5

import android.text.TextUtils
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selrotra.ClickDispatcher2
import app.jobs.ResourceUtil.bundleTwoStrings
import app.jobs.ResourceUtil.setWindowBackgroundColor
import com.airbnb.lottie.LottieAnimationView
import app.cart.BaseNotificationActivity
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.community.MultiActionClickListener
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import app.callbacks5.NotificationPermissionClickListener as PopupActionClickListener
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.dispatch4.AllowNotificationPopupBinding
import app.databinding.NotificationPermissionBinding
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import preferences.PreferenceHelper

class NotificationPermissionManager(
    @JvmField val sharedPreferencesUtil: SharedPreferencesUtil,
    @JvmField val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
) {
    /**
     * These values live in the companion, so they outlive any single instance; handler is bound to
     * the main looper, so its delayed actions run on the UI thread.
     */
    companion object {
        @JvmField
        val handler = Handler(Looper.getMainLooper())
        @JvmField
        var lastPopupScreenName: String? = null

        /**
         * Checks if the notification permission is granted and notifications are enabled for the app.
         */
        @JvmStatic
        fun hasNotificationPermission(context: Context): Boolean {
            // Below API 33 there is no runtime notification permission, so this part is true and
            // only the app-level switch counts. From 33 on, a check result other than 0
            // (PackageManager.PERMISSION_GRANTED) means not granted.
            val permissionGranted = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0)
            val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            // Both conditions must hold: a granted permission with notifications switched off in
            // system settings still returns false.
            return permissionGranted && notificationsEnabled
        }

        /**
         * Set only when requestNotificationPermission opens the settings screen; onSettingsResult
         * clears both fields before logging, so each trip to settings is reported once.
         */
        @JvmField
        var awaitingSettingsResult = false
        @JvmField
        var pendingSettingsScreenName: String? = null
    }

    fun showPermissionCard(
        context: Context,
        binding: NotificationPermissionBinding,
        title: String,
        body: String,
        screenName: String
    ) {
        val cardView = binding.clAllowNotificationCard

        // The card is shown and its viewed event is logged only while permission is missing;
        // otherwise the card is hidden.
        if (!hasNotificationPermission(context)) {
            cardView.visibility = View.VISIBLE
            binding.tvHeading.text = title
            binding.tvBody.text = body

            val params = Bundle()
            params.putString("parent", "notification_permission_card")
            params.putString("screen_name", screenName)
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("notification_permission_card_viewed", params)
        } else {
            cardView.visibility = View.GONE
        }

        // The click listener is attached in both branches, so a hidden card still carries it.
        binding.tvAllowNotification.setOnClickListener(MultiActionClickListener(this, context, screenName, 14))
    }

    /**
     * Checks the permission state after the user returns from system settings and fires
     * the native_notif_permission analytics event with cta=allow or cta=deny.
     */
    fun onSettingsResult(activity: BaseNotificationActivity) {
        // Returns without logging unless a settings trip is pending, so calling this on every
        // return to the activity logs nothing extra.
        if (!awaitingSettingsResult) return
        // Both fields are cleared before the permission check, so a second call for the same trip
        // stops at the first line.
        awaitingSettingsResult = false

        // Falls back to an empty screen name when none was stored.
        val screenName = pendingSettingsScreenName ?: ""
        pendingSettingsScreenName = null

        val params = bundleTwoStrings("parent", "allow_notification_settings", "screen_name", screenName)
        // The outcome is read fresh from the system: allow if notifications are now on, deny
        // otherwise.
        if (hasNotificationPermission(activity)) {
            params.putString("cta", "allow")
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("native_notif_permission", params)
        } else {
            params.putString("cta", "deny")
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("native_notif_permission", params)
        }
    }

    /**
     * Requests the system notification permission, or opens the app's notification settings
     * when the permission can no longer be requested.
     */
    fun requestNotificationPermission(activity: Activity, screenName: String) {
        Log.d("NotificationNudgeManager", "Requesting notification permission")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // If permission is already granted, nothing is requested and no state is touched.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                return
            }
            val preferences = sharedPreferencesUtil as AppPreferences
            // show_dialog defaults to true, so the first request always goes straight to the
            // system prompt, and the flag is turned off before asking.
            if (preferences.getContextPrefs().getBoolean("show_dialog", true)) {
                PreferenceHelper.putBoolean(preferences, "show_dialog", false)
                // The activity's permission-result callback receives request code 1001.
                ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 1001)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                // Reached once show_dialog is false. The prompt is shown again only while the
                // system still offers a rationale, for example after one denial; once it stops
                // offering one, the settings branch below applies.
                ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 1001)
            } else {
                // The settings-result flags are stored before leaving, so onSettingsResult can log
                // the outcome when the user comes back.
                awaitingSettingsResult = true
                pendingSettingsScreenName = screenName
                val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                activity.startActivity(intent)
            }
        } else {
            // Below API 33 there is no runtime prompt, so this always takes the same settings path
            // as the final branch above.
            awaitingSettingsResult = true
            pendingSettingsScreenName = screenName
            val intent2 = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            intent2.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
            activity.startActivity(intent2)
        }
    }

    /**
     * Evaluates whether we should show the notification presentation pop-up or not based on criteria.
     */
    fun shouldShowNudge(activity: BaseNotificationActivity): Boolean {
        if (hasNotificationPermission(activity)) {
            return false
        }

        // Dates are formatted with Locale.US, so the stored and current strings compare digit for
        // digit.
        val currentDate = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date())
        val preferences = sharedPreferencesUtil as AppPreferences
        val firstLoginDate = preferences.getContextPrefs().getString("D0_LOGIN_DATE", null)
        // No nudge is shown on the day stored as the first-login date.
        if (firstLoginDate != null && firstLoginDate == currentDate) {
            return false
        }

        val appUtilsInstance = SessionManager2.getInstance(activity)
        val loggedInPhone = appUtilsInstance.getProfileField(AppConfigKeys.MOBILE)
        // A stored mobile number makes the user eligible. Without one, eligibility requires
        // IS_D0_USER to be false, and its default of true makes an unset flag ineligible.
        val eligible = if (loggedInPhone.isNotEmpty()) {
            !TextUtils.isEmpty(loggedInPhone)
        } else {
            !preferences.getContextPrefs().getBoolean("IS_D0_USER", true)
        }

        if (!eligible) {
            return false
        }
        // This is a side effect: once the user is eligible, IS_D0_USER is cleared, so this check
        // also writes.
        if (preferences.getContextPrefs().getBoolean("IS_D0_USER", true)) {
            preferences.setD0User(false)
        }

        val currentMonth = java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.US).format(java.util.Date())
        val lastScreenOpenedDate = preferences.getContextPrefs().getString("LastSessionDate", "")
        val lastOpenedMonth = preferences.getContextPrefs().getString("LAST_OPENED_MONTH", "")
        // The monthly count is only read here; this method never writes it or LAST_OPENED_MONTH.
        var monthlyCount = preferences.getContextPrefs().getInt("NOTIFICATION_MONTH_COUNT", 0)
        // A stored month other than the current yyyy-MM means the count belongs to an earlier
        // month, so it is treated as 0; for example, a stored count of 7 from another month still
        // allows a nudge.
        if (currentMonth != lastOpenedMonth) {
            monthlyCount = 0
        }
        // Passes only when LastSessionDate differs from today and fewer than 4 were counted this
        // month: counts 0 to 3 pass, 4 blocks.
        return (currentDate != lastScreenOpenedDate) && (monthlyCount < 4)
    }

    /**
     * Inflates and configures the notification permission popup dialog.
     */
    fun showNotificationPopup(
        activity: BaseNotificationActivity,
        headingText: String,
        subHeadingText: String,
        screenName: String
    ) {
        // A finishing activity cannot host the dialog, so nothing is shown or logged.
        if (activity.isFinishing) return

        // Moving to a different screen removes every pending callback on the shared handler,
        // including the previous popup's delayed action; on the same screen, pending callbacks are
        // kept.
        if (lastPopupScreenName != null && lastPopupScreenName != screenName) {
            handler.removeCallbacksAndMessages(null)
            lastPopupScreenName = null
        }

        // The view is inflated without a parent and not attached; the dialog becomes its parent
        // later.
        val inflatedView = LayoutInflater.from(activity).inflate(R.layout.view_allow_notification_popup, null as ViewGroup?, false)
        // missingId always holds the ID being looked up, so when a lookup returns null the
        // exception below names that view.
        var missingId = R.id.btnAllowNotification
        val allowButton = androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, R.id.btnAllowNotification) as Button?
        if (allowButton != null) {
            val rootLayout = inflatedView as ConstraintLayout
            missingId = R.id.clAllowedNotification1
            // clAllowedNotification1, cvAllowedNotification and lottieBell are only checked for
            // presence; they are not passed to the binding.
            if ((androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, R.id.clAllowedNotification1) as ConstraintLayout?) != null) {
                missingId = R.id.cvAllowedNotification
                if ((androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, R.id.cvAllowedNotification) as CardView?) != null) {
                    missingId = R.id.ivClose
                    val closeIcon = androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, R.id.ivClose) as ImageView?
                    if (closeIcon != null) {
                        missingId = R.id.lottieBell
                        if ((androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, R.id.lottieBell) as LottieAnimationView?) != null) {
                            missingId = R.id.tvHeading
                            val headingView = androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, R.id.tvHeading) as TextView?
                            if (headingView != null) {
                                missingId = R.id.tvNotNow
                                val notNowView = androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, R.id.tvNotNow) as TextView?
                                if (notNowView != null) {
                                    missingId = R.id.tvSubHeading
                                    val subHeadingView = androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, R.id.tvSubHeading) as TextView?
                                    if (subHeadingView != null) {
                                        val binding = AllowNotificationPopupBinding(rootLayout, allowButton, closeIcon, headingView, notNowView, subHeadingView)
                                        // Width matches the parent and height wraps the content
                                        // (-1 and -2).
                                        rootLayout.setLayoutParams(ViewGroup.LayoutParams(-1, -2))

                                        val alertDialog = Dialog(activity)
                                        alertDialog.requestWindowFeature(1)
                                        // The dialog is not cancelable, so back press and outside
                                        // taps do not close it; the click listeners and the
                                        // delayed action each receive the dialog.
                                        alertDialog.setCancelable(false)
                                        alertDialog.setContentView(rootLayout)

                                        alertDialog.getWindow()?.also { window ->
                                            setWindowBackgroundColor(0, window)
                                        }

                                        // The window is full width with content height, and a dim
                                        // of 0.6 darkens the activity behind it.
                                        alertDialog.getWindow()?.setLayout(-1, -2)
                                        alertDialog.getWindow()?.setDimAmount(0.6f)
                                        headingView.setText(headingText)
                                        subHeadingView.setText(subHeadingText)

                                        allowButton.setOnClickListener(ClickDispatcher2(this, activity, screenName, alertDialog, 22))
                                        // Not now and close share one listener class and differ
                                        // only in the final argument.
                                        notNowView.setOnClickListener(PopupActionClickListener(screenName, this, alertDialog, 0))
                                        closeIcon.setOnClickListener(PopupActionClickListener(screenName, this, alertDialog, 1))

                                        val params = Bundle()
                                        params.putString("parent", "notification_permission_popup")
                                        params.putString("screen_name", screenName)
                                        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("notification_popup_viewed", params)

                                        // The screen name is recorded before posting, so a later
                                        // call on another screen can cancel this popup's delayed
                                        // action.
                                        lastPopupScreenName = screenName
                                        // The action receives the activity, this manager, the
                                        // dialog and its binding, and runs 10000 ms later on the
                                        // main thread unless it is removed first.
                                        handler.postDelayed(com.razorpay.p_2(activity, this, alertDialog, binding, 17), 10000L)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of missingId makes the crash
        // message point to the absent view.
        val resourceName = inflatedView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
