/*
 * Reports failed Glide image loads for a tag adapter to analytics under a fixed image key, without
 * changing how Glide handles either result.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.FirebaseAnalyticsUtil;

public final class ImageLoadAnalyticsListener implements RequestListener<Drawable> {
    /**
     * The analytics helper is read from this adapter at failure time, so a helper set after
     * construction is still used.
     */
    public final TagsAdapterTypeB adapter;
    /**
     * Identifier sent as the failed image in the error event.
     */
    public final String imageKey;

    public ImageLoadAnalyticsListener(TagsAdapterTypeB tagsAdapter, String imageKey) {
        this.adapter = tagsAdapter;
        this.imageKey = imageKey;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.adapter.firebaseAnalyticsUtil;
        if (firebaseAnalyticsUtil != null) {
            // A null exception is reported with an empty message instead of being dereferenced.
            firebaseAnalyticsUtil.trackImageError(this.imageKey, glideException != null ? glideException.getMessage() : "");
        }
        // Returning false lets Glide continue its normal failure handling on the target, such as
        // showing an error drawable.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false leaves Glide to deliver the loaded drawable to the target as usual.
        return false;
    }
}
