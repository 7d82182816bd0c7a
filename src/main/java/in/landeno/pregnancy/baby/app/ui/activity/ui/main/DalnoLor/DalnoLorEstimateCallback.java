/*
 * Takes API results for DalnoLorViewModel2 and pushes them into its LiveData fields. Variant 0
 * delivers the EstimatedValue payload into errorLiveData, and any other value delivers the whole
 * response into logLiveData. Every branch of both methods sets loadingLiveData to false, so
 * loading ends on success and on error alike.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import android.content.ContextWrapper;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.auth2.ApiCallback;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.calendar.EstimatedValue;

public final class DalnoLorEstimateCallback implements ApiCallback {
    public final int variant;
    public final DalnoLorViewModel2 viewModel;

    public DalnoLorEstimateCallback(DalnoLorViewModel2 dalnoLorViewModel2, int variant) {
        this.variant = variant;
        this.viewModel = dalnoLorViewModel2;
    }

    @Override
    public final void onError2(ApiError apiError) {
        // Both variants handle errors the same way: clear loading, then show a short toast only
        // when the view model still holds a context.
        switch (this.variant) {
            case 0:
                DalnoLorViewModel2 viewModel = this.viewModel;
                // LiveData.setValue must be called on the main thread, so these callbacks must be
                // invoked there.
                viewModel.loadingLiveData.setValue(Boolean.FALSE);
                ContextWrapper context = viewModel.contextWrapper;
                if (context != null) {
                    Toast.makeText(context, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                DalnoLorViewModel2 viewModel2 = this.viewModel;
                viewModel2.loadingLiveData.setValue(Boolean.FALSE);
                ContextWrapper context2 = viewModel2.contextWrapper;
                if (context2 != null) {
                    Toast.makeText(context2, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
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
                DalnoLorViewModel2 dalnoLorViewModel = this.viewModel;
                MutableLiveData liveData = dalnoLorViewModel.errorLiveData;
                if (liveData != null) {
                    // A null response still posts null, so errorLiveData observers see failure as
                    // an empty value. A payload of any other type fails the cast.
                    liveData.setValue(dataModel != null ? (EstimatedValue) dataModel.getData() : null);
                }
                dalnoLorViewModel.loadingLiveData.setValue(Boolean.FALSE);
                return;
            default:
                APICommonResponse dataModel2 = (APICommonResponse) obj;
                DalnoLorViewModel2 dalnoLorViewModel2 = this.viewModel;
                // Unlike variant 0, a null response leaves logLiveData untouched, and only loading
                // is cleared.
                if (dataModel2 != null) {
                    MutableLiveData liveData2 = dalnoLorViewModel2.logLiveData;
                    if (liveData2 != null) {
                        liveData2.setValue(dataModel2);
                    }
                }
                dalnoLorViewModel2.loadingLiveData.setValue(Boolean.FALSE);
                return;
        }
    }
}
