/*
 * Reports failed image loads to analytics and does nothing further with a loaded result. On
 * failure it creates a tracker from the image view's context and records the model's string form
 * with the exception message. Both callbacks return false in every branch, and the variant field
 * picks between branches whose code is identical.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;

public final class ImageViewLoadListener implements eb.e_2 {
    public final int variant;
    public final ImageView imageView;
    /**
     * Must be non-null, since a failed load calls toString() on it to name the image in the
     * analytics event.
     */
    public final Object model;

    public ImageViewLoadListener(ImageView imageView, Object model, int i) {
        this.variant = i;
        this.imageView = imageView;
        this.model = model;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object loadModel, fb.i_2 target, boolean isFirstResource) {
        switch (this.variant) {
            default: {
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(this.imageView.getContext());
                String modelName = this.model.toString();
                String message = "";
                // A null exception and a null message both give an empty message string, not an
                // error.
                if (glideException != null) {
                    message = glideException.getMessage() != null ? glideException.getMessage() : "";
                }
                analyticsTracker.trackImageError(modelName, message);
                return false;
            }
            case 0: {
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(this.imageView.getContext());
                String modelName = this.model.toString();
                String message = "";
                if (glideException != null) {
                    message = glideException.getMessage() != null ? glideException.getMessage() : "";
                }
                analyticsTracker.trackImageError(modelName, message);
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object loadModel, fb.i_2 target, ma.a_2 dataSource, boolean isFirstResource) {
        switch (this.variant) {
            default: {
                resource = (Drawable)resource;
                return false;
            }
            case 0:
        }
        // Case 0 has no body, so it leaves the switch and runs these same lines.
        resource = (Drawable)resource;
        return false;
    }
}
