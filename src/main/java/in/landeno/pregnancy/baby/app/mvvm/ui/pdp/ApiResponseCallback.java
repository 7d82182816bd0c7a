/*
 * Implements ApiCallback for calls whose success data is an APICommonResponse; onSuccess throws
 * ClassCastException if any other type is passed in.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import app.auth2.ApiCallback;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;

public final class ApiResponseCallback implements ApiCallback {
    @Override
    public void onSuccess(Object data) {
        APICommonResponse response = (APICommonResponse) data;
    }

    @Override
    public void onError2(ApiError error) {

    }
}
