/*
 * Sends a follow or unfollow request for a user on click. isFollowing equal to 1 sends status 0,
 * and any other value sends status 1. Both go through toggleFollowUser with a MultiTypeHolder of
 * kind 11 that wraps this listener. repository and userDetails must be assigned before a click,
 * since onClick uses both.
 */
package community;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.RequestFollowUnfollowUSer;
import in.landeno.pregnancy.baby.app.data.models.ResponseFollowUserDetailsArray;

import app.network2.ApiService;
import app.dispatch9.MultiTypeHolder;

public abstract class UserFollowClickListener implements View.OnClickListener {
    public ApiService repository;
    public ResponseFollowUserDetailsArray userDetails;

    @Override
    public final void onClick(View view) {
        switch ((userDetails.getIsFollowing() == 1 ? 2 : 1) - 1) {
            case 0:
                RequestFollowUnfollowUSer buildFollowRequest = buildFollowRequest(1);
                repository.toggleFollowUser(buildFollowRequest, new MultiTypeHolder(this, 11));
                return;
            case 1:
                RequestFollowUnfollowUSer buildFollowRequestStatic = buildFollowRequest(0);
                repository.toggleFollowUser(buildFollowRequestStatic, new MultiTypeHolder(this, 11));
                return;
            default:
                return;
        }
    }

    public abstract void onFollowChanged();

    public abstract void onFollowError();

    /**
     * The user id and the status both go out as strings: user 42 with status 1 becomes "42" and
     * "1".
     */
    public final RequestFollowUnfollowUSer buildFollowRequest(int i) {
        RequestFollowUnfollowUSer requestFollowUnfollowUSer = new RequestFollowUnfollowUSer();
        requestFollowUnfollowUSer.setUser_id(userDetails.getUser_id() + "");
        requestFollowUnfollowUSer.setStatus("" + i);
        return requestFollowUnfollowUSer;
    }
}
