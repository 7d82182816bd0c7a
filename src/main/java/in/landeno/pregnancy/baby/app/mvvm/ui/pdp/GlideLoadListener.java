/*
 * Glide request listener that reports image load failures to analytics under the stored key. It
 * returns false from both callbacks, so Glide still updates the target itself.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.graphics.drawable.Drawable;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.load.engine.GlideException;

public final class GlideLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    /**
     * May be null, and then failures are not reported.
     */
    public final FirebaseAnalyticsUtil listener;
    public final String key;

    public GlideLoadListener(FirebaseAnalyticsUtil analyticsUtil, String key) {
        this.listener = analyticsUtil;
        this.key = key;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        FirebaseAnalyticsUtil analyticsUtil = this.listener;
        if (analyticsUtil == null) {
            return false;
        }
        // The message defaults to an empty string when the exception or its message is null, so
        // trackImageError never receives null.
        String message = "";
        if (glideException != null) {
            String exceptionMessage = glideException.getMessage();
            if (exceptionMessage == null) {
                exceptionMessage = "";
            }
            message = exceptionMessage;
        }
        ((AnalyticsTracker) analyticsUtil).trackImageError(this.key, message);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // Success is not tracked; returning false leaves normal display to Glide.
        return false;
    }
}
