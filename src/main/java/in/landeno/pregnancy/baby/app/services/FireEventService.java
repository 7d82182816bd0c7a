/*
 * Intent service whose onCreate starts listening for signal strength through the telephony manager
 * and schedules a MultiTaskRunnable on the main thread 20 seconds later, passing this service and
 * the listener. onHandleIntent does nothing with incoming intents.
 */
package in.landeno.pregnancy.baby.app.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import app.analytics.FirebaseAnalyticsUtil;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import app.callbacks5.InjectedIntentService;
import app.callbacks5.MultiTaskRunnable;

import in.landeno.pregnancy.baby.app.data.models.UserNetworkData;
import in.landeno.pregnancy.baby.app.utils.SignalStrengthListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FireEventService extends InjectedIntentService {
    /**
     * Static, so all instances share it; it runs submitted tasks one at a time in order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public ApiService eventTracker;
    public FirebaseAnalyticsUtil preferences;
    public SharedPreferencesUtil dataStore;
    public UserNetworkData networkData;
    /**
     * Starts as the empty string rather than null.
     */
    public String lastEvent = "";

    public FireEventService() {
        super(0);
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        SignalStrengthListener signalListener = new SignalStrengthListener();
        // Reset to 0 before registration, so a read before the first update gets 0.
        signalListener.signalDbm = 0;
        // 256 is PhoneStateListener.LISTEN_SIGNAL_STRENGTHS, so the listener receives signal
        // strength changes.
        telephonyManager.listen(signalListener, 256);
        // 20000 ms delay; the runnable gets action 0, this service and the listener.
        new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(0, this, signalListener), 20000L);
    }

    @Override // android.app.IntentService
    public final void onHandleIntent(Intent intent) {
    }
}
