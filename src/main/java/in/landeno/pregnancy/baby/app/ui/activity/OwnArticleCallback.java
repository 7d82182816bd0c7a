/*
 * Handles callbacks for the own-article feed detail screen, one instance per request kind, with
 * mode telling which. As a Callback, mode 0 publishes the feed id on the default EventBus and asks
 * presenter4 for action 31, while every other mode posts a comment. As an ApiCallback, modes 1 and
 * 6 add or remove the "shadow_ban" tag and toast, modes 2 to 4 pass review, discussion or
 * similar-product data into the activity's adapter, mode 7 reports a support ticket, and any other
 * mode toasts a boost success. Errors mostly surface through AppUtils.showApiError.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.widget.Toast;

import app.auth2.ApiCallback;
import app.cart.BaseNotificationActivity;
import org.greenrobot.eventbus.EventBus;
import app.payload.PositionHolder;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CSTicketResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData;
import in.landeno.pregnancy.baby.app.ui.adapter.community.OwnArticleAdapter;
import app.ui.general.Callback;
import utils.AppUtils;

public final class OwnArticleCallback implements Callback, ApiCallback {
    /**
     * The same number means a different request in onUpdate, onSuccess and onError2, so each
     * instance must be built with the mode matching the call it is handed to.
     */
    public final int mode;
    public final OwnArticleFeedDetailActivityNew activity;

    public OwnArticleCallback(OwnArticleFeedDetailActivityNew activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onUpdate() {
        switch (this.mode) {
            case 0:
                OwnArticleFeedDetailActivityNew ownArticleFeedDetailActivityNew = this.activity;
                PositionHolder positionHolder = new PositionHolder(ownArticleFeedDetailActivityNew.outerFeed.getFeedId());
                EventBus.getDefault().post(positionHolder);
                ownArticleFeedDetailActivityNew.presenter4.handleAction(31);
                return;
            default:
                this.activity.postComment();
                return;
        }
    }

    @Override
    public void onSuccess(Object response) {
        switch (this.mode) {
            case 1:
                APICommonResponse apiCommonResponse = (APICommonResponse) response;
                // A null response and an unsuccessful one both end in the same "Error" toast; the
                // tag is added locally only after the server reports success.
                if (apiCommonResponse != null) {
                    if (apiCommonResponse.isSuccess()) {
                        OwnArticleFeedDetailActivityNew ownArticleFeedDetailActivityNew = this.activity;
                        // The local tag list changes only when the pending tag is exactly
                        // "shadow_ban"; any other tag value just gets the success toast.
                        if (ownArticleFeedDetailActivityNew.tagsToAdd.equals("shadow_ban")) {
                            ownArticleFeedDetailActivityNew.outerFeed.getContent().getTags().add("shadow_ban");
                        }
                        // The literal 0 is Toast.LENGTH_SHORT, used for every toast in this class.
                        Toast.makeText(ownArticleFeedDetailActivityNew, "Successful", 0).show();
                        return;
                    }
                    Toast.makeText(this.activity, "Error", 0).show();
                    return;
                }
                Toast.makeText(this.activity, "Error", 0).show();
                return;
            case 2:
                APICommonResponse apiCommonResponse2 = (APICommonResponse) response;
                // Null data ends the call with no change; modes 2, 3 and 4 share this shape and
                // differ only in the cast and the adapter method.
                if (apiCommonResponse2.getData() != null) {
                    OwnArticleFeedDetailActivityNew ownArticleFeedDetailActivityNew2 = this.activity;
                    // The result is dropped when the screen is gone, finishing, or has no adapter
                    // yet, so a late response does not touch a closed screen's list.
                    if (ownArticleFeedDetailActivityNew2.currentActivity != null && !ownArticleFeedDetailActivityNew2.currentActivity.isFinishing() && this.activity.adapter != null) {
                        OwnArticleAdapter ownArticleAdapter = this.activity.adapter;
                        ownArticleAdapter.addReviewSection((PDPReviewResponse) apiCommonResponse2.getData());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                APICommonResponse apiCommonResponse3 = (APICommonResponse) response;
                if (apiCommonResponse3.getData() != null) {
                    OwnArticleFeedDetailActivityNew ownArticleFeedDetailActivityNew3 = this.activity;
                    if (ownArticleFeedDetailActivityNew3.currentActivity != null && !ownArticleFeedDetailActivityNew3.currentActivity.isFinishing() && this.activity.adapter != null) {
                        OwnArticleAdapter ownArticleAdapter2 = this.activity.adapter;
                        ownArticleAdapter2.addDiscussionSection((PDPDiscussionResponse) apiCommonResponse3.getData());
                        return;
                    }
                    return;
                }
                return;
            case 4:
                APICommonResponse apiCommonResponse4 = (APICommonResponse) response;
                if (apiCommonResponse4.getData() != null) {
                    OwnArticleFeedDetailActivityNew ownArticleFeedDetailActivityNew4 = this.activity;
                    if (ownArticleFeedDetailActivityNew4.currentActivity != null && !ownArticleFeedDetailActivityNew4.currentActivity.isFinishing() && this.activity.adapter != null) {
                        OwnArticleAdapter ownArticleAdapter3 = this.activity.adapter;
                        ownArticleAdapter3.addSimilarProductsSection((PdpCardsData) apiCommonResponse4.getData());
                        return;
                    }
                    return;
                }
                return;
            case 6:
                APICommonResponse apiCommonResponse5 = (APICommonResponse) response;
                OwnArticleFeedDetailActivityNew ownArticleFeedDetailActivityNew5 = this.activity;
                // Mirrors mode 1 but removes the tag; unlike mode 1, isSuccess is not checked, so
                // any response reaching onSuccess removes it and shows the removed message.
                if (ownArticleFeedDetailActivityNew5.tagsToAdd.equals("shadow_ban")) {
                    ownArticleFeedDetailActivityNew5.outerFeed.getContent().getTags().remove("shadow_ban");
                }
                Toast.makeText(ownArticleFeedDetailActivityNew5, ownArticleFeedDetailActivityNew5.getString(R.string.shadow_ban_removed), 0).show();
                return;
            case 7:
                APICommonResponse apiCommonResponse6 = (APICommonResponse) response;
                // The data is taken to be a CSTicketResponse; for an existing ticket only its id
                // is shown, and only a newly created one triggers refreshIfOnline.
                if (((CSTicketResponse) apiCommonResponse6.getData()).isAlready_created()) {
                    Toast.makeText(this.activity.currentActivity, "Ticket already created with ticket no - " + ((CSTicketResponse) apiCommonResponse6.getData()).getTicket_id(), 0).show();
                    return;
                } else {
                    Toast.makeText(this.activity.currentActivity, "Ticket created : " + ((CSTicketResponse) apiCommonResponse6.getData()).getTicket_id() + " + " + ((CSTicketResponse) apiCommonResponse6.getData()).getSubject(), 0).show();
                    this.activity.refreshIfOnline();
                    return;
                }
            // Covers mode 0 and every other mode not listed; the response is cast but not read.
            default:
                APICommonResponse apiCommonResponse7 = (APICommonResponse) response;
                Toast.makeText(this.activity.getApplicationContext(), "Successfully boosted", 0).show();
                return;
        }
    }

    @Override
    public void onError2(ApiError response) {
        switch (this.mode) {
            case 1:
                Toast.makeText(this.activity, "Error", 0).show();
                return;
            case 2:
                // On failure the section is still added, built from a new empty response object,
                // so the adapter gets the section either way; unlike onSuccess, currentActivity
                // and adapter are used without null checks, so both must be set when these modes
                // run.
                OwnArticleFeedDetailActivityNew ownArticleFeedDetailActivityNew = this.activity;
                if (!ownArticleFeedDetailActivityNew.currentActivity.isFinishing()) {
                    AppUtils.showApiError(ownArticleFeedDetailActivityNew.currentActivity, response);
                    PDPReviewResponse pDPReviewResponse = new PDPReviewResponse();
                    ownArticleFeedDetailActivityNew.adapter.addReviewSection(pDPReviewResponse);
                    return;
                }
                return;
            case 3:
                OwnArticleFeedDetailActivityNew ownArticleFeedDetailActivityNew2 = this.activity;
                if (!ownArticleFeedDetailActivityNew2.currentActivity.isFinishing()) {
                    AppUtils.showApiError(ownArticleFeedDetailActivityNew2.currentActivity, response);
                    PDPDiscussionResponse pDPDiscussionResponse = new PDPDiscussionResponse();
                    ownArticleFeedDetailActivityNew2.adapter.addDiscussionSection(pDPDiscussionResponse);
                    return;
                }
                return;
            case 4:
                OwnArticleFeedDetailActivityNew ownArticleFeedDetailActivityNew3 = this.activity;
                if (!ownArticleFeedDetailActivityNew3.currentActivity.isFinishing()) {
                    AppUtils.showApiError(ownArticleFeedDetailActivityNew3.currentActivity, response);
                    PdpCardsData pdpCardsData = new PdpCardsData();
                    ownArticleFeedDetailActivityNew3.adapter.addSimilarProductsSection(pdpCardsData);
                    return;
                }
                return;
            // Java matches cases by value, so this default still only takes modes other than 1, 2,
            // 3, 4, 6 and 7 despite sitting before them; it shows the error through the
            // application context rather than currentActivity.
            default:
                AppUtils.showApiError(this.activity.getApplicationContext(), response);
                return;
            case 6:
                BaseNotificationActivity baseNotificationActivity = this.activity;
                if (!baseNotificationActivity.currentActivity.isFinishing()) {
                    AppUtils.showApiError(baseNotificationActivity.currentActivity, response);
                    return;
                }
                return;
            case 7:
                // Shown without the finishing check that mode 6 makes.
                AppUtils.showApiError(this.activity.currentActivity, response);
                return;
        }
    }
}
