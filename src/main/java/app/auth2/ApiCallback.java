package app.auth2;

import in.landeno.pregnancy.baby.app.data.models.ApiError;

/**
 * Callback interface for API response handling.
 */
public interface ApiCallback {
    /**
     * The result arrives as Object, so implementers and callers must agree on its type.
     */
    void onSuccess(Object result);
    void onError2(ApiError error);
}
