package listeners;

import org.json.JSONObject;

/**
 * The payment page, told which method the user pays with: the order's payment details, the mode,
 * and the method's or app's names.
 */
public interface PaymentMethodListener {

    void onPaymentSelected(JSONObject orderJson, int paymentMode, String methodOrPackageName,
            String packageAndMethodName);
}
