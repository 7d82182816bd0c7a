/*
 * Glide listener that sends image load failures to FirebaseAnalyticsUtil together with the image
 * key it was built with. Success is ignored. Both callbacks return false, so Glide's own handling
 * of the target continues whether the load worked or not.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class PdpImageLoadHandler implements RequestListener<Drawable> {
    /**
     * Typed directly as FirebaseAnalyticsUtil, so any caller can supply it; null disables
     * reporting.
     */
    public final FirebaseAnalyticsUtil errorReporter;
    public final String imageKey;

    public PdpImageLoadHandler(FirebaseAnalyticsUtil analyticsTracker, String str) {
        this.errorReporter = analyticsTracker;
        this.imageKey = str;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> glideTarget, boolean isFirstResource) {
        FirebaseAnalyticsUtil analyticsTracker = this.errorReporter;
        if (analyticsTracker != null) {
            // A null exception yields a null message here, which the next check turns into an
            // empty string before reporting.
            String message = glideException != null ? glideException.getMessage() : null;
            if (message == null) {
                message = "";
            }
            ((FirebaseAnalyticsUtil) analyticsTracker).trackImageError(this.imageKey, message);
        }
        // Returning false leaves the error placeholder for Glide to set on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
        // False lets Glide place the drawable on the target itself.
        return false;
    }
}
