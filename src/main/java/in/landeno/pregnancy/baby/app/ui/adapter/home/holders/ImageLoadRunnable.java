/*
 * Runs on the main thread after a failed webp load in a large article card. It re-reads the first
 * file of the holder's slot data and asks the holder to load that image again with that file's
 * mime type.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import in.landeno.pregnancy.baby.app.data.models.CommonFileV2;

import java.util.ArrayList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
public final class ImageLoadRunnable implements Runnable {
   public final ImageLoadListener holder;

   public ImageLoadRunnable(ImageLoadListener holder) {
      this.holder = holder;
   }

   @Override
   public final void run() {
      ImageLoadListener listener = this.holder;
      // Reads the file list through the listener's holder, which must be an ArticleLargeViewHolder
      // because only viewType 0 posts this runnable.
      ArrayList<CommonFileV2> files = ((ArticleLargeViewHolder)listener.holder).slotData.getFiles();
      String mimeType = null;
      String fileValue;
      // An empty or null file list leaves the URL null, so no reload happens.
      if (files != null && ((ArticleLargeViewHolder)listener.holder).slotData.getFiles().size() > 0) {
         String imageUrl = ((CommonFileV2)((ArticleLargeViewHolder)listener.holder).slotData.getFiles().get(0)).getImageUrl();

         // If reading the mime type throws, the exception goes to Crashlytics and the reload
         // continues with a null mime type.
         try {
            fileValue = ((CommonFileV2)((ArticleLargeViewHolder)listener.holder).slotData.getFiles().get(0)).getMime_type();
         } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            fileValue = mimeType;
         }

         mimeType = fileValue;
         // fileValue is reused to carry the image URL. From here on it decides whether loadImage
         // is called.
         fileValue = imageUrl;
      } else {
         fileValue = null;
      }

      if (fileValue != null) {
         ((ArticleLargeViewHolder)listener.holder).loadImage(fileValue, mimeType);
      }

   }
}
