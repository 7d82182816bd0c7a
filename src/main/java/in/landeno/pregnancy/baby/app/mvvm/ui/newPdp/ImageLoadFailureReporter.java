/*
 * Sends image load failures to analytics with a caller-chosen tag. It takes no action when a load
 * succeeds. Tag and analytics helper are bound once in the constructor. onLoadFailed extracts the
 * exception's message and calls trackImageError. Both callbacks return false so Glide keeps its
 * usual behaviour.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class ImageLoadFailureReporter implements RequestListener<Drawable> {
    /**
     * When null, onLoadFailed skips reporting and only returns false.
     */
    public final FirebaseAnalyticsUtil errorCallback;

    public final String errorTag;

    public ImageLoadFailureReporter(FirebaseAnalyticsUtil iSimpleErrorCallback, String errorTag) {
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
            // Stays empty unless the exception exists and carries a non-null message, so
            // trackImageError never receives null here.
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
