package app.onboarding.listeners;

import android.view.View;

import app.drawable.SyncTask;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2;

/**
 * Tasks run for LoginActivitySeperatedV2.
 *
 * Case 0: choose between the phone picker flows
 * Case 1: show the loading overlay and continue after 1000 ms
 * Case 2: show the OTP screen
 * Other cases: request the phone number hint while the activity is alive
 */
public final class LoginActivityRunnable implements Runnable {

    public final int action;
    public final LoginActivitySeperatedV2 activity;

    public LoginActivityRunnable(LoginActivitySeperatedV2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Shop-first users go straight to showPhonePicker. Everyone else goes through
                // tryPhonePicker.
                if (!activity.isShopFirstUser) {
                    activity.tryPhonePicker();
                    break;
                } else {
                    activity.showPhonePicker();
                    break;
                }
            case 1:
                // The overlay is shown before the delay, so it covers the full 1000 ms wait.
                activity.binding.loadingOverlay.setVisibility(View.VISIBLE);
                // After 1000 ms, the task runs with action 23 on timeoutHandler.
                activity.timeoutHandler.postDelayed(new SyncTask(activity, 23), 1000L);
                break;
            case 2:
                LoginActivitySeperatedV2.showOtpScreen(activity);
                break;
            default:
                // This task may run after the activity has finished or been destroyed. In that
                // case the hint request is skipped.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.requestPhoneNumberHint();
                    break;
                } else {
                    return;
                }
        }
    }
}
