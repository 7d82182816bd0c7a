/*
 * Shows a black full-screen reminder that appears over the lock screen, keeps the screen on and
 * closes itself. A tap goes to DispatchClickListener, leaving the screen in onPause finishes it,
 * and an ActionRunnable is posted after a timeout. The timeout is two hours while the battery
 * charges. Otherwise it is a millisecond value read from the cached notif_screen_time JSON, or
 * three minutes when that value is empty or unreadable.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import app.analytics.AnalyticsTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.viewhelpers.ComposeViewUtils;
import in.landeno.pregnancy.baby.app.R;
import app.tracker.CacheStore;

public class NotificationReminderActivityNew extends androidx.fragment.app.FragmentActivity {
    public static final int DEFAULT_PULSE_MODE = 0;
    public AnalyticsTracker tracker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pill_reminder);
        findViewById(R.id.parentLayout).setBackgroundColor(getResources().getColor(R.color.black));
        findViewById(R.id.parentLayout).setOnClickListener(new DispatchClickListener(this, 7));
        long delay = 180000L; // 3 minutes fallback
        // Expects JSON such as {"key":"60000"}, which gives a 60000 ms (one minute) delay.
        // Malformed JSON, a missing key or non-numeric text throws; the exception is reported to
        // Crashlytics and the fallback delay stays.
        try {
            // The returned instance is discarded; the call only has to happen before the static
            // getString reads the store.
            CacheStore.getInstance(getApplicationContext());
            String screenTime = CacheStore.getString("notif_screen_time");
            if (!screenTime.isEmpty()) {
                delay = Long.parseLong(((com.google.gson.JsonObject) new com.google.gson.Gson().fromJson(screenTime, com.google.gson.JsonObject.class))
                        .get("key").getAsString());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        tracker = new AnalyticsTracker(this);
        // While charging, the configured delay is ignored: 2 * 60 * 60 * 1000 = 7,200,000 ms,
        // which is two hours.
        if (ComposeViewUtils.isBatteryCharging(this)) {
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 17), 2 * 60 * 60 * 1000);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 17), delay);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        // Show over the lock screen, turn the screen on, keep it on and go fullscreen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onAttachedToWindow();

    }


    @Override
    public final void onPause() {
        super.onPause();
        // Finishing on pause means any interruption, such as the screen turning off or another
        // activity coming forward, removes the reminder instead of leaving it in the back stack.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putBoolean("is_device_locked", ComposeViewUtils.isDeviceLocked(this));
        bundle.putBoolean("is_device_Charging", ComposeViewUtils.isBatteryCharging(this));
        bundle.putString("brand", Build.MANUFACTURER);
        // pulse_mode is always 4 here, whereas NotificationReminderActivity logs whatever extra it
        // was given.
        bundle.putInt("pulse_mode", 4);

        tracker.logEvent("viewed_notif_reminder", bundle);
    }


}
