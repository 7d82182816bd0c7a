/*
 * Relays results of a ticket API call to a QandAFeedDetailActivity. Errors are shown through
 * AppUtils and onUpdate makes the activity follow the feed. onSuccess toasts the new ticket's id
 * and subject and reloads the feed, unless the response says the ticket already existed; then it
 * toasts only the existing ticket number and leaves the feed as it is.
 */
package app.util;

import android.widget.Toast;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CSTicketResponse;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;

import app.analytics.params.AppUtils;
import app.auth2.ApiCallback;
import app.ui.general.Callback;

public final class QandATicketCallback implements ApiCallback, Callback {
    public final QandAFeedDetailActivity activity;

    public QandATicketCallback(QandAFeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError2(ApiError apiError) {
        AppUtils.showApiError(this.activity.currentActivity, apiError);
    }

    @Override
    public void onUpdate() {
        this.activity.followFeed();
    }

    @Override
    public void onSuccess(Object result) {
        APICommonResponse aPICommonResponse = (APICommonResponse) result;
        // A null response or null data also takes this branch, so the toast then reads "Ticket
        // created : null + null".
        if (aPICommonResponse == null || ((CSTicketResponse) aPICommonResponse.getData()) == null || !((CSTicketResponse) aPICommonResponse.getData()).isAlready_created()) {
            // The duration argument 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity.currentActivity, "Ticket created : " + (aPICommonResponse != null && aPICommonResponse.getData() != null ? ((CSTicketResponse) aPICommonResponse.getData()).getTicket_id() : null) + " + " + (aPICommonResponse != null && aPICommonResponse.getData() != null ? ((CSTicketResponse) aPICommonResponse.getData()).getSubject() : null), 0).show();
            this.activity.loadFeed();
            return;
        }
        // Reaching this point means the response and its data are non-null and isAlready_created
        // returned true.
        CSTicketResponse data = (CSTicketResponse) aPICommonResponse.getData();
        // No loadFeed call on this path, so the feed keeps its current content.
        Toast.makeText(this.activity.currentActivity, "Ticket already created with ticket no - " + (data != null ? data.getTicket_id() : null), 0).show();
    }
}
