/*
 * Reports failed image loads to analytics under a tag fixed at construction and leaves successful
 * loads alone. On failure the exception's message is sent to trackImageError together with that
 * tag. Both callbacks return false, so Glide carries on with its default display of the resource
 * or error drawable.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class ImageLoadFailureHandler implements RequestListener<Drawable> {
    /**
     * May be null, in which case failures are dropped without being reported.
     */
    public final FirebaseAnalyticsUtil errorCallback;

    public final String errorTag;

    public ImageLoadFailureHandler(FirebaseAnalyticsUtil iSimpleErrorCallback, String errorTag) {
        this.errorCallback = iSimpleErrorCallback;
        this.errorTag = errorTag;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        FirebaseAnalyticsUtil iSimpleErrorCallback = this.errorCallback;
        if (iSimpleErrorCallback != null) {
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) iSimpleErrorCallback;
            // Starts empty so that a failure with a null exception or a null message is still
            // reported, with an empty message.
            String message = "";
            if (glideException != null) {
                String message2 = glideException.getMessage();
                if (message2 != null) {
                    message = message2;
                }
            }
            analyticsTracker.trackImageError(this.errorTag, message);
        }
        return false;
    }
}
