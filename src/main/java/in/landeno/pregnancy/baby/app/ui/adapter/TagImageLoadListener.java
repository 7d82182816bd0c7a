/*
 * Glide listener for a tag row image that reports load failures to analytics, sending the tag's
 * image and the error message. Both callbacks return false, so Glide carries on with its normal
 * handling of the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class TagImageLoadListener implements RequestListener {
    public final AllTagsAdapter.MyViewHolders holder;

    public TagImageLoadListener(AllTagsAdapter.MyViewHolders holder) {
        this.holder = holder;
    }

    /**
     * Returning false lets the loaded resource reach the target as usual.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Reporting is skipped when the adapter has no analytics helper. A null exception is still
        // sent, with an empty message.
        if (holder.adapter.firebaseAnalyticsUtil != null) {
            FirebaseAnalyticsUtil analyticsUtil = holder.adapter.firebaseAnalyticsUtil;
            String image = holder.commonTagDetail.getImage();
            String message;
            if (e != null) {
                message = e.getMessage();
            } else {
                message = "";
            }

            ((AnalyticsTracker) analyticsUtil).trackImageError(image, message);
        }

        return false;
    }
}
