/*
 * Routes the outcome of an API call to one of three UI owners, chosen by an int mode fixed at
 * construction. Mode 0 expects a HiltFragmentHolder target, mode 1 a NotificationAdapterMylo, and
 * any other value a ReviewDiscussElementsAdapter. onSuccess casts the result to APICommonResponse
 * and updates the matching target, while onError2 acts only in the third case. The target's
 * runtime type must match the mode, or the casts throw ClassCastException.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.auth2.ApiCallback;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.ResponseReviewDisscussionData;
import in.landeno.pregnancy.baby.app.ui.activity.HomeArticleDetailsActivity;
import app.notifications.cache.LoadNotificationsTask;
import app.notifications.cache.NotificationCacheManager;
import tasks.KindCallback;

import java.util.ArrayList;
import utils.AppUtils;

public final class ApiCallbackHandler implements ApiCallback {
    /**
     * Selects the branch in both callbacks, and every value other than 0 and 1 takes the
     * review/discussion branch.
     */
    public final int mode;
    /**
     * Held as Object and cast per mode, so one class serves all three owners.
     */
    public final Object target;

    public ApiCallbackHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void logFirstError(ApiError error) {
    }

    private final void logSecondError(ApiError error) {
    }

    @Override
    public final void onError2(ApiError error) {
        // Errors in modes 0 and 1 are dropped with no UI and no logging.
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                // Shows the error through the adapter's activity, then records a
                // get_content_details failure tagged HomeArticleDetail, carrying the error
                // message.
                ReviewDiscussElementsAdapter reviewDiscussElementsAdapter = (ReviewDiscussElementsAdapter) this.target;
                AppUtils.showApiError(reviewDiscussElementsAdapter.activity, error);
                ((AnalyticsTracker) reviewDiscussElementsAdapter.firebaseAnalyticsUtil).trackApiError("get_content_details", "" + error.getMessage(), "HomeArticleDetail", "Something Went Wrong. Please try again.", "");
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                // A failed response in this mode changes nothing.
                APICommonResponse response = (APICommonResponse) result;
                HiltFragmentHolder hiltFragmentHolder = (HiltFragmentHolder) this.target;
                if (response.isSuccess()) {
                    // Asks the owner's adapter to refresh its unread count with FALSE, then
                    // redraws every row.
                    hiltFragmentHolder.owner.adapter.refreshUnreadCount(Boolean.FALSE);
                    hiltFragmentHolder.owner.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                // Any non-null response triggers a reload from the cache, whether or not it
                // succeeded.
                if (((APICommonResponse) result) != null) {
                    NotificationCacheManager notificationCacheManager = ((NotificationAdapterMylo) this.target).dbRepository;
                    KindCallback callback = new KindCallback(28);
                    // LoadNotificationsTask runs on the cache manager's shared executor, so the
                    // reload happens off the calling thread.
                    NotificationCacheManager.EXECUTOR.execute(new LoadNotificationsTask(notificationCacheManager, callback, 0));
                    return;
                }
                return;
            default:
                APICommonResponse reviewResponse = (APICommonResponse) result;
                ReviewDiscussElementsAdapter reviewDiscussElementsAdapter = (ReviewDiscussElementsAdapter) this.target;
                // Nothing happens unless the response succeeded and carried a payload.
                if (reviewResponse.isSuccess() && reviewResponse.getData() != null) {
                    // The payload list passes through removeShadoBaned, and the result replaces
                    // commonFeedV2Outers before the size check, so an empty result also replaces
                    // the old list.
                    reviewDiscussElementsAdapter.commonFeedV2Outers = reviewDiscussElementsAdapter.removeShadoBaned((ArrayList) ((ResponseReviewDisscussionData) reviewResponse.getData()).getData());
                    if (reviewDiscussElementsAdapter.commonFeedV2Outers.size() > 0) {
                        ((HomeArticleDetailsActivity) reviewDiscussElementsAdapter.activity).binding.reviewDiscussLayout.tvHeading.setText(((ResponseReviewDisscussionData) reviewResponse.getData()).getHeading());
                        reviewDiscussElementsAdapter.notifyDataSetChanged();
                        // Builds served_review_disc_in_article with product_id, review_disc
                        // (review or discussion, chosen by productViewType and left out for any
                        // other type) and the product's review ids.
                        Bundle bundle = new Bundle();
                        bundle.putInt("product_id", reviewDiscussElementsAdapter.product.getId());
                        if (reviewDiscussElementsAdapter.productViewType == ReviewDiscussElementsAdapter.REVIEW) {
                            bundle.putString("review_disc", "review");
                        } else if (reviewDiscussElementsAdapter.productViewType == ReviewDiscussElementsAdapter.DISCUSSION) {
                            bundle.putString("review_disc", "discussion");
                        }
                        bundle.putStringArrayList("review_disc_ids", reviewDiscussElementsAdapter.product.getReviews());
                        ((AnalyticsTracker) reviewDiscussElementsAdapter.firebaseAnalyticsUtil).logEvent("served_review_disc_in_article", bundle);
                        return;
                    }
                    ((HomeArticleDetailsActivity) reviewDiscussElementsAdapter.activity).binding.reviewDiscussLayout.tvHeading.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
