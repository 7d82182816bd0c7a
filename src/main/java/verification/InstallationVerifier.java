/*
 * Sends the install-verification request and, when the reply carries an access token, reports that
 * token and its request nonce to the verification callback. It then posts the user's profile using
 * that token as a bearer header. makeRequest reads session, phoneNumber and verificationModel
 * without checks, so they must be set before it runs, and profile must be set before a reply
 * arrives. The request is enqueued with this object as its callback, while the profile upload's
 * reply goes to a SyncController.
 */
package verification;

import app.dispatch.SyncController;

import com.truecaller.android.sdk.common.TrueException;
import com.truecaller.android.sdk.common.VerificationCallback;
import com.truecaller.android.sdk.common.models.TrueProfile;
import com.truecaller.android.sdk.common.models.VerifyInstallationModel;

import app.verification.InstallationApi;
import app.verification.ProfileApi;

import app.auth2.ApiCallback;

import java.util.Map;

import sdkclient.ResultBundle;
import sdkclient.VerificationSession;

public final class InstallationVerifier extends ApiCallback {
   public String phoneNumber;
   public TrueProfile profile;
   public VerificationSession session;
   public VerifyInstallationModel verificationModel;

   public InstallationVerifier(VerificationCallback callback, boolean networkDown, int i) {
      super(callback, networkDown, i);
   }

   @Override
   public final void makeRequest() {
      VerificationSession session = this.session;
      String phoneNumber = this.phoneNumber;
      VerifyInstallationModel model = this.verificationModel;
      InstallationApi installationApi = (InstallationApi)session.installationService;
      // usesClientFlow picks which of two endpoints receives the same phone number, app key and
      // model.
      if (session.usesClientFlow) {
         installationApi.verifyInstallationForClient(phoneNumber, (String)session.appKey, model).enqueue(this);
      } else {
         installationApi.verifyInstallation(phoneNumber, (String)session.appKey, model).enqueue(this);
      }
   }

   @Override
   public final void onResponseSuccess(Object response) {
      Map map = (Map)response;
      int requestCode = this.requestCode;
      VerificationCallback callback = (VerificationCallback)this.callback;
      // A reply without accessToken is reported as failure code 1, "Unknown error"; on success the
      // callback hears of it before the profile upload is enqueued.
      if (map.containsKey("accessToken")) {
         String accessToken = (String)map.get("accessToken");
         ResultBundle bundle = new ResultBundle();
         bundle.put("accessToken", accessToken);
         bundle.put("requestNonce", (String)map.get("requestNonce"));
         callback.onRequestSuccess(requestCode, bundle);
         VerificationSession session = this.session;
         TrueProfile profile = this.profile;
         SyncController syncController = new SyncController(accessToken, profile, session);
         ((ProfileApi)session.profileService).postProfile("Bearer " + accessToken, profile).enqueue(syncController);
      } else {
         callback.onRequestFailure(requestCode, new TrueException(1, "Unknown error"));
      }

   }
}
