/*
 * Routes text edits on LoginActivitySeperatedV2 to one of three behaviours, picked by the action
 * code given at construction. Action 0 debounces edits through the activity's cleanupHandler and
 * delayedTask, so only the last edit in a 300 ms window runs a TaskRunner. Action 1 watches the
 * code field and, at exactly six characters, builds an OtpPayLoad, launches verifyOtp and observes
 * the result with a PhoneHintCallback, logging two analytics events. Any other action recolours
 * the cardMiddle button by name length.
 */
package app.onboarding.listeners

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.OtpPayLoad
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ChangeObserver
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import kotlinx.coroutines.launch
import app.ui.general.TaskRunner

/**
 * action is read on every callback, so one instance keeps the behaviour chosen at construction: 0
 * debounces, 1 handles the six-character code, and any other value gates the name button.
 */
class LoginFieldWatcher(val activity: LoginActivitySeperatedV2, private val action: Int) : TextWatcher {
    private fun onAfterEditPrivate(s: Editable?) {
    }

    private fun onBeforeEditPrivate(s: Editable?) {
    }

    private fun onTextEditedPrivate(start: Int, before: Int, count: Int, s: CharSequence?) {
    }

    private fun onTextReplacedPrivate(start: Int, before: Int, count: Int, s: CharSequence?) {
    }

    private fun onTextInsertedPrivate(start: Int, before: Int, count: Int, s: CharSequence?) {
    }

    private fun onTextDeletedPrivate(start: Int, before: Int, count: Int, s: CharSequence?) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (action) {
            0 -> {
                val screen = activity
                val handler = screen.cleanupHandler
                val pendingRunnable = screen.delayedTask
                // Debounce: drop the previously scheduled task before posting a new one
                if (pendingRunnable != null) {
                    handler.removeCallbacks(pendingRunnable)
                }
                val newRunnable = TaskRunner(this, 19)
                // The runnable is stored on the activity before it is posted, so the next edit can
                // find it and remove it.
                activity.delayedTask = newRunnable
                // Example: edits at 0, 100 and 250 ms each cancel the previous task, so only the
                // runnable posted at 250 ms runs, at about 550 ms.
                handler.postDelayed(newRunnable, 300)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (action) {
            // Action 0 does its work in afterTextChanged, so nothing happens here.
            0 -> {
            }

            1 -> {
                val screen = activity
                // The check is for exact length, so verification starts when the sixth character
                // arrives. A seventh character skips it, and deleting back to six starts it again.
                if (screen.binding!!.inputEmail.text.toString().length == 6) {
                    // If no view has focus, currentFocus is null and hiding the keyboard is
                    // skipped.
                    val view = screen.currentFocus
                    if (view != null) {
                        (screen.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    val subscriber = PhoneHintCallback(screen, 0)
                    val otp = screen.binding!!.inputEmail.text.toString()
                    val payload = OtpPayLoad()
                    if (otp != null) {
                        payload.otp = otp
                    }
                    val mobile = screen.phoneNumber
                    if (mobile != null) {
                        payload.mobile = mobile
                    }
                    payload.id = screen.unusedCounter
                    payload.type = screen.placeholder
                    payload.flow = "onboarding"
                    val viewModel = screen.smsViewModel
                    // A new LiveData is put in place before the launch, so the observer below only
                    // sees this attempt. LiveData replays its latest value to a newly active
                    // observer, so a status posted before observe still arrives.
                    viewModel.statusLiveData = MutableLiveData()
                    viewModel.viewModelScope.launch {
                        viewModel.verifyOtp(payload)
                    }
                    val result = viewModel.statusLiveData
                    // The observer is bound to the activity's lifecycle, so it stops receiving
                    // updates once the screen is destroyed.
                    result!!.observe(screen, ChangeObserver(screen, subscriber, 1))
                    val params = Bundle()
                    params.putString("screen_name", "login_page")
                    (screen.chatClient as AnalyticsTracker).logEvent("verify_otp_page", params)
                    val paramsm = Bundle()
                    paramsm.putString("screen_name", "login_page")
                    paramsm.putString("cta", "submit otp")
                    (screen.chatClient as AnalyticsTracker).logEvent("clicked_verify_otp", paramsm)
                }
            }

            else -> {
                val screen = activity
                // Example: "Al" gives the disabled colour, while "Ali" gives colorPrimary and
                // enables the card.
                if (screen.binding!!.inputName.text.toString().length >= 3) {
                    screen.binding!!.cardMiddle.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(screen.activityContext, R.color.colorPrimary))
                    screen.binding!!.cardMiddle.setEnabled(true)
                    screen.clearOtpError()
                } else {
                    screen.binding!!.cardMiddle.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(screen.activityContext, R.color.btnDisabled))
                    screen.clearOtpError()
                }
            }
        }
    }

}
