/*
 * Key handler whose target type depends on actionId. Ids 0, 1 and 2 cast the target to a
 * LoginWithOtpActivity and clear OTP boxes on Back or Delete. Any other id casts it to a
 * SeekBarPreference and forwards key-down events to its seek bar view. A target of the wrong type
 * for the id throws ClassCastException on the first key. Returning true consumes the key, so in
 * the OTP cases Back clears a box instead of being passed on.
 */
package app.onboarding.listeners;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginWithOtpActivity;

public final class OtpKeyListener implements View.OnKeyListener {
    public final int actionId;
    public final Object target;

    public OtpKeyListener(final Object target, final int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final boolean onKey(final View view, final int n, final KeyEvent keyEvent) {
        switch (actionId) {
            case 0: {
                final LoginWithOtpActivity loginWithOtpActivity = (LoginWithOtpActivity)this.target;
                // Only key-down (action 0) with code 4 (Back) or 67 (Delete) is handled; every
                // other event returns false. Example: if otpBoxLast holds 7, the first press
                // clears it and keeps focus there. The next press, with the box now empty, clears
                // otpBoxPrevious and moves focus to it.
                if (keyEvent != null && keyEvent.getAction() == 0 && (n == 4 || n == 67)) {
                    if (loginWithOtpActivity.getBinding4().otpBoxLast.getText().length() == 1) {
                        loginWithOtpActivity.getBinding4().otpBoxLast.setText((CharSequence)"");
                        loginWithOtpActivity.getBinding4().otpBoxLast.requestFocus();
                    }
                    else {
                        loginWithOtpActivity.getBinding4().otpBoxPrevious.setText((CharSequence)"");
                        loginWithOtpActivity.getBinding4().otpBoxPrevious.requestFocus();
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final LoginWithOtpActivity loginWithOtpActivity2 = (LoginWithOtpActivity)this.target;
                if (keyEvent != null && keyEvent.getAction() == 0 && (n == 4 || n == 67)) {
                    // This box is cleared and focused whatever it holds, with no length check as
                    // in case 0.
                    loginWithOtpActivity2.getBinding4().otpBoxFirst.setText((CharSequence)"");
                    loginWithOtpActivity2.getBinding4().otpBoxFirst.requestFocus();
                    return true;
                }
                return false;
            }
            case 1: {
                final LoginWithOtpActivity loginWithOtpActivity3 = (LoginWithOtpActivity)this.target;
                if (keyEvent != null && keyEvent.getAction() == 0 && (n == 4 || n == 67)) {
                    loginWithOtpActivity3.getBinding4().otpBoxMiddle.setText((CharSequence)"");
                    loginWithOtpActivity3.getBinding4().otpBoxMiddle.requestFocus();
                    return true;
                }
                return false;
            }
            default: {
                boolean handled = false;
                // Key-up events skip this block and return false.
                if (keyEvent.getAction() == 0) {
                    final SeekBarPreference seekBarPreference = (SeekBarPreference)this.target;
                    // D-pad left and right (21, 22) reach the seek bar only when it is adjustable. D-pad
                    // centre (23) and Enter (66) are never forwarded and return false.
                    if ((seekBarPreference.isAdjustable() || (n != 21 && n != 22)) && n != 23 && n != 66) {
                        final View seekBarView = seekBarPreference.S;
                        // When the view read from S is null, an error is logged and the key is not
                        // consumed.
                        if (seekBarView == null) {
                            Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
                        }
                        else {
                            // The seek bar view's own onKeyDown decides whether the key counts as
                            // handled.
                            handled = seekBarView.onKeyDown(n, keyEvent);
                        }
                    }
                }
                return handled;
            }
        }
    }
}
