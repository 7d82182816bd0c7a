/*
 * Reports the outcome of a boost call on the question detail screen and forwards swipe-to-refresh
 * to QuestionDetailFragment's online retry. A success shows a fixed toast, and a failure hands the
 * ApiError to AppUtils for display.
 */
package app.detail.handlers;

import android.widget.Toast;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;

import app.analytics.params.AppUtils;
import app.auth2.ApiCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Boost result and refresh events for the question detail screen.
 */
public final class QuestionBoostCallback implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    public final QuestionDetailFragment fragment;

    public QuestionBoostCallback(QuestionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        APICommonResponse commonResp = (APICommonResponse) data;
        // The response is cast but never read, so every success callback shows the boosted toast.
        Toast.makeText(fragment.getActivity(), "Successfully boosted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError2(ApiError error) {
        // The message shown is left to AppUtils.showApiError.
        AppUtils.showApiError(fragment.getActivity(), error);
    }

    @Override
    public void onRefresh() {
        fragment.retryIfOnline();
    }
}
