/*
 * Glide bitmap transformation for the large article image that crops from the top-left corner.
 * When the source is taller than the target, it produces a square. When the source is already
 * square and taller than the target, it also tells the holder to hide its read-more control.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class SquareCropTransformation extends BitmapTransformation {
   public final ArticleLargeViewHolder holder;

   public SquareCropTransformation(ArticleLargeViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      // The disk cache key is only the class name, so every instance writes the same key whatever
      // holder it carries.
      messageDigest.update(SquareCropTransformation.class.getName().getBytes(Key.CHARSET));
   }

   @Override
   public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap result;
      // If the source fits within the target height, it keeps its full height and takes at most
      // the target width. For example, an 800x600 source with a target of 500x1000 becomes
      // 500x600.
      if (height <= outHeight) {
         outWidth = Math.min(outWidth, width);
         outHeight = height;
         result = Bitmap.createBitmap(bitmap, 0, 0, outWidth, outHeight);
      } else if (height != width) {
         outWidth = Math.min(outWidth, Math.min(width, height));
         result = Bitmap.createBitmap(bitmap, 0, 0, outWidth, outWidth);
      } else {
         outWidth = Math.min(outWidth, width);
         result = Bitmap.createBitmap(bitmap, 0, 0, outWidth, outWidth);
         this.holder.hideReadMore();
      }

      return result;
   }
}
