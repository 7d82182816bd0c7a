/*
 * Callback contract delivering either a string result or an error message.
 */
package in.landeno.pregnancy.baby.app.utils;

public interface StringResultCallback {
    void onSuccess(String result);

    void onError(String error);
}
