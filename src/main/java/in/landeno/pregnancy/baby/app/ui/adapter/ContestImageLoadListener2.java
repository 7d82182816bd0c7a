/*
 * Glide request listener for a contest image that acts only on load failures. For images whose
 * format is WebP it posts a follow-up runnable, built from this listener, to the main thread. When
 * the row has an analytics helper, it also logs an image error with the image id and the exception
 * message. Both callbacks return false, so Glide still delivers the loaded resource or the error
 * to its target as it normally would.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.UserImage;

public final class ContestImageLoadListener2
implements com.bumptech.glide.request.RequestListener {
   public final ContestListRecyclerAdapter.ContestListViewHolder holder;
   public final String format;
   public final UserImage image;
   public final ImageView imageView;
   public final String imageId;

   public ContestImageLoadListener2(ContestListRecyclerAdapter.ContestListViewHolder contestListViewHolder, String format, UserImage userImage, ImageView imageView, String imageId) {
      this.holder = contestListViewHolder;
      this.format = format;
      this.image = userImage;
      this.imageView = imageView;
      this.imageId = imageId;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
      String format = this.format;
      // The format is compared case-insensitively, so both "WEBP" and "webp" trigger the post,
      // while a null format skips it.
      if (format != null && format.equalsIgnoreCase("webp")) {
         new Handler(Looper.getMainLooper()).post(new WebpLoadFailedRunnable(this));
      }
      FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.holder.firebaseAnalyticsUtil;
      if (firebaseAnalyticsUtil != null) {
         // A null exception is logged with an empty message instead of being dereferenced.
         String message = exception != null ? exception.getMessage() : "";
         ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(this.imageId, message);
      }
      return false;
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
      Drawable drawable = (Drawable) resource;
      return false;
   }
}
