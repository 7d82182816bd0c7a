/*
 * Reports failed Glide image loads to analytics under the tag the view holder supplied, and does
 * nothing with loaded images. Every kind value takes the same path, so kind currently changes no
 * behaviour. Both callbacks return false, so Glide still runs its own error and success handling
 * on the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class AdHighlightImageListener implements RequestListener {
   /**
    * Selects a switch branch; 0 goes to case 0, and any other value goes to the default branch.
    */
   public final int kind;
   public final AdHighlightViewHolder holder;
   public final String tag;

   public AdHighlightImageListener(AdHighlightViewHolder bindingadapter, String str, int i) {
      this.kind = i;
      this.holder = bindingadapter;
      this.tag = str;
   }

   @Override
   public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
      switch (this.kind) {
         case 0: {
            FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.holder.firebaseAnalyticsUtil;
            if (firebaseAnalyticsUtil != null) {
               // A failure with no GlideException is still reported, with an empty message instead
               // of being skipped.
               String error = e != null ? e.getMessage() : "";
               ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(this.tag, error);
            }
            // Returning false leaves the failure unconsumed, so Glide still applies its error
            // handling to the target.
            return false;
         }
         default: {
            FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.holder.firebaseAnalyticsUtil;
            if (firebaseAnalyticsUtil != null) {
               String error = e != null ? e.getMessage() : "";
               ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(this.tag, error);
            }
            return false;
         }
      }
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      switch (this.kind) {
         case 0: {
            Drawable rsurce = (Drawable)resource;
            break;
         }
         default: {
            Drawable rsurce = (Drawable)resource;
            break;
         }
      }
      // Returning false means Glide sets the loaded drawable on the target itself.
      return false;
   }
}
