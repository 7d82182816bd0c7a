/*
 * Glide request listener for article card images, shared by the large (0), medium (1) and
 * multi-image (other) holders. When a load fails, it posts a retry on the main thread if the
 * image's mime type is webp, and reports the failure to the holder's analytics tracker. When a
 * load succeeds, it hides a view on the medium or multi-image holder. Both callbacks return false,
 * so Glide continues its normal handling of the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.HolderActionRunnable;

public final class ImageLoadListener implements RequestListener {
   public final int viewType;
   public final RecyclerView.ViewHolder holder;
   /**
    * Compared case-insensitively with "webp" to decide whether a failed load should be retried.
    */
   public final String mimeType;
   public final String imageUrl;

   public ImageLoadListener(RecyclerView.ViewHolder holder, String mimeType, String imageUrl, int viewType) {
      this.viewType = viewType;
      this.holder = holder;
      this.mimeType = mimeType;
      this.imageUrl = imageUrl;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
      switch(this.viewType) {
      case 0:
         // The retry is posted to the main looper, not run inline. For the large holder,
         // ImageLoadRunnable reloads from the first file of the holder's slot data.
         if (this.mimeType != null && this.mimeType.equalsIgnoreCase("webp")) {
            (new Handler(Looper.getMainLooper())).post(new ImageLoadRunnable(this));
         }

         // The analytics utility may be null. In that case nothing is reported, but the retry has
         // already been scheduled.
         FirebaseAnalyticsUtil largeAnalytics = ((ArticleLargeViewHolder)this.holder).firebaseAnalyticsUtil;
         if (largeAnalytics != null) {
            // A missing exception is reported with an empty message rather than skipped.
            String largeMessage = exception != null ? exception.getMessage() : "";
            ((AnalyticsTracker)largeAnalytics).trackImageError(this.imageUrl, largeMessage);
         }
         break;
      case 1:
         if (this.mimeType != null && this.mimeType.equalsIgnoreCase("webp")) {
            (new Handler(Looper.getMainLooper())).post(new HolderActionRunnable(this, 11));
         }

         FirebaseAnalyticsUtil mediumAnalytics = ((ArticleMediumViewHolder)this.holder).firebaseAnalyticsUtil;
         if (mediumAnalytics != null) {
            String mediumMessage = exception != null ? exception.getMessage() : "";
            ((AnalyticsTracker)mediumAnalytics).trackImageError(this.imageUrl, mediumMessage);
         }
         break;
      default:
         if (this.mimeType != null && this.mimeType.equalsIgnoreCase("webp")) {
            (new Handler(Looper.getMainLooper())).post(new HolderActionRunnable(this, 13));
         }

         FirebaseAnalyticsUtil multiImageAnalytics = ((ArticleMultiImageHolder)this.holder).firebaseAnalyticsUtil;
         if (multiImageAnalytics != null) {
            String multiImageMessage = exception != null ? exception.getMessage() : "";
            ((AnalyticsTracker)multiImageAnalytics).trackImageError(this.imageUrl, multiImageMessage);
         }
      }

      // Returning false leaves Glide to apply its own error handling, such as an error drawable,
      // to the target.
      return false;
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      // The large holder needs no change on success. The other two holders hide a view once the
      // real image is ready.
      switch(this.viewType) {
      case 0:
         break;
      case 1:
         ((ArticleMediumViewHolder)this.holder).ivImageblur.setVisibility(8);
         break;
      default:
         ((ArticleMultiImageHolder)this.holder).ivImage.setVisibility(8);
      }

      return false;
   }
}
