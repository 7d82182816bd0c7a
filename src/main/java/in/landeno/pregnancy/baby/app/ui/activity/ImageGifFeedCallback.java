/*
 * Receives results for ImageGifFeedDetailActivity's requests and dialog confirmations, with type
 * picking the handler in all three callbacks. Types 0 and 1 and the default branch fill the
 * discussion, similar-products and review sections of the activity's adapter. Types 3 and 7 apply
 * moderation results to the feed's tags, 4 reports ticket creation and 6 a boost. onUpdate, from
 * the Callback interface, confirms the action for type 2 and otherwise announces the feed id on
 * EventBus. Unlisted types, including 2 and 5, fall to the default branch of each switch.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.widget.Toast;

import app.auth2.ApiCallback;
import org.greenrobot.eventbus.EventBus;
import utils.AppUtils;
import app.payload.PositionHolder;
import app.ui.general.Callback;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CSTicketResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData;

public final class ImageGifFeedCallback implements ApiCallback, Callback {
    public final ImageGifFeedDetailActivity activity;

    public ImageGifFeedCallback(ImageGifFeedDetailActivity activity, int t) {
        this.type = t;
        this.activity = activity;
    }

    public final int type;
    @Override
    public void onError2(ApiError error) {
        switch (type) {
            // On failure the section branches still add an empty response object to the adapter
            // after showing the error, and only while the activity is not finishing.
            case 0:
                ImageGifFeedDetailActivity imagegifFeedDetailActivity = activity;
                if (!imagegifFeedDetailActivity.currentActivity.isFinishing()) {
                    AppUtils.showApiError(imagegifFeedDetailActivity.currentActivity, error);
                    PDPDiscussionResponse pdpDiscussionResponse = new PDPDiscussionResponse();
                    imagegifFeedDetailActivity.adapter.addDiscussionSection(pdpDiscussionResponse);
                }
                return;
            case 1:
                ImageGifFeedDetailActivity imagegifFeedDetailActivity1 = activity;
                if (!imagegifFeedDetailActivity1.currentActivity.isFinishing()) {
                    AppUtils.showApiError(imagegifFeedDetailActivity1.currentActivity, error);
                    PdpCardsData pdpDiscussionResponse = new PdpCardsData();
                    imagegifFeedDetailActivity1.adapter.addSimilarProductsSection(pdpDiscussionResponse);
                }
                return;
            // Type 3 errors are ignored silently.
            case 3:
                return;
            case 4:
                AppUtils.showApiError(activity.currentActivity, error);
                return;
            case 6:
                // Type 6 shows the error on the application context rather than on
                // currentActivity.
                AppUtils.showApiError(activity.getApplicationContext(), error);
                return;
            case 7:
                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                return;
            default:
                ImageGifFeedDetailActivity imagegifFeedDetailActivity2 = activity;
                if (!imagegifFeedDetailActivity2.currentActivity.isFinishing()) {
                    AppUtils.showApiError(imagegifFeedDetailActivity2.currentActivity, error);
                    PDPReviewResponse pdpReviewResponse = new PDPReviewResponse();
                    imagegifFeedDetailActivity2.adapter.addReviewSection(pdpReviewResponse);
                }
                return;
        }
    }

    @Override
    public void onUpdate() {
        switch (type) {
            case 2:
                activity.handleConfirm();
                return;
            default:
                // Any type other than 2 posts a PositionHolder with the feed id to the default
                // EventBus, then passes action 31 to actionListener.
                PositionHolder shownCallbackPayload = new PositionHolder(activity.feed.getFeedId());
                EventBus.getDefault().post(shownCallbackPayload);
                activity.actionListener.onAction(31);
                return;
        }
    }

    @Override
    public void onSuccess(Object response) {
        switch (type) {
            case 0:
                APICommonResponse reviewsResponse = (APICommonResponse) response;
                // The section is added only when data exists and the activity is live and has an
                // adapter; otherwise the response is dropped.
                if (reviewsResponse.getData() != null && activity.currentActivity != null && !activity.currentActivity.isFinishing()
                        && activity.adapter != null) {
                    activity.adapter.addDiscussionSection((PDPDiscussionResponse) reviewsResponse.getData());
                }
                return;
            case 1:
                APICommonResponse reviewsResponse1 = (APICommonResponse) response;
                if (reviewsResponse1.getData() != null && activity.currentActivity != null && !activity.currentActivity.isFinishing()
                        && activity.adapter != null) {
                    activity.adapter.addSimilarProductsSection((PdpCardsData) reviewsResponse1.getData());
                }
                return;
            case 3:
                APICommonResponse response6 = (APICommonResponse) response;
                // Type 3 removes the shadow_ban tag only when moderationAction is shadow_ban, but
                // the removal toast is shown in every case.
                if (activity.moderationAction.equals("shadow_ban"))
                    activity.feed.getContent().getTags().remove("shadow_ban");
                Toast.makeText(activity, activity.getString(R.string.shadow_ban_removed), Toast.LENGTH_SHORT).show();
                return;
            case 4:
                APICommonResponse response3 = (APICommonResponse) response;
                // isAlready_created chooses between reporting the existing ticket id and
                // announcing a new ticket; only a new ticket calls onTicketCreated.
                if (((CSTicketResponse) response3.getData()).isAlready_created())
                    Toast.makeText(activity.currentActivity, "Ticket already created with ticket no - "
                            + ((CSTicketResponse) response3.getData()).getTicket_id(), Toast.LENGTH_SHORT).show();
                else {
                    Toast.makeText(activity.currentActivity, "Ticket created : "
                            + ((CSTicketResponse) response3.getData()).getTicket_id() + " + "
                            + ((CSTicketResponse) response3.getData()).getSubject(), Toast.LENGTH_SHORT).show();
                    activity.onTicketCreated();
                }
                return;
            case 6:
                APICommonResponse response2 = (APICommonResponse) response;
                Toast.makeText(activity.getApplicationContext(), "Successfully boosted", Toast.LENGTH_SHORT).show();
                return;
            case 7:
                APICommonResponse response5 = (APICommonResponse) response;
                if (response5 != null) {
                    // Type 7 treats a null response or a false isSuccess as an error; on success
                    // it adds the shadow_ban tag when that was the action, the reverse of type 3.
                    if (response5.isSuccess()) {
                        if (activity.moderationAction.equals("shadow_ban"))
                            activity.feed.getContent().getTags().add("shadow_ban");

                        Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                APICommonResponse reviewsResponse2 = (APICommonResponse) response;

                // The default branch adds the review section whenever both data and adapter are
                // non-null.
                if (reviewsResponse2.getData() != null) {
                    if (activity.adapter != null)
                        activity.adapter.addReviewSection((PDPReviewResponse) reviewsResponse2.getData());
                }
        }
    }
}
