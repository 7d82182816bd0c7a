package in.dortarix.services;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import in.dortarix.hypersdk.ui.HyperPaymentsCallback;

import org.json.JSONObject;

/**
 * Runnable carrying one of two tasks. kind picks which; c, d and e hold that task's arguments as
 * plain Objects, and delay holds delayMs.
 */
public final class DelayedSdkTask implements Runnable {

    public final int kind;
    public final Object c;
    public final Object d;
    public final Object e;
    public final long delay;

    // Task 1: (Context, String, SdkInitializationListener, long)
    public DelayedSdkTask(Context context, String placementId, SdkInitializationListener listener, long delayMs) {
        this.kind = 1;
        this.c = context;
        this.d = placementId;
        this.e = listener;
        this.delay = delayMs;
    }

    // Task 0: (HyperServices, long, JSONObject, HyperPaymentsCallback)
    public DelayedSdkTask(HyperServices services, long delayMs, JSONObject params, HyperPaymentsCallback callback) {
        this.kind = 0;
        this.c = services;
        this.d = params;
        this.e = callback;
        this.delay = delayMs;
    }

    @Override
    public final void run() {
        // The casts below depend on which constructor set kind. Only the HyperServices constructor
        // sets kind to 0; every other value takes the InMobiSdk branch.
        switch (kind) {
            case 0: {
                HyperServices services = (HyperServices) c;
                JSONObject params = (JSONObject) d;
                HyperPaymentsCallback callback = (HyperPaymentsCallback) e;
                HyperServices.g(services, delay, params, callback);
                break;
            }
            default: {
                Context ctx = (Context) c;
                String placementId = (String) d;
                SdkInitializationListener listener = (SdkInitializationListener) e;
                InMobiSdk.a(ctx, placementId, listener, delay);
                break;
            }
        }
    }
}
