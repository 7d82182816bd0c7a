/*
 * Shows a full-screen reminder, using the pill reminder layout, that can appear over the lock
 * screen. When the device is locked or the pulse_mode extra is 1, onCreate posts an ActionRunnable
 * to run two seconds later on the main thread. onResume logs a view event with the lock state, the
 * manufacturer and any pulse_mode extra.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import app.analytics.AnalyticsTracker;
import app.viewhelpers.ComposeViewUtils;
import in.landeno.pregnancy.baby.app.R;

public class NotificationReminderActivity extends androidx.fragment.app.FragmentActivity {
    public static final int DEFAULT_PULSE_MODE = 0;
    public Bundle intentExtras;
    public AnalyticsTracker tracker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pill_reminder);
        tracker = new AnalyticsTracker(this);
        // Extras may be null; every use below checks for that first.
        intentExtras = getIntent().getExtras();

        boolean isDeviceLocked = ComposeViewUtils.isDeviceLocked(this);
        // getInt falls back to -1, so a missing pulse_mode never equals 1 and only the lock state
        // decides.
        if (isDeviceLocked || (intentExtras != null && intentExtras.getInt("pulse_mode", -1) == 1)) {
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 16), 2000);
        }
    }


    @Override
    public final void onAttachedToWindow() {
        // Allow the device to lock while the screen is on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

        // To make the screen fullscreen
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );


        // The lock-screen flags are added only when the device is locked at attach time; the
        // allow-lock and fullscreen flags are set in every case.
        if (ComposeViewUtils.isDeviceLocked(this)) {
            // Show over the lock screen, turn the screen on and dismiss the keyguard
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            super.onAttachedToWindow();
        }
        super.onAttachedToWindow();

    }

    @Override
    public final void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putBoolean("is_device_locked", ComposeViewUtils.isDeviceLocked(this));
        bundle.putString("brand", Build.MANUFACTURER);

        // pulse_mode is logged only when the extra carries it, so an event without it omits the
        // key instead of reporting getInt's default of 0.
        if (intentExtras != null && intentExtras.containsKey("pulse_mode")) {
            bundle.putInt("pulse_mode", intentExtras.getInt("pulse_mode"));
        }

        tracker.logEvent("viewed_notif_reminder", bundle);
    }

}
