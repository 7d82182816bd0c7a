package in.dortarix.services;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import in.dortarix.hypersdk.ui.HyperPaymentsCallback;

import org.json.JSONObject;

/**
 * Runnable carrying one of two tasks. a picks which; c, d and e hold that task's arguments as
 * plain Objects, and b holds delayMs.
 */
public final class d_2 implements Runnable {

    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final long b;

    // Task 1: (Context, String, SdkInitializationListener, long)
    public d_2(Context context, String placementId, SdkInitializationListener listener, long delayMs) {
        this.a = 1;
        this.c = context;
        this.d = placementId;
        this.e = listener;
        this.b = delayMs;
    }

    // Task 0: (HyperServices, long, JSONObject, HyperPaymentsCallback)
    public d_2(HyperServices services, long delayMs, JSONObject params, HyperPaymentsCallback callback) {
        this.a = 0;
        this.c = services;
        this.d = params;
        this.e = callback;
        this.b = delayMs;
    }

    @Override
    public final void run() {
        // The casts below depend on which constructor set a. Only the HyperServices constructor
        // sets a to 0; every other value takes the InMobiSdk branch.
        switch (a) {
            case 0: {
                HyperServices services = (HyperServices) c;
                JSONObject params = (JSONObject) d;
                HyperPaymentsCallback callback = (HyperPaymentsCallback) e;
                HyperServices.g(services, b, params, callback);
                break;
            }
            default: {
                Context ctx = (Context) c;
                String placementId = (String) d;
                SdkInitializationListener listener = (SdkInitializationListener) e;
                InMobiSdk.a(ctx, placementId, listener, b);
                break;
            }
        }
    }
}
