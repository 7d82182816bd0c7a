/*
 * A Glide listener that reports image load failures to analytics. Its two constructors set the
 * mode and decide what owner and extra hold. Both callbacks return false, so Glide still applies
 * its normal error or success handling to the target. Only failures are tracked, and successful
 * loads do nothing here.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails;

public final class ImageLoadListener implements RequestListener<Drawable> {
   // 0: owner is a GrowthTrackerViewHolder and extra the image url;
   // 1: owner is the card details and extra the analytics tracker
   public final int mode;
   public final Object owner;
   public final Object extra;

   /**
    * Mode 1 constructor, for a card's size-comparison image.
    */
   public ImageLoadListener(AnalyticsTracker tracker, ResponseListFetchHomeCardsDetails details) {
      this.mode = 1;
      this.extra = tracker;
      this.owner = details;
   }

   @Override
   public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      switch(this.mode) {
      case 0:
         // In mode 0 the tracker is read from the holder when the load fails; if it is null,
         // nothing is reported.
         AnalyticsTracker firebaseAnalyticsUtil = ((GrowthTrackerViewHolder)this.owner).firebaseAnalyticsUtil;
         if (firebaseAnalyticsUtil != null) {
            String imageUrl = (String)this.extra;
            // A missing exception gives an empty message.
            String message = e != null ? e.getMessage() : "";
            ((FirebaseAnalyticsUtil)firebaseAnalyticsUtil).trackImageError(imageUrl, message);
         }
         return false;
      default:
         AnalyticsTracker tracker = (AnalyticsTracker)this.extra;
         if (tracker != null) {
            // The URL reported in mode 1 comes from the card details, not from the model Glide was
            // given.
            String sizeComparisonImage = ((ResponseListFetchHomeCardsDetails)this.owner).getSize_comparision_image();
            String message;
            // Uses an empty message when either the exception or its message is null.
            if (e == null || (message = e.getMessage()) == null) {
               message = "";
            }
            ((FirebaseAnalyticsUtil)tracker).trackImageError(sizeComparisonImage, message);
         }
         return false;
      }
   }

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      return false;
   }

   /**
    * Mode 0 constructor, where the URL is stored so the error report can name it.
    */
   public ImageLoadListener(GrowthTrackerViewHolder holder, String imageUrl) {
      this.mode = 0;
      this.owner = holder;
      this.extra = imageUrl;
   }
}
