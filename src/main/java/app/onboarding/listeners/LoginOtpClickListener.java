/*
 * Handles the buttons of a LoginWithOtpActivity by actionId: 0 requests an OTP, 1 resends it, 2
 * edits, and any other id verifies the entered code. Each branch calls the activity's action first
 * and logs to chatClient afterwards, so an exception in the action skips the event. The request
 * branch logs nothing.
 */
package app.onboarding.listeners;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.jobs.ResourceUtil;

import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginWithOtpActivity;

public final class LoginOtpClickListener implements View.OnClickListener {
    public final int actionId;
    public final LoginWithOtpActivity activity;

    public LoginOtpClickListener(final LoginWithOtpActivity loginWithOtpActivity, final int actionId) {
        this.actionId = actionId;
        this.activity = loginWithOtpActivity;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionId) {
            case 2: {
                final LoginWithOtpActivity activity = this.activity;
                final int default_STATE = LoginWithOtpActivity.DEFAULT_STATE;
                final LoginWithOtpActivity loginWithOtpActivity = activity;
                loginWithOtpActivity.showOtpInput();
                final Bundle bundle = new Bundle();
                bundle.putString("screen_name", "verify_otp_page");
                bundle.putString("cta", "edit");
                ((AnalyticsTracker)loginWithOtpActivity.chatClient).logEvent("clicked_cta", bundle);
                break;
            }
            default: {
                final LoginWithOtpActivity loginWithOtpActivity2 = this.activity;
                final int default_STATE2 = LoginWithOtpActivity.DEFAULT_STATE;
                // Submit logs under its own event name, clicked_verify_otp, rather than
                // clicked_cta.
                loginWithOtpActivity2.verifyOtp();
                final Bundle bundle2 = new Bundle();
                bundle2.putString("screen_name", "verify_otp_page");
                bundle2.putString("cta", "submit otp");
                ((AnalyticsTracker)loginWithOtpActivity2.chatClient).logEvent("clicked_verify_otp", bundle2);
                break;
            }
            case 1: {
                final LoginWithOtpActivity activity = this.activity;
                final int default_STATE3 = LoginWithOtpActivity.DEFAULT_STATE;
                final LoginWithOtpActivity loginWithOtpActivity3 = activity;
                // The resend timer starts before sendOtp, and isAutoFillPending is set after it.
                // The event shares the clicked_cta name with edit and is told apart only by cta
                // resend.
                loginWithOtpActivity3.startResendTimer();
                loginWithOtpActivity3.sendOtp();
                loginWithOtpActivity3.isAutoFillPending = true;
                final Bundle twoStringsBundle = ResourceUtil.bundleTwoStrings("screen_name", "verify_otp_page", "cta", "resend");
                ((AnalyticsTracker)loginWithOtpActivity3.chatClient).logEvent("clicked_cta", twoStringsBundle);
                break;
            }
            case 0: {
                final LoginWithOtpActivity activity = this.activity;
                final int default_STATE4 = LoginWithOtpActivity.DEFAULT_STATE;
                activity.requestOtp();
                break;
            }
        }
    }
}
