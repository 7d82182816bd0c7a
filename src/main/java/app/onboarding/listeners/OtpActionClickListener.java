/*
 * Handles the clicks on the phone login screen of LoginActivitySeperatedV2, with one action code
 * per button. Code 0 goes back to number entry, codes 1 to 3 resend the OTP by SMS, call or
 * WhatsApp, and any other code validates the typed number and, after a short delay, hands off to a
 * LoginActivityRunnable. Each action works on the activity's view binding, timer fields and
 * analytics client, so the listener keeps no state of its own beyond the code and the activity.
 */
package app.onboarding.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2;

import app.analytics.AnalyticsTracker;
import callbacks.FailureListener;
import app.jobs.ResourceUtil;
import app.util.CommonUtils;

import java.util.concurrent.ExecutorService;

public final class OtpActionClickListener implements View.OnClickListener {
    // Selects which login screen action this listener performs.
    public final int action;
    public final LoginActivitySeperatedV2 activity;

    public OtpActionClickListener(LoginActivitySeperatedV2 activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LoginActivitySeperatedV2 loginActivitySeperatedV2 = this.activity;
        // Codes 1 to 3 repeat the same reset: set the countdown to 20, hide all three resend
        // options and the error text, then restart the timer, so the resend choices stay hidden
        // until something else shows them again.
        switch (i) {
            case 0:
                ExecutorService executorService = LoginActivitySeperatedV2.backgroundExecutor;
                Bundle bundleTwoStrings = ResourceUtil.bundleTwoStrings("parent", "cta", "cta", "icon");
                ((AnalyticsTracker) loginActivitySeperatedV2.chatClient).logEvent("clicked_cta", bundleTwoStrings);
                loginActivitySeperatedV2.resetToLoginView();
                // Truecaller is started again only for shop-first users or when a mobile number
                // was prefilled.
                if (loginActivitySeperatedV2.isShopFirstUser || loginActivitySeperatedV2.hasPrefilledMobile) {
                    loginActivitySeperatedV2.initTruecaller();
                }
                loginActivitySeperatedV2.binding.phoneNumberInput.requestFocus();
                CommonUtils.hideKeyboard(loginActivitySeperatedV2.currentActivity);
                return;
            case 1:
                // The countdown is set before startOtpTimer is called, so the timer starts from
                // the reset value of 20.
                loginActivitySeperatedV2.otpTimerSeconds = 20;
                loginActivitySeperatedV2.binding.resendSmsOption.setVisibility(8);
                loginActivitySeperatedV2.binding.resendCallOption.setVisibility(8);
                loginActivitySeperatedV2.binding.resendWhatsappOption.setVisibility(8);
                loginActivitySeperatedV2.binding.otpErrorText.setVisibility(8);
                // Only the SMS path counts attempts; call and WhatsApp resends leave
                // smsAttemptCount unchanged.
                loginActivitySeperatedV2.smsAttemptCount++;
                loginActivitySeperatedV2.startOtpTimer();
                // The SMS Retriever is started before the OTP is requested so it is already
                // listening when the message arrives; on success PhoneHintCallback with code 1
                // runs, on failure FailureListener with code 24.
                SmsRetriever.getClient(loginActivitySeperatedV2).startSmsRetriever().addOnSuccessListener(new PhoneHintCallback(loginActivitySeperatedV2, 1)).addOnFailureListener(new FailureListener(24));
                loginActivitySeperatedV2.sendOtp("SMS");
                loginActivitySeperatedV2.binding.otpErrorText.setText("");
                loginActivitySeperatedV2.binding.otpStatusText.setVisibility(0);
                loginActivitySeperatedV2.binding.otpStatusText.setText(R.string.onboarding_auto_verify);
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "login_page");
                bundle.putString("cta", "get_via_sms");
                bundle.putString("parent", "resend");
                ((AnalyticsTracker) loginActivitySeperatedV2.chatClient).logEvent("clicked_cta", bundle);
                return;
            case 2:
                loginActivitySeperatedV2.otpTimerSeconds = 20;
                loginActivitySeperatedV2.binding.resendSmsOption.setVisibility(8);
                loginActivitySeperatedV2.binding.resendCallOption.setVisibility(8);
                loginActivitySeperatedV2.binding.resendWhatsappOption.setVisibility(8);
                loginActivitySeperatedV2.binding.otpErrorText.setVisibility(8);
                loginActivitySeperatedV2.binding.otpErrorText.setText("");
                loginActivitySeperatedV2.startOtpTimer();
                // sendOtp takes the channel as a string: this branch passes CALL, the SMS branch
                // SMS and the WhatsApp branch WHATSAPP.
                loginActivitySeperatedV2.sendOtp("CALL");
                loginActivitySeperatedV2.binding.otpStatusText.setVisibility(0);
                loginActivitySeperatedV2.binding.otpStatusText.setText(R.string.onboarding_verify_otp_call);
                Bundle bundle2 = new Bundle();
                bundle2.putString("screen_name", "login_page");
                bundle2.putString("cta", "get_via_call");
                bundle2.putString("parent", "resend");
                ((AnalyticsTracker) loginActivitySeperatedV2.chatClient).logEvent("clicked_cta", bundle2);
                return;
            case 3:
                loginActivitySeperatedV2.otpTimerSeconds = 20;
                loginActivitySeperatedV2.binding.resendSmsOption.setVisibility(8);
                loginActivitySeperatedV2.binding.resendCallOption.setVisibility(8);
                loginActivitySeperatedV2.binding.resendWhatsappOption.setVisibility(8);
                loginActivitySeperatedV2.binding.otpErrorText.setVisibility(8);
                loginActivitySeperatedV2.binding.otpErrorText.setText("");
                loginActivitySeperatedV2.startOtpTimer();
                loginActivitySeperatedV2.sendOtp("WHATSAPP");
                loginActivitySeperatedV2.binding.otpStatusText.setVisibility(0);
                loginActivitySeperatedV2.binding.otpStatusText.setText(R.string.onboarding_check_whatsapp_for_otp);
                Bundle bundle3 = new Bundle();
                bundle3.putString("screen_name", "login_page");
                bundle3.putString("cta", "get_via_whatsapp");
                bundle3.putString("parent", "resend");
                ((AnalyticsTracker) loginActivitySeperatedV2.chatClient).logEvent("clicked_cta", bundle3);
                return;
            default:
                String obj = loginActivitySeperatedV2.binding.phoneNumberInput.getText().toString();
                // A number passes only if it has exactly 10 characters and matches [6-9][0-9]{9}:
                // 9876543210 passes, 5876543210 fails on its first digit and 987654321 on its
                // length.
                if (loginActivitySeperatedV2.binding.phoneNumberInput.getText().toString().length() != 10 || !obj.matches("[6-9][0-9]{9}")) {
                    // On failure the button is made clickable and enabled again, so the user can
                    // correct the number and retry.
                    loginActivitySeperatedV2.binding.getOtpButton.setClickable(true);
                    loginActivitySeperatedV2.binding.getOtpButton.setEnabled(true);
                    loginActivitySeperatedV2.showInvalidPhoneError();
                    return;
                }
                // On success the button is disabled first, so repeated taps cannot start a second
                // request during the delay.
                loginActivitySeperatedV2.binding.getOtpButton.setEnabled(false);
                loginActivitySeperatedV2.binding.getOtpButton.setClickable(false);
                Bundle bundle4 = new Bundle();
                bundle4.putString("cta", "get_otp");
                bundle4.putString("screen_name", "login_page");
                // The typed number itself is logged as the option value.
                bundle4.putString("option", loginActivitySeperatedV2.binding.phoneNumberInput.getText().toString());
                ((AnalyticsTracker) loginActivitySeperatedV2.chatClient).logEvent("clicked_cta", bundle4);
                loginActivitySeperatedV2.binding.getOtpProgress.setVisibility(0);
                loginActivitySeperatedV2.binding.getOtpLabel.setVisibility(8);
                // The request goes ahead 1.5 s later on the main thread through
                // LoginActivityRunnable with code 2, while the progress indicator stands in for
                // the label.
                new Handler(Looper.getMainLooper()).postDelayed(new LoginActivityRunnable(loginActivitySeperatedV2, 2), 1500L);
                return;
        }
    }
}
