/*
 * A Glide listener for the images of a P2M resident item on the ask-anonymously card, which
 * reports load failures to the holder's analytics. The type set at construction picks which of the
 * model's two image URLs a failure is reported against. Both callbacks always return false, so
 * Glide keeps its usual handling of failures and loaded resources.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;

public final class P2MImageLoadListener implements RequestListener {
   // 0 reports failures of the background image, any other value of the main image
   public final int type;
   public final AskAnonymouslyViewHolder holder;
   public final P2MResidentModel model;

   public P2MImageLoadListener(AskAnonymouslyViewHolder holder, P2MResidentModel model, int type) {
      this.type = type;
      this.holder = holder;
      this.model = model;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object loadModel, Target target, boolean isFirstResource) {
      int type = this.type;
      if(type != 0) {
         FirebaseAnalyticsUtil analyticsUtil = this.holder.firebaseAnalyticsUtil;
         // Without analytics nothing is reported, but the return value does not change.
         if(analyticsUtil != null) {
            String image = this.model.getImage();
            String message;
            // A null exception gives an empty message, while an exception whose message is null
            // passes null on.
            if(exception != null) {
               message = exception.getMessage();
            } else {
               message = "";
            }

            ((AnalyticsTracker)analyticsUtil).trackImageError(image, message);
         }

         isFirstResource = false;
      } else {
         FirebaseAnalyticsUtil analyticsUtil = this.holder.firebaseAnalyticsUtil;
         if(analyticsUtil != null) {
            String background = this.model.getBackground();
            String message;
            if(exception != null) {
               message = exception.getMessage();
            } else {
               message = "";
            }

            ((AnalyticsTracker)analyticsUtil).trackImageError(background, message);
         }

         // isFirstResource is reused as the return value and set to false on both paths.
         isFirstResource = false;
      }

      return isFirstResource;
   }

   @Override
   public final boolean onResourceReady(Object resource, Object loadModel, Target target, DataSource dataSource, boolean isFirstResource) {
      // False lets Glide show the resource itself.
      return false;
   }
}
