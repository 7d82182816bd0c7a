/*
 * Shows the sign-up confirmation screen with a welcome line and a terms-and-privacy sentence, then
 * routes onward when the title is tapped. onCreate reads the launch extras, builds the clickable,
 * colored link spans and records the terms status and result in preferences. A title tap runs
 * navigateAfterPermissionCheck, which goes straight to home or stacks home beneath one of two
 * notification-permission screens. shouldShowNotificationPopup chooses between those two screens,
 * and notifScreen carries the raw popup JSON from the launch extras to the newer permission
 * screen.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.onboarding

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.NotifPermissionData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.notifPermission.NotificationPermissionActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.notifPermission.NotificationPermissionActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import app.cart.BaseActivity

import app.databinding.LayoutSignupTermsScreenBinding

import app.onboarding.listeners.SignUpLinkSpan

import androidx.core.content.ContextCompat

@AndroidEntryPoint
class SignUpTermsActivity : BaseActivity() {

    lateinit var binding: LayoutSignupTermsScreenBinding

    /**
     * Stays empty when the launch intent has no "result_extra", and that empty value is still
     * written to the "sign_up_result" preference.
     */
    private var activityResult = ""
    /**
     * Raw JSON string from the "notif_screen" extra, forwarded unparsed as "popup_data" to
     * NotificationPermissionActivityNew.
     */
    var notifScreen = ""

    override fun getLayoutId(): Int {
        return R.layout.layout_signup_terms_screen
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes the activities beneath this one in the task, so back leaves
        // the app instead of reopening earlier onboarding screens.
        finishAffinity()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getScreenLayout() as LayoutSignupTermsScreenBinding
        val bundle = intent.extras
        bundle?.let { extra ->
            activityResult = extra.getString("result_extra", "")
            notifScreen = extra.getString("notif_screen", "")
            val notifDataObj = Gson().fromJson(notifScreen, NotifPermissionData::class.java)
        }

        chatClient.trackSimpleEvent("viewed_signup_confirmation_screen")
        binding.titleText.setOnClickListener {
            // The title acts as the continue button; every tap re-runs the permission check and
            // may start the screens again.
            navigateAfterPermissionCheck()
        }

        binding.unitText.setText(
            SessionManager2.getInstance(this@SignUpTermsActivity).getWelcomeText()
        )

        val termsPrivacyText = "By tapping 'Sign Up' you agree to our " +
                "Terms of use and " +
                "Privacy policy"

        val spannableString = SpannableString(termsPrivacyText)

        // Each link gets its own span instance, passed 0 for the terms link and 1 for the privacy
        // link.
        val termsClickableSpan = SignUpLinkSpan(this, 0)
        val privacyClickableSpan = SignUpLinkSpan(this, 1)

        // Offsets of "Terms of use" (38..50) and "Privacy policy" (55..69) in the text above
        spannableString.apply {

            // The hard-coded ranges must match the sentence exactly; changing the wording without
            // updating them misplaces the links, and an end past the text length makes setSpan
            // throw.
            spannableString.setSpan(
                termsClickableSpan,
                38,
                50,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                privacyClickableSpan,
                55,
                69,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Each range needs its own ForegroundColorSpan, because setting one span object a
            // second time moves it instead of adding a copy.
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@SignUpTermsActivity,
                        R.color.blue_color_picker
                    )
                ),
                38,
                50,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@SignUpTermsActivity,
                        R.color.blue_color_picker
                    )
                ),
                55,
                69,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.valueText.apply{
            this.text = spannableString
        }
        // Without LinkMovementMethod the clickable spans never receive taps.
        binding.valueText.movementMethod = LinkMovementMethod.getInstance()
        // Color drawn behind a link while it is pressed.
        binding.valueText.highlightColor = Color.BLUE
        preferenceManager.savePreference("sign_up_terms_status", "applicable")
        preferenceManager.savePreference("sign_up_result", activityResult)
        showTopStrip("SignUpTermsActivity", preferenceManager)
    }

    fun navigateAfterPermissionCheck() {

        // The branch is taken only on API 33+, where POST_NOTIFICATIONS is a runtime permission,
        // on first open, and when the notification popup has not yet been shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && preferenceManager.isFirstOpen() && !preferenceManager.isNotifPopupShown()) {
            if (currentActivity!!.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && !SessionManager2.getInstance(
                    activityContext
                ).isNotificationPromptShown()

            ) {
                // The availability flag is cleared before either permission screen is launched.
                preferenceManager.setNotifPermissionPopupAvailable(false)
                if (shouldShowNotificationPopup()) {
                    val homeIntent = HomeActivity.createIntent(this)
                    val extras = Bundle()
                    extras.putString("name", "")
                    extras.putString("animationData", "")
                    extras.putString("popup_data", notifScreen)
                    val intent =
                        Intent(this, NotificationPermissionActivityNew::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtras(extras)

                    val intents = arrayOf(
                        homeIntent,
                        intent
                    )
                    // startActivities places home beneath the permission screen, so closing the
                    // permission screen lands on home.
                    startActivities(intents)
                } else {
                    val intent = HomeActivity.createIntent(this)
                    // NotificationPermissionActivity receives an empty bundle, unlike the newer
                    // screen.
                    val extras = Bundle()
                    val intent1 =
                        Intent(this, NotificationPermissionActivity::class.java)
                    intent1.putExtras(extras)

                    val intents = arrayOf(
                        intent,
                        intent1
                    )
                    startActivities(intents)
                }
                // The return keeps HomeActivity.start below from also running after the stacked
                // launch.
                return
            }
        }

        // Reached on older Android versions, after the first open, or when permission is already
        // granted or was already prompted for.
        HomeActivity.start(this)
    }

    fun shouldShowNotificationPopup(): Boolean {
        // All conditions must hold, checked left to right; for example a last digit of "na"
        // returns false before the experiment data is read, and null experiment data or a null
        // show_notification_screen also gives false. Otherwise the result is true only when
        // show_notification_screen contains the stored last digit.
        return checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && preferenceManager.getOnboardingLastDigit() != "na" &&
                preferenceManager.getOnboardingExperimentData() != null && preferenceManager.getOnboardingExperimentData().show_notification_screen != null &&
                preferenceManager.getOnboardingExperimentData().show_notification_screen
                    .contains(preferenceManager.getOnboardingLastDigit())
    }

    /** The "result_extra" the screen was opened with (what ClickRouter checks before leaving onboarding). */
    val resultExtra: String
        get() = activityResult

    /** A long toast of the message (ClickRouter's onboarding check), as BaseMyloActivity.showToast shows it. */
    fun showToast(message: String) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_LONG).show()
    }
}
