// Stand-in for Razorpay's checkout SDK, which the registry does not serve: only the members the app calls.
package com.razorpay;

import org.json.JSONObject;

/** What checkout hands back with a result. The stand-in never takes a payment, so every field stays null. */
public class PaymentData {
    private String paymentId;
    private String orderId;
    private String signature;
    private JSONObject data;

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSignature() {
        return signature;
    }

    public JSONObject getData() {
        return data;
    }
}
