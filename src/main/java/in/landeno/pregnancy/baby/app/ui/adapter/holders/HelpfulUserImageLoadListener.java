/*
 * A Glide listener for images on a helpful-user card that reports load failures to analytics. The
 * type chosen at construction decides whether a failure is reported against the user's image URL
 * or the badge image URL. Both callbacks always return false, so Glide still handles the failure
 * or the loaded resource on its target as usual.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserData;

public final class HelpfulUserImageLoadListener implements RequestListener {
   // 0 reports failures of the user image, any other value of the badge image
   public final int type;
   public final BadgeWinnersDetailViewHolder holder;
   public final HelpfulUserData userData;

   public HelpfulUserImageLoadListener(BadgeWinnersDetailViewHolder holder, HelpfulUserData userData, int type) {
      this.type = type;
      this.holder = holder;
      this.userData = userData;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object loadModel, Target target, boolean isFirstResource) {
      int type = this.type;
      // When analytics is missing nothing is reported, but the return value is the same.
      if(type != 0) {
         FirebaseAnalyticsUtil analyticsUtil = this.holder.firebaseAnalyticsUtil;
         if(analyticsUtil != null) {
            String badgeImage = this.userData.getBadge_Image();
            String message;
            // A null exception is reported with an empty message, while an exception whose own
            // message is null passes that null on.
            if(exception != null) {
               message = exception.getMessage();
            } else {
               message = "";
            }

            ((AnalyticsTracker)analyticsUtil).trackImageError(badgeImage, message);
         }

         // The incoming isFirstResource flag is overwritten, so the method returns false whatever
         // was passed in.
         isFirstResource = false;
      } else {
         FirebaseAnalyticsUtil analyticsUtil = this.holder.firebaseAnalyticsUtil;
         if(analyticsUtil != null) {
            String image = this.userData.getImage();
            String message;
            if(exception != null) {
               message = exception.getMessage();
            } else {
               message = "";
            }

            ((AnalyticsTracker)analyticsUtil).trackImageError(image, message);
         }

         isFirstResource = false;
      }

      return isFirstResource;
   }

   @Override
   public final boolean onResourceReady(Object resource, Object loadModel, Target target, DataSource dataSource, boolean isFirstResource) {
      // Returning false leaves putting the resource on the target to Glide.
      return false;
   }
}
