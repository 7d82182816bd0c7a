/*
 * Routes events to a VideoLinkArticleFeedDetailActivity from one object that fills several
 * listener roles: comment swipes, pull-to-refresh, update signals, feed loads, notification
 * results and API responses. The mode passed at construction picks the branch in onUpdate,
 * onError2 and onSuccess. Mode 1 refreshes only the comment list on update. Modes 2, 4 and 6
 * handle shadow-ban removal, support ticket creation and boost results. Any other mode treats a
 * success as a generic action response.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.widget.Toast;

import app.analytics.FirebaseAnalyticsUtil;
import app.auth2.ApiCallback;
import utils.AppUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.feed.visibility.OnIndexChangeListener;
import app.notifications.cache.NotificationCallback;
import app.callback3.FeedLoadCallback;
import app.payload.CommentEntry;
import app.ui.general.Callback;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CSTicketResponse;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.User_details;
import notifications.ReceivedNotification;

public final class VideoLinkFeedCallbacks implements OnIndexChangeListener, Callback, ApiCallback, FeedLoadCallback, SwipeRefreshLayout.OnRefreshListener, NotificationCallback {
    public final int mode;
    public final VideoLinkArticleFeedDetailActivity activity;

    public VideoLinkFeedCallbacks(VideoLinkArticleFeedDetailActivity c, int mode){
        this.mode=mode;
        activity = c;
    }

    @Override
    public void onIndexChanged(int index) {
        // The index is looked up directly in the activity's comment list, and the element is cast
        // to CommonCommentV2.
        CommonCommentV2 entry = (CommonCommentV2) activity.commentList.get(index);
        // Analytics always gets the raw username; only the name handed on to getMessage changes
        // for anonymous comments.
        String name = entry.getUser_details().getUsername();
        ((FirebaseAnalyticsUtil) activity.getAnalyticsUtil()).trackSwipeReply(entry.getId(),name, entry.getAnonymus());
        if(entry.getAnonymus()==true){
            // For anonymous comments the name passed on is whatever i_2.t returns for the
            // username, while the user details object is still passed unchanged.
            name= com.facebook.appevents.i_2.t(entry.getUser_details().getUsername());
            User_details user_details = entry.getUser_details();
            activity.getMessage(new CommentEntry(name, user_details,entry));
        } else {
            User_details user_details = entry.getUser_details();
            activity.getMessage(new CommentEntry(name, user_details,entry));
        }
    }

    @Override
    public void onRefresh() {
        activity.reloadFeedDetail();
    }

    @Override
    public void onUpdate() {
        // Mode 1 refreshes only the comment list; every other mode reloads the whole feed detail.
        switch (mode){
            case 1:
                activity.updateCommentList();break;
            default:
                activity.updateFeedDetail();break;
        }
    }

    @Override
    public void onFeedLoaded(CommonFeedV2Outer feed) {
        activity.showFeedDetail();
    }

    @Override
    public void onResult2(Object data) {
        // Casting null yields null, so the check after the cast still works; a non-null
        // notification is marked seen and written back through the repository.
        ReceivedNotification notification=(ReceivedNotification)data;
        if(notification!=null){
            notification.seen=true;
            activity.notificationRepository.update(notification);
        }
    }

    @Override
    public void onError2(ApiError apiError) {
        // Mode 2 drops errors without any message, modes 4 and 6 show the API error through
        // AppUtils, and any other mode shows a generic Error toast.
        switch (mode){
            case 2:
                break;
            case 4:
                AppUtils.showApiError(activity, apiError);break;
            case 6:
                AppUtils.showApiError(activity, apiError);break;
            default:
                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
        }

    }

    private void handleApiError(ApiError apiError) {

    }

    @Override
    public void onSuccess(Object object) {
        // The default label is written first but only runs for modes other than 2, 4 and 6, since
        // switch matching does not depend on label order; its break keeps it from falling into
        // case 2.
        switch (mode){
            default:
                APICommonResponse commonResponse = (APICommonResponse) object;
                if (commonResponse != null) {
                    if (commonResponse.isSuccess()) {
                        // actionType must be non-null here because equals is called on it; after a
                        // successful shadow_ban action the tag is added to the in-memory feed
                        // content.
                        if (activity.actionType.equals("shadow_ban")) {
                            activity.feedOuter.getContent().getTags().add("shadow_ban");
                        }
                        Toast.makeText(activity, "Successful", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                }break;
            case 2:
                APICommonResponse removeShadowBan = (APICommonResponse) object;
                // Removes the shadow_ban tag from the local content when the current action is
                // shadow_ban, then shows the removal message.
                if (activity.actionType.equals("shadow_ban")) {
                    activity.feedOuter.getContent().getTags().remove("shadow_ban");
                }
                Toast.makeText(activity, activity.getString(R.string.shadow_ban_removed), Toast.LENGTH_SHORT).show();break;
            case 4:
                APICommonResponse csApiCommonResponse = (APICommonResponse) object;
                // The response data is a CSTicketResponse: an existing ticket reports only its id,
                // while a new ticket reports its id and subject and reloads the feed detail.
                if (((CSTicketResponse)csApiCommonResponse.getData()).isAlready_created())
                    Toast.makeText(activity,"Ticket already created with ticket no - " + ((CSTicketResponse)csApiCommonResponse.getData()).getTicket_id(),Toast.LENGTH_SHORT).show();
                else {
                    Toast.makeText(activity,"Ticket created : " + ((CSTicketResponse)csApiCommonResponse.getData()).getTicket_id() + " + " + ((CSTicketResponse)csApiCommonResponse.getData()).getSubject(), Toast.LENGTH_SHORT).show();
                    activity.reloadFeedDetail();
                }
                break;
            case 6:
                // Mode 6 shows a fixed success message without reading the response.
                APICommonResponse apiCommonResponse = (APICommonResponse) object;
                Toast.makeText(activity, "Successfully boosted", Toast.LENGTH_SHORT).show();break;
        }

    }
}
