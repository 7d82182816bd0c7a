/*
 * Fetches the verified user's profile with a bearer access token, copies the token and request
 * nonce onto it, and hands it to the verification callback under the key "profile". accessToken,
 * requestNonce and session must be set before the request runs; SmsCodeWaiter sets them and then
 * enqueues the profile call with this object as the callback.
 */
package verification;

import com.truecaller.android.sdk.common.VerificationCallback;
import com.truecaller.android.sdk.common.models.TrueProfile;

import app.verification.ProfileApi;

import app.auth2.ApiCallback;

import sdkclient.ResultBundle;
import sdkclient.VerificationSession;

public final class ProfileFetcher extends ApiCallback {
   public String accessToken;
   public String requestNonce;
   public VerificationSession session;

   public ProfileFetcher(VerificationCallback callback, boolean networkDown, int actionRequestCode) {
      super(callback, networkDown, actionRequestCode);
   }

   @Override
   public final void makeRequest() {
      ((ProfileApi)this.session.profileService).getProfile("Bearer " + this.accessToken).enqueue(this);
   }

   @Override
   public final void onResponseSuccess(Object response) {
      TrueProfile profile = (TrueProfile)response;
      profile.accessToken = this.accessToken;
      profile.requestNonce = this.requestNonce;
      ResultBundle bundle = new ResultBundle();
      bundle.put("profile", profile);
      ((VerificationCallback)this.callback).onRequestSuccess(this.requestCode, bundle);
   }
}
