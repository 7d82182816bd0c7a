/*
 * ApiCallback used by TagListFragment for tag-detail requests, carrying the force-update flag and
 * the tag key for the response. Any kind passes a successful response to
 * TagListFragment.cacheAndShow; on error, kind 0 stays silent and any other kind shows the error
 * through AppUtils.showApiError.
 */
package app.ui.general;

import app.auth2.ApiCallback;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import utils.AppUtils;

public final class ResponseCallback implements ApiCallback {
    public final int kind;
    public final TagListFragment fragment;
    public final boolean forceUpdate;
    public final String tagKey;

    public ResponseCallback(TagListFragment tagListFragment, boolean z, String str, int i) {
        this.kind = i;
        this.fragment = tagListFragment;
        this.forceUpdate = z;
        this.tagKey = str;
    }

    private final void ignoreError(ApiError apiError) {
    }

    @Override // app.auth2.ApiCallback
    public final void onError2(ApiError apiError) {
        switch (this.kind) {
            case 0:
                // Kind 0 is the filtered-tag request in TagListFragment.fetchData, whose errors
                // are not shown to the user.
                return;
            default:
                AppUtils.showApiError(this.fragment.getActivity(), apiError);
                return;
        }
    }

    @Override // app.auth2.ApiCallback
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // The response must be an APICommonResponse whose data is a ViewAllDetailResponse,
                // because cacheAndShow casts it to that type.
                TagListFragment.cacheAndShow(this.fragment, this.forceUpdate, (APICommonResponse) obj, this.tagKey);
                return;
            default:
                TagListFragment.cacheAndShow(this.fragment, this.forceUpdate, (APICommonResponse) obj, this.tagKey);
                return;
        }
    }
}
