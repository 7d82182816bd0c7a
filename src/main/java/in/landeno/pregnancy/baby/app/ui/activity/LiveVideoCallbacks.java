/*
 * Shared callback object for a live video session screen that implements swipe refresh, a
 * no-argument update callback and API result callbacks, with the mode fixed at construction
 * choosing the behaviour. Refresh marks a video load as pending and refreshes when online.
 * onUpdate either posts a comment or broadcasts the feed id and starts a presenter action. API
 * results show toasts and, in the moderation modes, add or remove the shadow_ban tag on the
 * screen's local feed object.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.widget.Toast;

import app.auth2.ApiCallback;
import org.greenrobot.eventbus.EventBus;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import utils.AppUtils;
import app.ui.general.Callback;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import app.payload.PositionHolder;

public final class LiveVideoCallbacks implements SwipeRefreshLayout.OnRefreshListener, Callback, ApiCallback {
    public final LiveVideoSessionActivity activity;
    public final int mode;

    public LiveVideoCallbacks(LiveVideoSessionActivity liveVideoSessionActivity, int i) {
        this.mode = i;
        this.activity = liveVideoSessionActivity;
    }

    private final void reportError(ApiError apiError) {
        switch (this.mode) {
            default:
        }
    }

    @Override
    public final void onError2(ApiError apiError) {
        int i = this.mode;
        LiveVideoSessionActivity liveVideoSessionActivity = this.activity;
        // Mode 3 shows the API error through AppUtils.showApiError, mode 4 ignores errors, and
        // every other mode shows a plain Error toast.
        switch (i) {
            case 3:
                AppUtils.showApiError(liveVideoSessionActivity, apiError);
                return;
            case 4:
                return;
            default:
                Toast.makeText(liveVideoSessionActivity, "Error", 0).show();
                return;
        }
    }

    /**
     * Refresh does the same thing whatever the mode.
     */
    @Override
    public final void onRefresh() {
        LiveVideoSessionActivity liveVideoSessionActivity = this.activity;
        // The pending flag is set before the call, so it is already true while refreshIfOnline
        // runs.
        liveVideoSessionActivity.pendingVideoLoad = true;
        liveVideoSessionActivity.refreshIfOnline();
    }

    @Override
    public final void onUpdate() {
        int i = this.mode;
        LiveVideoSessionActivity liveVideoSessionActivity = this.activity;
        // Mode 1 posts a comment. Every other mode wraps the feed id in a PositionHolder and posts
        // it on the default EventBus for its subscribers, then runs presenter action 31.
        switch (i) {
            case 1: {
                int noPosition = LiveVideoSessionActivity.NO_POSITION;
                liveVideoSessionActivity.postComment();
                return;
            }
            default: {
                int noPosition = LiveVideoSessionActivity.NO_POSITION;
                PositionHolder positionHolder = new PositionHolder(liveVideoSessionActivity.feedOuter.getFeedId());
                EventBus.getDefault().post(positionHolder);
                liveVideoSessionActivity.presenter3.performAction(31);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.mode;
        LiveVideoSessionActivity liveVideoSessionActivity = this.activity;
        switch (i) {
            case 3:
                // Mode 3 treats any successful callback as a boost and does not inspect the
                // response.
                APICommonResponse boostResponse = (APICommonResponse) obj;
                Toast.makeText(liveVideoSessionActivity, "Successfully boosted", 0).show();
                return;
            case 4:
                APICommonResponse removeResponse = (APICommonResponse) obj;
                // Mode 4 removes the local shadow_ban tag only when moderationTag equals
                // shadow_ban, but shows the removed toast either way. It does not null-check or
                // check isSuccess on the response, while the default branch does both before
                // touching tags.
                if (liveVideoSessionActivity.moderationTag.equals("shadow_ban")) {
                    liveVideoSessionActivity.feedOuter.getContent().getTags().remove("shadow_ban");
                }
                Toast.makeText(liveVideoSessionActivity, liveVideoSessionActivity.getString(R.string.shadow_ban_removed), 0).show();
                return;
            default:
                APICommonResponse response = (APICommonResponse) obj;
                if (response == null) {
                    Toast.makeText(liveVideoSessionActivity, "Error", 0).show();
                } else if (response.isSuccess()) {
                    // Only a response with isSuccess true adds the tag locally; a null response or
                    // a failure only shows an Error toast.
                    if (liveVideoSessionActivity.moderationTag.equals("shadow_ban")) {
                        liveVideoSessionActivity.feedOuter.getContent().getTags().add("shadow_ban");
                    }
                    Toast.makeText(liveVideoSessionActivity, "Successful", 0).show();
                } else {
                    Toast.makeText(liveVideoSessionActivity, "Error", 0).show();
                }
                return;
        }
    }
}
