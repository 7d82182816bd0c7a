/*
 * Follows the same dispatch shape as the comment edit callback, but both branches read isSuccess()
 * and handle a response that reports failure separately from a null one. Type 0 expects an
 * AdTrackerContext whose target is a LoginView. Any other type expects a MultiRoleHandler whose
 * third field is a FeedDetailView. A mismatched source makes the casts throw ClassCastException.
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
 * Type 0 = login result for the LoginView held by an AdTrackerContext;
 * an unsuccessful response is reported as "Fully registered user"
 * Any other type = comment creation result for the FeedDetailView held by a MultiRoleHandler
 */
public final class CommentRegisterCallback implements ApiCallback {
    public final Object source;
    public final int type;

    public CommentRegisterCallback(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final void onSuccess(Object response) {
        switch (type) {
            case 0:
                APICommonResponse loginResponse = (APICommonResponse) response;
                Object obj = ((AdTrackerContext) source).target;
                if (loginResponse != null) {
                    // A response that arrived but reports failure ends the login flow: progress is
                    // hidden, and onLoginComplete runs only when the view is not already logged
                    // in. In this branch the fixed failure text is always passed to
                    // onLoginFailure.
                    if (!loginResponse.isSuccess()) {
                        ((LoginView) obj).hideProgress();
                        if (!((LoginView) obj).isLoggedIn()) {
                            ((LoginView) obj).onLoginComplete();
                        }
                        ((LoginView) obj).onLoginFailure("Fully registered user");
                    } else {
                        ResponseLoginData responseLoginData =
                                (ResponseLoginData) loginResponse.getData();
                        ((LoginView) obj).onLoginSuccess(responseLoginData);
                    }
                } else {
                    ((LoginView) obj).showToast("Result is Empty");
                }
                break;
            default:
                APICommonResponse feedResponse = (APICommonResponse) response;
                Object view = ((MultiRoleHandler) source).third;
                // There are three outcomes: success hands the created comment to the view, a
                // failed response forwards the server's own message, and a null response uses a
                // fixed message. Unlike the error path, none of these touch the liked state.
                if (feedResponse != null) {
                    if (feedResponse.isSuccess()) {
                        CommonCommentV2 commentV2 = (CommonCommentV2) feedResponse.getData();
                        ((FeedDetailView) view).onCommentCreated(commentV2);
                    } else {
                        ((FeedDetailView) view).onFailure(new Throwable(feedResponse.getMessage()));
                    }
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
                // On error the login flow is closed with onLoginComplete instead of
                // onLoginFailure, and again only when the view reports it is not logged in.
                if (!((LoginView) obj).isLoggedIn()) {
                    ((LoginView) obj).onLoginComplete();
                }
                break;
            default:
                Object view = ((MultiRoleHandler) source).third;
                ((FeedDetailView) view).setLikedState(false, true);
                ((FeedDetailView) view).onFailure(new Throwable(error.getMessage()));
                break;
        }
    }
}
