/*
 * Glide request listener for the two images of a user level on the profile view: mode 0 covers the
 * level image and any other mode the strip image. On a failed load it reports the image address
 * and error message through the view's analytics tracker; on success it does nothing. Both
 * callbacks return false, so Glide still does its own work, putting the image on the target or
 * applying its failure handling.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.UserLevel;

public final class UserLevelImageListener implements RequestListener {
   public final UserLevel level;
   public final int mode;
   public final UserProfileView view;

   public UserLevelImageListener(UserProfileView view, UserLevel level, int mode) {
      this.mode = mode;
      this.view = view;
      this.level = level;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
      switch(this.mode) {
      case 0:
         // Reporting is skipped when the view has no tracker.
         FirebaseAnalyticsUtil levelTracker = this.view.chatClient;
         if (levelTracker != null) {
            String levelImage = this.level.getLevelImage();
            String levelMessage;
            // A null exception is reported with an empty message instead of null.
            if (exception != null) {
               levelMessage = exception.getMessage();
            } else {
               levelMessage = "";
            }

            ((AnalyticsTracker)levelTracker).trackImageError(levelImage, levelMessage);
         }
         break;
      default:
         FirebaseAnalyticsUtil stripTracker = this.view.chatClient;
         if (stripTracker != null) {
            // The strip branch reports the strip image's address instead of the level image's, so
            // the two failures can be told apart.
            String stripImage = this.level.getStripImage();
            String stripMessage;
            if (exception != null) {
               stripMessage = exception.getMessage();
            } else {
               stripMessage = "";
            }

            ((AnalyticsTracker)stripTracker).trackImageError(stripImage, stripMessage);
         }
      }

      // Returning false lets Glide carry on with its usual failure handling for the target.
      return false;
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      switch(this.mode) {
      case 0:
         Drawable levelDrawable = (Drawable)resource;
         break;
      default:
         Drawable stripDrawable = (Drawable)resource;
      }

      // Returning false lets Glide put the loaded drawable on the target itself; the casts above
      // have no further use.
      return false;
   }
}
