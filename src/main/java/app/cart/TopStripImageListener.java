/*
 * Glide request listener for one top-strip image. A failed load reports the strip's icon and the
 * error message through the owner's analytics client; a successful load only casts the resource.
 * Both callbacks return false, so Glide still does its default handling of setting the error
 * drawable or the loaded image on the target. The position selects a switch branch, but every
 * position runs the same steps.
 */
package app.cart;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;

public final class TopStripImageListener implements RequestListener {
   public final int position;
   public final BaseActivity owner;
   public final TopStripData stripData;

   public TopStripImageListener(BaseActivity owner, TopStripData stripData, int position) {
      this.position = position;
      this.owner = owner;
      this.stripData = stripData;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
      switch(this.position) {
         case 0: {
            // Reporting is skipped when the owner has no analytics client. A null exception is
            // reported with an empty message.
            AnalyticsTracker tracker = this.owner.chatClient;
            if (tracker != null) {
               String message;
               if (exception != null) {
                  message = exception.getMessage();
               } else {
                  message = "";
               }

               ((FirebaseAnalyticsUtil) tracker).trackImageError(this.stripData.getIcon(), message);
            }

            // Returning false lets Glide go on to apply its error placeholder to the target.
            return false;
         }
         default: {
            AnalyticsTracker tracker = this.owner.chatClient;
            if (tracker != null) {
               String message;
               if (exception != null) {
                  message = exception.getMessage();
               } else {
                  message = "";
               }

               ((FirebaseAnalyticsUtil) tracker).trackImageError(this.stripData.getIcon(), message);
            }

            return false;
         }
      }
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      switch(this.position) {
         case 0: {
            // The resource is cast to Drawable, which throws if Glide delivers a different type.
            Drawable drawable = (Drawable)resource;
            break;
         }
         default: {
            Drawable drawable = (Drawable)resource;
         }
      }

      // Returning false leaves Glide to put the resource into the target.
      return false;
   }
}
