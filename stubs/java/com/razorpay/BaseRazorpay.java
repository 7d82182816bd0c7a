// Stand-in for the Razorpay Custom UI SDK (com.razorpay:customui), which the registry does not serve: the base of its
// payment client, with only the members the app calls. Lists no UPI app: no payment can be taken through it.
package com.razorpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;

public class BaseRazorpay {

    /** Receives the account's enabled payment methods (a JSON text) or an error. */
    public interface PaymentMethodsCallback {
        void onPaymentMethodsReceived(String result);

        void onError(String error);
    }

    /** Reports an empty list (on the main thread): with no SDK, no UPI app can be offered for a payment. */
    public static void getAppsWhichSupportUpi(Context context, final RzpUpiSupportedAppsCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onReceiveUpiSupportedApps(Collections.<ApplicationDetails>emptyList());
            }
        });
    }
}
