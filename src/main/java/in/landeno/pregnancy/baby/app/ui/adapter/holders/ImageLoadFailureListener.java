/*
 * A Glide listener that reports a failed load of one image URL to analytics, along with the
 * exception's message. It leaves the rest of the failure and success handling to Glide by
 * returning false. The type only changes how a missing message is treated.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class ImageLoadFailureListener<R> implements RequestListener<R> {
   // 0 reports the message as given, any other value reports "" for a missing message
   public final int type;
   public final FirebaseAnalyticsUtil analyticsUtil;
   public final String imageUrl;

   public ImageLoadFailureListener(FirebaseAnalyticsUtil analyticsUtil, String imageUrl, int type) {
      this.type = type;
      this.analyticsUtil = analyticsUtil;
      this.imageUrl = imageUrl;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object loadModel, Target target, boolean isFirstResource) {
      int type = this.type;
      String message;
      String url;
      if(type != 0) {
         FirebaseAnalyticsUtil analyticsUtil = this.analyticsUtil;
         if(analyticsUtil != null) {
            url = this.imageUrl;
            // A null exception and a null message both become "", so trackImageError never gets
            // null from this branch.
            if(exception == null || (message = exception.getMessage()) == null) {
               message = "";
            }

            ((AnalyticsTracker)analyticsUtil).trackImageError(url, message);
         }

         // The result is false on every path, whatever isFirstResource was.
         isFirstResource = false;
      } else {
         FirebaseAnalyticsUtil analyticsUtil = this.analyticsUtil;
         if(analyticsUtil != null) {
            url = this.imageUrl;
            // Only a null exception becomes "" here, so an exception with a null message passes
            // null on.
            if(exception != null) {
               message = exception.getMessage();
            } else {
               message = "";
            }

            ((AnalyticsTracker)analyticsUtil).trackImageError(url, message);
         }

         isFirstResource = false;
      }

      return isFirstResource;
   }

   @Override
   public final boolean onResourceReady(Object resource, Object loadModel, Target target, DataSource dataSource, boolean isFirstResource) {
      // False lets Glide put the resource on the target as usual.
      return false;
   }
}
