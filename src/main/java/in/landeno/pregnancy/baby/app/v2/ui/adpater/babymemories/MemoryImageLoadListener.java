/*
 * Glide listener for one memory image that sends load failures to analytics, keyed by the image's
 * path from getImage(), and never consumes an event, since both callbacks return false and Glide
 * goes on with its default handling.
 */
package in.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages;

public final class MemoryImageLoadListener implements RequestListener<Drawable> {

    public final FirebaseAnalyticsUtil analyticsUtil;
    public final MemoryImages image;

    public MemoryImageLoadListener(FirebaseAnalyticsUtil analyticsUtil, MemoryImages image) {
        this.analyticsUtil = analyticsUtil;
        this.image = image;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

        // A null analytics helper means failures go unreported; a null exception or message
        // becomes an empty error text.
        if(analyticsUtil != null){
            ((FirebaseAnalyticsUtil) analyticsUtil).trackImageError(
                    image.getImage(),
                    e != null && e.getMessage() != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
