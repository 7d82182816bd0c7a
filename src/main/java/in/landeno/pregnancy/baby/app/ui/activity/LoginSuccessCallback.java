/*
 * Finishes a login for HomeActivity. onSuccess saves the returned login data, may start the
 * referral share and may reset profile-related preference flags. The two boolean fields steer both
 * onSuccess and the isAllowed and canProceed checks, and errors are ignored.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.auth2.ApiCallback;
import com.google.protobuf.StaticHelpers;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import index.IndexName;
import index.ResolvedNode;
import paths.IndexPath;
import preference.PreferenceHelper;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

public final class LoginSuccessCallback implements ApiCallback {
    public final Object target;
    public final boolean fromReferral;
    public final boolean resetProfile;

    public LoginSuccessCallback(Object target, boolean fromReferral, boolean resetProfile) {
        this.target = target;
        this.fromReferral = fromReferral;
        this.resetProfile = resetProfile;
    }

    /**
     * True when the call came from a referral without a profile reset; otherwise target, as a
     * ResolvedNode, decides through its delegate. Example: fromReferral true and resetProfile
     * false return true without consulting the delegate.
     */
    public boolean isAllowed(IndexName topic) {
        return fromReferral && !resetProfile || ((ResolvedNode) target).delegate.matches(topic);
    }

    public boolean canProceed(IndexPath registry) {
        // An empty registry applies only the flag test; otherwise the answer depends on the
        // registry's first entry alone.
        return registry.isEmpty() ? fromReferral && !resetProfile : isAllowed(registry.first());
    }

    @Override
    public void onSuccess(Object response) {
        APICommonResponse apiCommonResponse = (APICommonResponse) response;
        HomeActivity homeActivity = (HomeActivity) target;
        // finishIfRunning runs before the null check, so it happens even when the response is
        // null.
        homeActivity.finishIfRunning();
        if (apiCommonResponse != null) {
            ResponseLogin loginResponse = new ResponseLogin();
            ResponseLoginData data = (ResponseLoginData) apiCommonResponse.getData();
            loginResponse.setData(data);
            // The data is wrapped in a ResponseLogin because saveLogin takes that type.
            SessionManager2.getInstance(homeActivity.getApplicationContext()).saveLogin(loginResponse);
            // The referral share runs only with a non-empty referral code, and pendingTabIndex is
            // set before shareReferral is called.
            if (fromReferral && data.getReferral_code() != null &&
                    !data.getReferral_code().isEmpty()) {
                homeActivity.pendingTabIndex = 4;
                homeActivity.shareReferral();
            }
            if (resetProfile) {
                SharedPreferencesUtil preferences = homeActivity.preferenceManager;
                // With no preference manager the reset is skipped. Otherwise the date-change and
                // next-day update flags are cleared, the local profile image is set to empty, and
                // the profile, feed, tracker and home change flags are raised.
                if (preferences != null) {
                    PreferenceHelper.putBoolean((AppPreferences) preferences, "IsDateChange", false);
                    PreferenceHelper.putBoolean((AppPreferences) homeActivity.preferenceManager, "UpdateUserDataOnNextDay", false);
                    StaticHelpers.putString((AppPreferences) homeActivity.preferenceManager, "localProfileImage", "");
                    ((AppPreferences) homeActivity.preferenceManager).setProfileChange(true);
                    ((AppPreferences) homeActivity.preferenceManager).setFeedChange(true);
                    ((AppPreferences) homeActivity.preferenceManager).setTrackerChange(true);
                    ((AppPreferences) homeActivity.preferenceManager).setHomeChange(true);
                }
            }
        }
    }

    @Override
    public void onError2(ApiError error) {
    }
}
