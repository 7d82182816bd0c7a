/*
 * RequestListener for Glide drawable loads that logs each failure through trackImageError, keyed
 * by the string given at construction. Nothing is recorded on success. Each callback returns
 * false, so the listener only observes and never takes over putting a drawable on the target.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class PdpImageLoadListener implements RequestListener<Drawable> {
    /**
     * Null means failures are dropped without any report.
     */
    public final FirebaseAnalyticsUtil errorReporter;
    public final String imageKey;

    public PdpImageLoadListener(FirebaseAnalyticsUtil analyticsTracker, String str) {
        this.errorReporter = analyticsTracker;
        this.imageKey = str;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> glideTarget, boolean isFirstResource) {
        FirebaseAnalyticsUtil analyticsTracker = this.errorReporter;
        if (analyticsTracker != null) {
            // The exception argument can be null, so its message is read only when it is present.
            String message = glideException != null ? glideException.getMessage() : null;
            // Keeps the reported message non-null; for example a failure with no exception is
            // logged as the key plus an empty string.
            if (message == null) {
                message = "";
            }
            ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(this.imageKey, message);
        }
        // False means the failure is not consumed here, so Glide goes on to apply any error
        // drawable.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
