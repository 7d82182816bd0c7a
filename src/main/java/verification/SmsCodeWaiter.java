/*
 * Handles the reply to a verification request. Status 0 stores the token on the shared session and
 * starts the wait for the server's chosen method, "im", "call" or otherwise SMS. Status 1 fetches
 * the profile through a ProfileFetcher, and any other status fails. For calls, finishRetrieval
 * later turns the received number into a code using the server's pattern. makeRequest is empty, so
 * this object only receives replies.
 */
package verification;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import com.google.android.gms.internal.auth_api_phone.zzam;
import com.truecaller.android.sdk.common.TrueException;
import com.truecaller.android.sdk.common.VerificationCallback;

import app.verification.ProfileApi;
import app.callbacks7.TaggedCallback;
import app.ui.general.TaskRunner;

import app.auth2.ApiCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

import compat.ContextUtils;

import in.landeno.pregnancy.baby.app.ui.activity.babymusic.BroadcastEventReceiver;

import sdkclient.ResultBundle;
import sdkclient.VerificationHelper;
import sdkclient.VerificationSession;

public final class SmsCodeWaiter extends ApiCallback {
   public final TaggedCallback contextRef;
   public Handler handler;
   public String pattern;
   public String receivedCode;
   public final VerificationSession session;
   public TaskRunner timeoutTask;

   public SmsCodeWaiter(VerificationCallback callback, VerificationSession session, TaggedCallback contextRef) {
      super(callback, false, 9);
      this.session = session;
      this.contextRef = contextRef;
   }

   @Override
   public final void makeRequest() {
   }

   @Override
   public final void onResponseSuccess(Object response) {
      Map map = (Map)response;
      VerificationCallback callback = (VerificationCallback)this.callback;
      // A missing status makes the unboxing to double throw NullPointerException.
      Double status = (Double)map.get("status");
      double statusValue = status;
      VerificationSession session = this.session;
      if (statusValue == 0.0) {
         String verificationToken = (String)map.get("verificationToken");
         System.currentTimeMillis();
         session.verificationToken = verificationToken;
         VerificationHelper helper = (VerificationHelper)this.session.verificationHelper;
         if ("im".equals((String)map.get("method"))) {
            // tokenTtl is in seconds; the 30-second default here becomes 30000 ms for the helper.
            Double ttl = (Double)map.get("tokenTtl");
            if (ttl == null) {
               ttl = 30.0;
            }

            long ttlMillis = ttl.longValue() * 1000L;
            String requestNonce = (String)map.get("requestNonce");
            helper.startImVerification(callback, ttlMillis);
            ResultBundle bundle = new ResultBundle();
            bundle.put("ttl", ttl.toString());
            bundle.put("requestNonce", requestNonce);
            callback.onRequestSuccess(this.requestCode, bundle);
         } else if ("call".equals((String)map.get("method"))) {
            helper.registerCallListener(this);
            // finishRetrieval needs this pattern; without it, only a forced call does anything.
            this.pattern = (String)map.get("pattern");
            Double ttl = (Double)map.get("tokenTtl");
            if (ttl == null) {
               ttl = 40.0;
            }

            ResultBundle bundle = new ResultBundle();
            bundle.put("ttl", ttl.toString());
            bundle.put("requestNonce", (String)map.get("requestNonce"));
            // The call branch reports under fixed code 3 and the SMS branch under code 1, not
            // under this object's request code.
            callback.onRequestSuccess(3, bundle);
            this.timeoutTask = new TaskRunner(this, 18);
            // With the 40-second default, the timeout task runs 40000 ms later; handler is not
            // created here, so it must already be set.
            this.handler.postDelayed(this.timeoutTask, ttl.longValue() * 1000L);
         } else {
            Double ttl = (Double)map.get("tokenTtl");
            if (ttl == null) {
               ttl = 300.0;
            }

            ResultBundle bundle = new ResultBundle();
            bundle.put("ttl", ttl.toString());
            bundle.put("requestNonce", (String)map.get("requestNonce"));
            callback.onRequestSuccess(1, bundle);
            // The context is held weakly, so if it has been collected, success is still reported
            // but no SMS retriever or receiver starts.
            Reference contextReference = (WeakReference)this.contextRef.target;
            if (contextReference.get() != null) {
               Context context = (Context)contextReference.get();
               (new zzam(context)).startSmsRetriever();
               BroadcastEventReceiver receiver = new BroadcastEventReceiver(callback, 2);
               ContextUtils.registerReceiver((Context)contextReference.get(), receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), 2);
            }
         }
      } else {
         if (status.doubleValue() != 1.0) {
            callback.onRequestFailure(this.requestCode, new TrueException(1, "Unknown error"));
            return;
         }

         // With status 1 the token is already issued, so the profile is fetched at once with
         // request code 6.
         String accessToken = (String)map.get("accessToken");
         String requestNonce = (String)map.get("requestNonce");
         ProfileFetcher fetcher = new ProfileFetcher(callback, true, 6);
         fetcher.accessToken = accessToken;
         fetcher.session = session;
         fetcher.requestNonce = requestNonce;
         ((ProfileApi)session.profileService).getProfile("Bearer " + accessToken).enqueue(fetcher);
      }

   }

   /**
    * Runs only when forced or when a call pattern exists. It stops listening for calls, clears
    * helper state, derives the code if a number arrived, and cancels the pending timeout. handler
    * is then nulled, so a repeated call skips the removal.
    */
   public final void finishRetrieval(boolean force) {
      VerificationSession session = this.session;
      VerificationHelper helper = (VerificationHelper)session.verificationHelper;
      if (force || this.pattern != null) {
         helper.unregisterCallListener();
         helper.clearState();
         if (this.receivedCode != null && this.pattern != null) {
            // Each pattern entry is a position counted from the end of the received number.
            StringBuilder builder = new StringBuilder();
            String[] positions = this.pattern.split(",");
            int count = positions.length;

            // For example, receivedCode "9876543210" with pattern "0,1" reads charAt(9) and then
            // charAt(8), giving "01"; a position not below the number's length makes charAt throw.
            for(int index = 0; index < count; ++index) {
               builder.append("" + this.receivedCode.charAt(this.receivedCode.length() - 1 - Integer.parseInt(positions[index])));
            }

            // The derived code is left on the session, and success is reported under code 4 with a
            // null bundle.
            session.verificationCode = builder.toString();
            ((VerificationCallback)this.callback).onRequestSuccess(4, (ResultBundle)null);
         }

         if (this.handler != null) {
            this.handler.removeCallbacks(this.timeoutTask);
            this.handler = null;
         }

      }
   }
}
