/*
 * Handles the two API replies of a profile update for ProfileFragment, with index choosing the
 * step. Any non-zero index treats the reply as the first call's result. On success it starts
 * notificationRepository.fetchDefault with a new instance of this class at index 0. Index 0
 * handles that second reply: it saves the returned login data through SessionManager2, refreshes
 * the profile view and closes the loading dialog. Both steps share the fragment's loadingDialog,
 * and every failure ends in handleError.
 */
package app.ui.general;

import android.app.Dialog;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.auth2.ApiCallback;

public final class AuthResponseCallback
implements ApiCallback {
    /**
     * Step selector: 0 means the follow-up fetch reply, and any other value means the first reply.
     */
    public final int index;
    public final ProfileFragment fragment;

    public AuthResponseCallback(ProfileFragment profileFragment, int n5) {
        this.index = n5;
        this.fragment = profileFragment;
    }

    /**
     * The apiError argument is not read, so every error shows the same generic message. The dialog
     * is dismissed first. The toast is skipped when getContext() returns null.
     */
    private void handleError(ApiError apiError) {
        ProfileFragment profileFragment = this.fragment;
        Dialog dialog = profileFragment.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (profileFragment.getContext() != null) {
            Toast.makeText(profileFragment.getContext(), profileFragment.getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Delegates to handleError, so both steps report failures in the same way.
     */
    private void handleErrorAfterResponse(ApiError apiError) {
        this.handleError(apiError);
    }

    /**
     * An error at either step dismisses the loading dialog and tells the user.
     */
    @Override
    public final void onError2(ApiError apiError) {
        switch (this.index) {
            default: {
                this.handleErrorAfterResponse(apiError);
                return;
            }
            case 0: 
        }
        this.handleError(apiError);
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.index) {
            default: {
                // First-step reply. A null or unsuccessful response returns here with no message
                // and leaves the loading dialog as it is.
                APICommonResponse aPICommonResponse = (APICommonResponse) object;
                if (aPICommonResponse != null && aPICommonResponse.isSuccess()) {
                    ProfileFragment profileFragment = this.fragment;
                    // Chains the second step: the new callback with index 0 receives
                    // fetchDefault's reply in onSuccess or onError2.
                    profileFragment.notificationRepository.fetchDefault(new AuthResponseCallback(profileFragment, 0));
                }
                return;
            }
            case 0: 
        }
        // Index 0 reply. A missing response or missing data goes to handleError with a null error,
        // so it ends the same way as a failed call.
        APICommonResponse aPICommonResponse = (APICommonResponse) object;
        if (aPICommonResponse == null || aPICommonResponse.getData() == null) {
            this.handleError(null);
        } else {
            // Wraps the reply's data in a new ResponseLogin so it can be stored as the session's
            // login.
            ResponseLogin responseLogin = new ResponseLogin();
            responseLogin.setData((ResponseLoginData)aPICommonResponse.getData());
            // Only a response with data reaches the save, the refresh and the dialog dismissal. The
            // dialog is dismissed only if it exists and is showing.
            ProfileFragment profileFragment = this.fragment;
            SessionManager2.getInstance(profileFragment.getContext()).saveLogin(responseLogin);
            if (((ResponseLoginData)aPICommonResponse.getData()).getReferral_code() != null) {
                ((ResponseLoginData)aPICommonResponse.getData()).getReferral_code().isEmpty();
            }
            // refreshProfileView runs only after saveLogin has stored the new data.
            profileFragment.refreshProfileView();
            Dialog dialog = profileFragment.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                profileFragment.loadingDialog.dismiss();
            }
        }
    }
}
