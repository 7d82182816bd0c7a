/*
 * Handles the result of a baby-details save request for the edit screen. On success it clears the
 * activity's finished, saving and loading flags, wraps the response payload in a new ResponseLogin
 * and passes it to saveLoginAndRefresh. On failure it shows a generic error toast and calls
 * retryUpload. The action code is stored, but both branches of each switch do the same work.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.widget.Toast;

import app.auth2.ApiCallback;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;

public final class BabyDetailsEditCallback implements ApiCallback {

    public final BabyDetailsEdit activity;
    /**
     * Action code chosen by whoever creates the callback; code 0 and every other value lead to
     * identical handling.
     */
    public final int action;

    public BabyDetailsEditCallback(BabyDetailsEdit activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        switch (action) {
            case 0:
                // The payload must be an APICommonResponse whose data is a ResponseLoginData, or
                // these casts throw ClassCastException.
                APICommonResponse response = (APICommonResponse) data;
                // The flags are cleared before the refresh call, so saveLoginAndRefresh runs with
                // the activity no longer marked as saving or loading.
                activity.isFinished = false;
                activity.isSaving = false;
                activity.isLoading = false;
                ResponseLogin responseLogin = new ResponseLogin();
                responseLogin.setData((ResponseLoginData) response.getData());
                BabyDetailsEdit.saveLoginAndRefresh(activity, responseLogin);
                break;
            default:
                APICommonResponse response1 = (APICommonResponse) data;
                activity.isFinished = false;
                activity.isSaving = false;
                activity.isLoading = false;
                ResponseLogin responseLogin1 = new ResponseLogin();
                responseLogin1.setData((ResponseLoginData) response1.getData());
                BabyDetailsEdit.saveLoginAndRefresh(activity, responseLogin1);
                break;
        }
    }

    @Override
    public final void onError2(ApiError data) {
        switch (action) {
            case 0:
                // The ApiError details are not read, so every failure gets the same message
                // followed by a retry.
                Toast.makeText(activity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
                BabyDetailsEdit.retryUpload(activity);
                break;
            default:
                Toast.makeText(activity, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
                BabyDetailsEdit.retryUpload(activity);
                break;
        }
    }
}
