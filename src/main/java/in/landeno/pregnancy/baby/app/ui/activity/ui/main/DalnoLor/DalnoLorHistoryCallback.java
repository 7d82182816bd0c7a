/*
 * Routes tracker history API results into DalnoLorViewModel2. Variant 0 puts a
 * CalendarHistoryResponse into cycleDataLiveData and clears loadingLiveData; DalnoLorSyncTask uses
 * this variant. Any other value puts the raw payload into statusLiveData. On error, both variants
 * show a short toast when a context exists, but only variant 0 resets loading.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import android.content.ContextWrapper;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.auth2.ApiCallback;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.calendar.CalendarHistoryResponse;

public final class DalnoLorHistoryCallback implements ApiCallback {
    public final int variant;
    public final DalnoLorViewModel2 viewModel;

    public DalnoLorHistoryCallback(DalnoLorViewModel2 dalnoLorViewModel2, int variant) {
        this.variant = variant;
        this.viewModel = dalnoLorViewModel2;
    }

    @Override
    public final void onError2(ApiError apiError) {
        switch (this.variant) {
            case 0:
                DalnoLorViewModel2 viewModel = this.viewModel;
                viewModel.loadingLiveData.setValue(Boolean.FALSE);
                ContextWrapper context = viewModel.contextWrapper;
                if (context != null) {
                    Toast.makeText(context, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                // This branch leaves loadingLiveData as it was, so any loading state set elsewhere
                // stays on.
                ContextWrapper context2 = this.viewModel.contextWrapper;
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
                MutableLiveData liveData = dalnoLorViewModel.cycleDataLiveData;
                if (liveData != null) {
                    // A null response posts null rather than skipping, so observers are told that
                    // no history arrived.
                    liveData.setValue(dataModel != null ? (CalendarHistoryResponse) dataModel.getData() : null);
                }
                dalnoLorViewModel.loadingLiveData.setValue(Boolean.FALSE);
                return;
            default:
                APICommonResponse dataModel2 = (APICommonResponse) obj;
                // A null response or null payload returns early, so statusLiveData keeps its last
                // value.
                if (dataModel2 == null || dataModel2.getData() == null) {
                    return;
                }
                MutableLiveData liveData2 = this.viewModel.statusLiveData;
                if (liveData2 != null) {
                    // Posts the payload object itself, uncast, rather than the wrapping response.
                    liveData2.setValue(dataModel2.getData());
                    return;
                }
                return;
        }
    }
}
