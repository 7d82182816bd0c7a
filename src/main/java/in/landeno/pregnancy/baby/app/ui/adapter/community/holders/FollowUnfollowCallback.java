/*
 * Handles the reply to a follow request sent by HelpfulUserDetailViewHolder.followUnFollow. It
 * hides the row's progress bar whether the call succeeds or fails. On a reply with status 1 it
 * records the user as followed in FollowingUsersManager and adds one to the bound user's follower
 * count. It then asks the adapter to refresh the row.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community.holders;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponseWithStatus;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer;
import in.landeno.pregnancy.baby.app.utils.FollowingUsersManager;

import app.auth2.ApiCallback;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FollowUnfollowCallback implements ApiCallback {
    public final HelpfulUserDetailViewHolder holder;
    public final RequestFollowUnfollowUSer request;

    public FollowUnfollowCallback(HelpfulUserDetailViewHolder holder, RequestFollowUnfollowUSer request) {
        this.holder = holder;
        this.request = request;
    }

    @Override  // app.auth2.ApiCallback
    public final void onSuccess(final Object response) {
        // A null response only hides the progress bar: no state changes and no refresh.
        APICommonResponseWithStatus followApiCommonResponse = (APICommonResponseWithStatus) response;
        final HelpfulUserDetailViewHolder holder = this.holder;
        final RequestFollowUnfollowUSer request = this.request;
        holder.pbTags.setVisibility(8);
        if (followApiCommonResponse != null) {
            try {
                if (followApiCommonResponse.getStatus() == 1) {
                    FollowingUsersManager manager = FollowingUsersManager.getInstance(holder.mCOntext);
                    // getRequest wrote the id as a decimal string, so parseInt turns it back into
                    // the same int that handleUI later looks up to show the following state.
                    manager.addFollowing(Integer.parseInt(request.getUser_id()));

                    holder.userData.setFollowers_count(holder.userData.getFollowers_count() + 1);
                }
                // Runs for any non-null response, whatever its status, so the row is redrawn from
                // FollowingUsersManager either way; an exception here or in the parsing above is
                // recorded to Crashlytics rather than thrown.
                holder.dataChangedListener.onDataChanged(holder.getAdapterPosition());
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override  // app.auth2.ApiCallback
    public final void onError2(ApiError error) {
        HelpfulUserDetailViewHolder holder = this.holder;
        holder.pbTags.setVisibility(8);
    }
}
