// Stand-in for Razorpay's checkout SDK, which the registry does not serve: only the members the app calls.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONObject;

/**
 * Opens no payment sheet and takes no money: every checkout ends unpaid, reported to the activity
 * as a cancelled payment, the way the SDK reports a user who closes the sheet.
 */
public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    private String keyId;

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(final Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultWithDataListener)) {
            return;
        }
        final PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled: no payment service here", new PaymentData());
            }
        });
    }
}
