/*
 * Shows a notification-permission prompt screen whose headline depends on the user's stage, logs
 * analytics events for each step, and asks for POST_NOTIFICATIONS through the system dialog.
 * onCreate fills the headline and image, wires the allow and close buttons, and schedules an
 * automatic request after five seconds when the screen was opened from home.
 * requestNotificationPermission is the only path to the system dialog. onRequestPermissionsResult
 * records the answer in sharedPrefs, clears the pending-prompt flag and closes the screen.
 * screenName is read once in onCreate and attached to every event that carries a screen field.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import base.BaseActivity
import feed.FeedView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.utils.BabyAge
import `in`.landeno.pregnancy.baby.app.utils.LanguageManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NotificationPermissionActivity : BaseActivity(), FeedView {
    /**
     * Request code matched in onRequestPermissionsResult; a result with another code skips the
     * grant or deny logging but still closes the screen.
     */
    val permissionRequestCode = 1011
    var screenName = ""

    companion object {
        /**
         * The empty extras bundle makes intent.extras non-null, so screenName falls back to home
         * and the five-second automatic request runs.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, NotificationPermissionActivity::class.java).putExtras(Bundle())
    }

    private fun requestNotificationPermission() {
        // The runtime notification permission exists only from API 33. On older versions, or when
        // it is already granted, this does nothing, no result callback follows, and the screen
        // stays open until the user closes it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity!!.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                val params = Bundle()
                params.putString("screen", screenName)
                params.putString("parent", "allow_notification_android")
                // Logged as a popup view separate from the in-app one, because the system dialog
                // is about to appear.
                appRepository?.logEvent("viewed_popup", params)
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    permissionRequestCode
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class already sees this activity as its feed view
        // while its own onCreate runs.
        feedView = this
        super.onCreate(savedInstanceState)
        sharedPrefs.markShown()
        intent.extras?.let { bundle ->
            screenName = bundle.getString("ScreenName", "home")
        }

        val languageManager = LanguageManager.get(context)
        val isPregnant = languageManager?.isPregnant()!!
        // If the user is neither pregnant nor born, neither branch runs, and the headline and
        // background stay as the layout defines them.
        if (isPregnant) {
            findViewById<TextView>(R.id.tvComingIn).text =
                String.format(
                    context.getString(R.string.text_age_of_baby),
                    BabyAge.format(activity!!)
                )
            findViewById<ImageView>(R.id.ivBackground).setImageDrawable(
                context.getDrawable(R.drawable.ic_notif_perm_mother_new)
            )
        } else {
            val isBornUser = LanguageManager.get(context)?.isBorn()!!
            if (isBornUser) {
                val text = try {
                    // The trailing Z is quoted as a literal, so the due date is read in the
                    // device's default time zone, not as UTC.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                    val currentDate = Calendar.getInstance().time

                    var dueDateText = ""
                    if (LanguageManager.getUserWeekDay(activity!!.applicationContext) != null) {
                        dueDateText = LanguageManager.getUserWeekDay(activity!!.applicationContext)!!.dueDate!!
                    }
                    // With no stored week day, dueDateText stays empty and parse throws, which
                    // lands in the catch below.
                    val dueDate = sdf.parse(dueDateText)

                    val calendarNow = Calendar.getInstance()
                    calendarNow.time = currentDate

                    val calendarDue = Calendar.getInstance()
                    calendarDue.time = dueDate!!

                    val calDiffMillis = calendarDue.timeInMillis - calendarNow.timeInMillis
                    // A due date that has passed, or one less than a day away (days becomes 0),
                    // yields 0 Days.
                    if (calDiffMillis > 0) {
                        // Whole days come from integer division. For example, 17 days ahead gives
                        // weeks 2 and remainingDays 3, so the text is 2 Weeks & 3 Days, while
                        // exactly 14 days gives 2 Weeks.
                        val days = calDiffMillis / (24 * 60 * 60 * 1000)
                        val weeks = days / 7
                        val remainingDays = days % 7

                        if (remainingDays == 0L && weeks > 0) {
                            if (weeks == 1L) "$weeks Week" else "$weeks Weeks"
                        } else if (weeks == 0L && remainingDays > 0) {
                            if (remainingDays == 1L) "$remainingDays Day" else "$remainingDays Days"
                        } else if (weeks > 0 && remainingDays > 0) {
                            "$weeks Weeks & $remainingDays Days"
                        } else {
                            "0 Days"
                        }
                    } else {
                        "0 Days"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // finish only schedules the close: onCreate carries on, shows 0 Days, logs the
                    // view and sets up the listeners.
                    finish()
                    "0 Days"
                }

                findViewById<TextView>(R.id.tvComingIn).text = String.format(
                    context.getString(R.string.text_coming_in_new),
                    text
                )
                findViewById<ImageView>(R.id.ivBackground).setImageDrawable(
                    context.getDrawable(R.drawable.ic_notif_perm_pregnant)
                )
            }
        }

        val params = Bundle()
        params.putString("screen", screenName)
        params.putString("parent", "allow_notification")
        appRepository?.logEvent("viewed_popup", params)

        // Automatic prompt for the home screen only; the check skips it if the screen was closed
        // during the five seconds.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isFinishing || isDestroyed) return@postDelayed
            if (screenName == "home")
                requestNotificationPermission()
        }, 5000)

        val animShake = AnimationUtils.loadAnimation(activity, R.anim.shake_dailytip)
        findViewById<ImageView>(R.id.ivIcon).startAnimation(animShake)

        // The allow button logs the click, then runs the same request path as the automatic
        // prompt.
        findViewById<CardView>(R.id.cvAllowNotif).setOnClickListener {
            val params = Bundle()
            params.putString("parent", "allow_notification")
            params.putString("cta", context.getString(R.string.text_notif_permission_popup_ctatext))
            params.putString("screen_name", screenName)
            appRepository!!.logEvent("clicked_cta", params)
            requestNotificationPermission()
        }

        findViewById<ImageView>(R.id.ivCross).setOnClickListener {
            val paramsClose = Bundle()
            paramsClose.putString("parent", "allow_notification")
            paramsClose.putString("cta", "close")
            appRepository.logEvent("clicked_cta", paramsClose)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == permissionRequestCode) {
                // An empty grantResults, as when the request is interrupted, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted
                    val params = Bundle()
                    params.putString("parent", "allow_notification_android")
                    params.putString("screen_name", screenName)
                    params.putString("cta", "allow")
                    appRepository.logEvent("clicked_cta", params)
                    sharedPrefs.setDenied(false)
                } else {
                    val params = Bundle()
                    params.putString("parent", "allow_notification_android")
                    params.putString("screen_name", screenName)
                    appRepository.logEvent("discard_popup", params)
                    sharedPrefs.setDenied(true)
                }
            }
            // Runs for any request code, so every result clears the pending flag and closes the
            // screen.
            sharedPrefs.setPromptPending(false)
            finish()
        } catch (e: Exception) {
            // Any failure while logging or saving still closes the screen.
            e.printStackTrace()
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_notif_permission

    override fun onContentReady() {

    }

    override fun createStripData(): StripData = StripData()
}
