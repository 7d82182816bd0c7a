/*
 * Handles clicks on LoginActivitySeperatedV2 with the ResponseLoginData it was built with. Action
 * 0 validates the name field. A name under three characters shows an inline error and logs a step.
 * A longer name logs the CTA, hides the keyboard, launches saveUserName with the data's guid and
 * continues signup at once. Any other action hands the data to proceedWithLogin.
 */
package app.onboarding.listeners

import app.analytics.AnalyticsTracker
import android.view.View
import androidx.lifecycle.viewModelScope
import bundles.BundleFactory
import app.util.CommonUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import kotlinx.coroutines.launch

class OnboardingClickListener(private val activity: LoginActivitySeperatedV2, private val loginData: ResponseLoginData, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {

                val screen = activity
                val data = loginData
                // Length counts every character, spaces included. Example: "Jo" shows the error,
                // while "Joe" or "J  " passes.
                if (screen.binding!!.nameInput.text.length < 3) {
                    screen.binding!!.nameErrorText.setText(R.string.onboarding_valid_name)
                    screen.binding!!.nameErrorText.setVisibility(View.VISIBLE)
                    screen.binding!!.nameInputLayout.setBackgroundResource(R.drawable.edit_text_rounded_corner_error)
                    screen.logScreenStep("step4_errorname")
                } else if (screen.binding!!.nameInput.text.length >= 3) {
                    val params = BundleFactory.of("screen_name", "login_page", "cta", "save_details")
                    (screen.chatClient as AnalyticsTracker).logEvent("clicked_cta", params)
                    CommonUtils.hideKeyboard(screen.currentActivity)
                    val viewModel = screen.viewModel
                    val name = screen.binding!!.nameInput.text.toString()
                    val guid: String = data.getGuid()
                    // The save is launched and not awaited, so the steps below run without waiting
                    // for it to finish.
                    viewModel.viewModelScope.launch {
                        viewModel.saveUserName(name, guid)
                    }
                    screen.logScreenStep("step3_enteredname")
                    screen.onSignupComplete(data)
                    screen.clearOtpError()
                }
            }

            else -> {
                activity.proceedWithLogin(loginData)
            }
        }
    }

}
