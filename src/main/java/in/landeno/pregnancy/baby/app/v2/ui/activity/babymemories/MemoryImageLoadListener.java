/*
 * A Glide listener for a memory's full image in MemoriesNewAdapter. When a load fails, it reports
 * the memory's image value and the error message to the adapter's analytics tracker. It returns
 * false from both callbacks, so Glide's default handling still runs.
 */
package in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import in.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class MemoryImageLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final MemoriesNewAdapter adapter;
    public final MemoryImages images;


    public MemoryImageLoadListener(MemoriesNewAdapter adapter, MemoryImages image) {
        this.adapter = adapter;
        this.images = image;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        // Skips reporting when the adapter has no tracker. The getter is called a second time
        // below, so it is expected to return the same object.
        if (this.adapter.getFirebaseAnalyticsUtil() != null) {
            FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.adapter.getFirebaseAnalyticsUtil();
            String image = this.images.getImage();
            // Uses an empty string when there is no exception or it has no message.
            String message = e == null || (message = e.getMessage()) == null ? "" : message;
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(image, message);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource mode, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // Returning false lets Glide set the drawable on the target itself.
        return false;
    }


}
