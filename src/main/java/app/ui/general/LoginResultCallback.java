/*
 * Serves ProfileFragment as both an activity-result handler for the phone-number hint and an API
 * callback for login data. onActivityResult reads the chosen number through Google Identity's
 * sign-in client and hands it to updateMobileNumber. If no number comes back, it logs a dismissal
 * event and reopens the number popup. onSuccess stores returned login data through
 * SessionManager2. When a referral code is present, it also starts a share of the referral
 * message.
 */
package app.ui.general;

import android.content.Intent;

import com.google.android.gms.auth.api.identity.Identity;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.ResponseLogin;
import in.landeno.pregnancy.baby.app.data.models.ResponseLoginData;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import app.analytics.FirebaseAnalyticsUtil;
import app.auth2.ApiCallback;

public final class LoginResultCallback
implements ApiCallback,
androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final ProfileFragment fragment;

    public LoginResultCallback(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    /**
     * Errors are ignored: there is no message and no state change.
     */
    @Override
    public void onError2(ApiError apiError) {
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult object) {
        androidx.activity.result.ActivityResult activityResult = object;
        // A null result is ignored; -1 is Activity.RESULT_OK.
        if (activityResult != null) {
            try {
                if (activityResult.getResultCode() == -1) {
                    FirebaseAnalyticsUtil tracker = (FirebaseAnalyticsUtil) this.fragment.analyticsTracker;
                    tracker.sendEvent(tracker.buildBaseBundle(), "select_number_to_add");
                    Intent intent = activityResult.getData();
                    // getPhoneNumberFromIntent can throw ApiException. That exception, and any
                    // other failure in this block, is recorded in Crashlytics, and no popup is
                    // shown.
                    String phoneNumberFromIntent = Identity.getSignInClient(this.fragment.getActivity()).getPhoneNumberFromIntent(intent);
                    // An empty number counts as a dismissal: it logs the same event and shows the
                    // popup again.
                    if (!phoneNumberFromIntent.isEmpty()) {
                        this.fragment.updateMobileNumber(phoneNumberFromIntent);
                    } else {
                        FirebaseAnalyticsUtil dismissTracker = (FirebaseAnalyticsUtil) this.fragment.analyticsTracker;
                        dismissTracker.sendEvent(dismissTracker.buildBaseBundle(), "dismiss_phone_number_popup");
                        this.fragment.showPhoneNumberPopup();
                    }
                } else {
                    // A cancel or any other result code also reopens the popup after logging the
                    // dismissal.
                    FirebaseAnalyticsUtil tracker = (FirebaseAnalyticsUtil) this.fragment.analyticsTracker;
                    tracker.sendEvent(tracker.buildBaseBundle(), "dismiss_phone_number_popup");
                    this.fragment.showPhoneNumberPopup();
                }
            } catch (Exception exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
    }

    @Override
    public void onSuccess(Object object) {
        APICommonResponse aPICommonResponse = (APICommonResponse) object;
        // Nothing happens without both a response and its data.
        if (aPICommonResponse != null && aPICommonResponse.getData() != null) {
            ResponseLogin responseLogin = new ResponseLogin();
            responseLogin.setData((ResponseLoginData)aPICommonResponse.getData());
            SessionManager2.getInstance(this.fragment.getActivity()).saveLogin(responseLogin);
            // Only a non-null, non-empty referral code triggers sharing. shareType is set to 4 on
            // the fragment before it is passed to ShareHelper.
            if (((ResponseLoginData)aPICommonResponse.getData()).getReferral_code() != null && !((ResponseLoginData)aPICommonResponse.getData()).getReferral_code().isEmpty()) {
                ((ResponseLoginData)aPICommonResponse.getData()).getReferral_code();
                this.fragment.shareType = 4;
                String string = this.fragment.getString(R.string.text_refer_message);
                new ShareHelper(this.fragment.getActivity(), "https://play.google.com/store/apps/details?id=com.example.app", string, this.fragment.shareType, "refer", false).shareContent();
            }
        }
    }
}
