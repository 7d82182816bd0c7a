/*
 * Shared callback for the poll feed detail screen that serves both API responses and plain update
 * notifications, with the action code fixed at construction selecting the behavior. As an API
 * callback, 0 reports a boost, 3 adds a shadow-ban tag, 5 removes it, and other codes handle
 * support-ticket creation. Errors are shown to the user except for 5, which ignores them. As an
 * update callback, 1 and 2 send a follow request, with 2 first setting followPublicly, and any
 * other code posts a comment.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.widget.Toast;

import app.auth2.ApiCallback;
import utils.AppUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CSTicketResponse;
import app.ui.general.Callback;

public final class PollFeedCallback implements ApiCallback, Callback {

    public final PollFeedDetailActivity activity;
    public final int action;

    public PollFeedCallback(PollFeedDetailActivity pollFeedDetailActivity, int i) {
        this.action = i;
        this.activity = pollFeedDetailActivity;
    }

    private void ignoreError(ApiError apiError) {}

    @Override
    public void onError2(ApiError apiError) {
        switch (this.action) {
            case 0:
                // Boost errors are shown through the application context, whereas the default
                // ticket path uses the activity's currentActivity.
                AppUtils.showApiError(this.activity.getApplicationContext(), apiError);
                return;
            case 3:
                Toast.makeText(this.activity, "Error", 0).show();
                return;
            case 5:
                return;
            default:
                AppUtils.showApiError(this.activity.currentActivity, apiError);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.action) {
            case 0: {
                APICommonResponse response = (APICommonResponse) obj;
                Toast.makeText(this.activity.getApplicationContext(), "Successfully boosted", 0).show();
                return;
            }
            case 3: {
                APICommonResponse response = (APICommonResponse) obj;
                if (response == null) {
                    Toast.makeText(this.activity, "Error", 0).show();
                } else if (response.isSuccess()) {
                    // The in-memory tag list changes only when the pending tag is exactly
                    // "shadow_ban", so the shown feed reflects the change without being fetched
                    // again.
                    if (this.activity.pendingTags.equals("shadow_ban")) {
                        this.activity.feedOuter.getContent().getTags().add("shadow_ban");
                    }
                    Toast.makeText(this.activity, "Successful", 0).show();
                } else {
                    Toast.makeText(this.activity, "Error", 0).show();
                }
                return;
            }
            case 5: {
                APICommonResponse response = (APICommonResponse) obj;
                // Removal runs on any success callback, with no null or isSuccess check on the
                // response, and drops the tag from the in-memory list if it is present.
                if (this.activity.pendingTags.equals("shadow_ban")) {
                    this.activity.feedOuter.getContent().getTags().remove("shadow_ban");
                }
                Toast.makeText(this.activity, this.activity.getString(R.string.shadow_ban_removed), 0).show();
                return;
            }
            default: {
                APICommonResponse response = (APICommonResponse) obj;
                StringBuilder stringBuilder;
                // The response data is read as a CSTicketResponse. An existing ticket only shows
                // its id. A new ticket shows its id and subject, such as "Ticket created : 42 +
                // Subject", and then reloads the feed when connected.
                if (((CSTicketResponse) response.getData()).isAlready_created()) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("Ticket already created with ticket no - ");
                    stringBuilder.append(((CSTicketResponse) response.getData()).getTicket_id());
                    Toast.makeText(this.activity.currentActivity, stringBuilder.toString(), 0).show();
                    return;
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("Ticket created : ");
                stringBuilder.append(((CSTicketResponse) response.getData()).getTicket_id());
                stringBuilder.append(" + ");
                stringBuilder.append(((CSTicketResponse) response.getData()).getSubject());
                Toast.makeText(this.activity.currentActivity, stringBuilder.toString(), 0).show();
                this.activity.fetchFeedIfConnected();
                return;
            }
        }
    }

    @Override
    public void onUpdate() {
        switch (this.action) {
            case 1:
                this.activity.followFeedRequest();
                return;
            case 2:
                // The flag is set before the request is sent, so that request sees true; case 1
                // leaves the current value unchanged.
                this.activity.followPublicly = true;
                this.activity.followFeedRequest();
                return;
            default:
                this.activity.postComment();
                return;
        }
    }
}
