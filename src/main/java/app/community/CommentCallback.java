/*
 * Routes the outcome of one API call to a view, choosing by the type given at construction which
 * source class to unwrap and which view methods to call. The source must match the type: an
 * AdTrackerContext whose target is a LoginView for type 0, or a MultiRoleHandler whose third field
 * is a FeedDetailView for any other type. A mismatched source makes the casts throw
 * ClassCastException. A null response is treated as an empty result rather than as an error.
 */
package app.community;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;

import app.auth2.ApiCallback;
import app.callback2.AdTrackerContext;
import app.feed.reactions.FeedDetailView;
import app.feed.reactions.LoginView;
import app.network.socket.MultiRoleHandler;

/**
 * ApiCallback dispatching by type.
 * Type 0 = login result for the LoginView held by an AdTrackerContext
 * Any other type = comment edit result for the FeedDetailView held by a MultiRoleHandler
 */
public final class CommentCallback implements ApiCallback {
    public final Object source;
    public final int type;

    public CommentCallback(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final void onSuccess(Object response) {
        switch (type) {
            case 0:
                // Login success reads getData() without checking isSuccess(), so any non-null
                // response is passed on as ResponseLoginData.
                APICommonResponse loginResponse = (APICommonResponse) response;
                Object obj = ((AdTrackerContext) source).target;
                if (loginResponse != null) {
                    ResponseLoginData responseLoginData =
                            (ResponseLoginData) loginResponse.getData();
                    ((LoginView) obj).onLoginSuccess(responseLoginData);
                } else {
                    ((LoginView) obj).showToast("Result is Empty");
                }
                break;
            default:
                APICommonResponse feedResponse = (APICommonResponse) response;
                Object view = ((MultiRoleHandler) source).third;
                ((FeedDetailView) view).setLikedState(false, false);
                if (feedResponse != null) {
                    CommonCommentV2 commentV2 = (CommonCommentV2) feedResponse.getData();
                    ((FeedDetailView) view).onCommentEdited(commentV2);
                } else {
                    ((FeedDetailView) view).onFailure(new Throwable("Sorry ! some problem with server."));
                }
                break;
        }
    }

    @Override
    public final void onError2(ApiError error) {
        switch (type) {
            case 0:
                Object obj = ((AdTrackerContext) source).target;
                ((LoginView) obj).hideProgress();
                ((LoginView) obj).showToast("Something Went Wrong. Please try again.");
                ((LoginView) obj).onLoginFailure(error.getMessage());
                break;
            // On error the second flag is true, unlike the (false, false) used on success, and the
            // message is wrapped in an Exception rather than a plain Throwable.
            default:
                Object view = ((MultiRoleHandler) source).third;
                ((FeedDetailView) view).setLikedState(false, true);
                ((FeedDetailView) view).onFailure(new Exception(error.getMessage()));
                break;
        }
    }
}
