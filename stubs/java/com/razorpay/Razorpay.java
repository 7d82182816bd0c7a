// Stand-in for the Razorpay Custom UI SDK (com.razorpay:customui), which the registry does not serve: its payment
// client, with only the members the app calls. Takes no payment: the payment-methods query reports an error, and every
// submitted payment ends unpaid, reported to the listener as a cancelled payment (Checkout.PAYMENT_CANCELED, no payment
// data), on the main thread. It loads nothing into the web view it is given.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import org.json.JSONObject;

public class Razorpay extends BaseRazorpay {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The key names the merchant account; with no SDK nothing is sent, so it is not kept. */
    public Razorpay(Activity activity, String key) {
    }

    /** Reports an error (on the main thread): with no SDK there is no account to ask for its payment methods. */
    public void getPaymentMethods(final PaymentMethodsCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError("Payment methods not available: no payment SDK");
            }
        });
    }

    /** No wallet logos are known: always null. */
    public String getWalletLogoUrl(String wallet) {
        return null;
    }

    /** The view the payment page would be shown in; the stand-in loads no page, so it does not keep it. */
    public void setWebView(WebView webView) {
    }

    /** Takes no payment: reports the payment cancelled, with no payment data, to the listener on the main thread. */
    public void submit(JSONObject options, final PaymentResultWithDataListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPaymentError(Checkout.PAYMENT_CANCELED, "Payment not taken: no payment SDK", null);
            }
        });
    }

    /** No payment app is ever opened, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
