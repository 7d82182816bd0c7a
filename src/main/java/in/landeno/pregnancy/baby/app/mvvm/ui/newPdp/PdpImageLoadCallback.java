/*
 * Glide request listener that reports failed image loads to analytics under a fixed key. On
 * failure, onLoadFailed passes the key and the exception message to trackImageError, if a tracker
 * was supplied. Both callbacks return false, so Glide still delivers the loaded or error drawable
 * to its target as usual.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class PdpImageLoadCallback implements RequestListener<Drawable> {
    /**
     * May be null, in which case load failures go unreported.
     */
    public final AnalyticsTracker errorReporter;
    public final String imageKey;

    public PdpImageLoadCallback(AnalyticsTracker analyticsTracker, String str) {
        this.errorReporter = analyticsTracker;
        this.imageKey = str;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> glideTarget, boolean isFirstResource) {
        AnalyticsTracker analyticsTracker = this.errorReporter;
        // Reporting casts the tracker to FirebaseAnalyticsUtil, so any other AnalyticsTracker
        // implementation throws ClassCastException on the first failure.
        if (analyticsTracker != null) {
            String message = glideException != null ? glideException.getMessage() : null;
            // A missing exception, or one with no message, is reported with an empty message
            // rather than null.
            if (message == null) {
                message = "";
            }
            ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(this.imageKey, message);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
