/*
 * Shows a notification-permission prompt whose label and icon depend on whether the session user
 * is a mother or pregnant; for a pregnant user it shows the time left until the due date. onCreate
 * marks the popup as shown, fills the label and logs a popup view. It then posts a DelayedRunnable
 * after five seconds, shakes the badge and attaches two click listeners. A back press leaves the
 * popup flagged as both available and discarded. A result for request code 1011 logs allow or
 * discard, syncs notification status, clears the available flag and closes the screen.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.notifPermission

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import app.analytics.AnalyticsTracker
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import app.notification.click.PermissionPopupClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.DialogNotifPermissionBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.formatAge
import app.notification.NotificationDispatcher
import preferences.PreferenceHelper
import app.prefs.AppPreferences
import runnables.DelayedRunnable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class NotificationPermissionActivity : BaseActivity(), ActivityCallbacks {
    /**
     * Must equal the code sent with the permission request, or onRequestPermissionsResult skips
     * its analytics branch, though it still closes the screen.
     */
    val requestCode = 1011
    var screenName: String = ""
    lateinit var binding: DialogNotifPermissionBinding
    /**
     * Calls super first, then stores the popup as still available and as discarded.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        (preferenceManager as AppPreferences).setNotifPermissionPopupAvailable(true)
        (preferenceManager as AppPreferences).setNotifPopupDiscarded(true)
    }

    /**
     * presenter and screenLayoutEnabled are set before super.onCreate. The binding is then taken
     * from screenLayout, which assumes the layout was inflated as DialogNotifPermissionBinding.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        PreferenceHelper.putBoolean(preferenceManager as AppPreferences, "notif_popup_shown", true)
        // Fallback text kept when the due date is now or past, is less than one full day away, or
        // fails to parse.
        var days = "0 Days"
        (screenLayout as DialogNotifPermissionBinding).also { binding = it }
        intent.extras?.let { bundle ->
            bundle.getString("ScreenName", "home").also { screenName = it }
        }
        // A mother gets the baby's age from formatAge. A user who is neither mother nor pregnant
        // keeps the layout's default label and icon.
        if (SessionManager2.getInstance(activityContext).isMother()) {
            val labelView = binding.labelText
            labelView.setText(String.format(activityContext.getString(R.string.text_age_of_baby), *(arrayOf<Any>(
                    currentActivity!!.formatAge()
                ))))
            binding.iconView.setImageDrawable(activityContext.getDrawable(R.drawable.ic_notif_perm_mother_new))
        } else if (SessionManager2.getInstance(activityContext).isPregnant()) {
            try {
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                var date = Calendar.getInstance().time
                SessionManager2.cache.getUserWeekDay(currentActivity!!.applicationContext)
                val dueDate =
                    SessionManager2.cache.getUserWeekDay(currentActivity!!.applicationContext).dueDate
                val simpleDateFormat2 =
                    simpleDateFormat.parse(dueDate!!)
                val currentCalendar = Calendar.getInstance()
                currentCalendar.time = date
                val dob = Calendar.getInstance()
                dob.time = simpleDateFormat2!!
                // Milliseconds from now until the due date; zero or a negative value leaves days
                // at its fallback.
                val different = dob.timeInMillis - currentCalendar.timeInMillis
                if (different > 0) {
                    val hoursInMilli = ((1000 * 60) * 60).toLong()
                    val daysInMilli = hoursInMilli * 24
                    // Integer division drops any partial day. Example: 17 days 5 hours gives
                    // elapsedDays 17, elapsedWeeks 2 and remainingDays 3, so the third branch
                    // yields "2 Weeks & 3 Days". 14 days gives "2 Weeks" and 1 day gives "1 Day".
                    val elapsedDays: Long = different / daysInMilli
                    val elapsedWeeks = (elapsedDays / 7).toInt()
                    val remainingDays = (elapsedDays % 7).toInt()
                    if (remainingDays == 0 && elapsedWeeks > 0) {
                        days = if (elapsedWeeks == 1) {
                            "$elapsedWeeks Week"
                        } else {
                            "$elapsedWeeks Weeks"
                        }
                    } else if (elapsedWeeks == 0 && remainingDays > 0) {
                        days = if (remainingDays == 1) {
                            "$remainingDays Day"
                        } else {
                            "$remainingDays Days"
                        }
                    } else if (elapsedWeeks > 0 && remainingDays > 0) {
                        days = "$elapsedWeeks Weeks & $remainingDays Days"
                    }

                }
            } catch (e: Exception) {
                // The failure is recorded and finish() is requested, but execution continues, so
                // the label below is still set with the fallback text.
                FirebaseCrashlytics.getInstance().recordException(e)
                finish()
            }
            val labelView = binding.labelText
            labelView.setText(String.format(activityContext.getString(R.string.text_coming_in_new), *(arrayOf<Any>(
                    days
                ))))
            binding.iconView.setImageDrawable(activityContext.getDrawable(R.drawable.ic_notif_perm_pregnant))
        }
        // Tagged with the ScreenName extra: "home" when that key is missing, and empty when the
        // intent has no extras.
        val bundlex = Bundle()
        bundlex.putString("screen", screenName)
        bundlex.putString("parent", "allow_notification")
        (chatClient as AnalyticsTracker?)?.logEvent("viewed_popup", bundlex)
        val handler = Handler(Looper.getMainLooper())
        // Posts a DelayedRunnable built with this activity and 4 to the main looper, to run 5000
        // ms later.
        handler.postDelayed(DelayedRunnable(this, 4), 5000L)
        val animShake = AnimationUtils.loadAnimation(currentActivity, R.anim.shake_dailytip)
        binding.badgeView.startAnimation(animShake)
        // Both listeners take this activity and differ only by their first argument.
        binding.cardView.setOnClickListener(PermissionPopupClickListener(0, this))
        binding.imageView.setOnClickListener(PermissionPopupClickListener(1, this))
    }

    override fun initViews() {
        //empty
    }

    public override fun getStripData(): StripData {
        return StripData()
    }

    /**
     * A denial or an empty grantResults counts as a discard. Either way notification status is
     * synced and the screen closes.
     */
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == this.requestCode) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val bundle = Bundle()
                    bundle.putString("parent", "allow_notification_android")
                    bundle.putString("screen_name", screenName)
                    bundle.putString("cta", "allow")
                    (chatClient as AnalyticsTracker).logEvent("clicked_cta", bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("parent", "allow_notification_android")
                    bundle.putString("screen_name", screenName)
                    (chatClient as AnalyticsTracker).logEvent("discard_popup", bundle)
                }
            }
            // Sync failures are swallowed so the flag update and finish() below still run.
            try {
                NotificationDispatcher(this).syncNotificationStatus()
            } catch (ex: Exception) {
            }
            (preferenceManager as AppPreferences).setNotifPermissionPopupAvailable(false)
            finish()
        } catch (e: Exception) {
            // Any other failure is recorded and the screen is still closed.
            FirebaseCrashlytics.getInstance().recordException(e)
            finish()
        }
    }

    public override fun getLayoutId(): Int {
        return R.layout.dialog_notif_permission
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
