/*
 * Delivers save results to DalnoLorViewModel2. Variant 0 wraps a ResponseLoginData payload in a
 * new ResponseLogin for dateLiveData; DalnoLorDueDateTask passes this variant with its due_date
 * post. Any other value reports through noteLiveData: TRUE on success and null on error. Neither
 * variant touches loadingLiveData.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.auth2.ApiCallback;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;

public final class DalnoLorResponseCallback implements ApiCallback {
    public final int variant;
    public final DalnoLorViewModel2 viewModel;

    public DalnoLorResponseCallback(DalnoLorViewModel2 dalnoLorViewModel2, int variant) {
        this.variant = variant;
        this.viewModel = dalnoLorViewModel2;
    }

    @Override
    public final void onError2(ApiError apiError) {
        switch (this.variant) {
            case 0:
                DalnoLorViewModel2 viewModel = this.viewModel;
                // Shows the string-resource toast, then posts null, so observers can tell a
                // failure apart from a ResponseLogin.
                Toast.makeText(viewModel.contextWrapper, R.string.error_something_went_wrong,
                        Toast.LENGTH_SHORT).show();
                MutableLiveData dateLiveData = viewModel.dateLiveData;
                if (dateLiveData != null) {
                    dateLiveData.setValue(null);
                }
                return;
            default:
                MutableLiveData noteLiveData = this.viewModel.noteLiveData;
                if (noteLiveData != null) {
                    noteLiveData.setValue(null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.variant) {
            case 0:
                APICommonResponse dataModel = (APICommonResponse) obj;
                // A success with a null response or null payload posts nothing, while the error
                // path posts null.
                if (dataModel != null && dataModel.getData() != null) {
                    ResponseLogin responseLogin = new ResponseLogin();
                    responseLogin.setData((ResponseLoginData) dataModel.getData());
                    MutableLiveData dateLiveData = this.viewModel.dateLiveData;
                    if (dateLiveData != null) {
                        dateLiveData.setValue(responseLogin);
                    }
                }
                return;
            default:
                APICommonResponse response = (APICommonResponse) obj;
                MutableLiveData noteLiveData = this.viewModel.noteLiveData;
                if (noteLiveData != null) {
                    // TRUE is posted for every success, whatever the response holds, including
                    // null.
                    noteLiveData.setValue(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
