/*
 * Glide listener that reports each failed image load to an analytics tracker, using the URL given
 * at construction and the failure message. Both mode values take the same steps. Successful loads
 * are not reported. Both callbacks return false, so Glide still hands the result or the error to
 * its target.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.graphics.drawable.Drawable;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.load.engine.GlideException;

public final class ErrorReportingListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final int mode;
    /**
     * Must be an AnalyticsTracker at runtime, because it is cast to one before reporting; a null
     * value simply skips reporting.
     */
    public final FirebaseAnalyticsUtil callback;
    public final String url;

    public ErrorReportingListener(FirebaseAnalyticsUtil callback, String url, int i) {
        this.mode = i;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                FirebaseAnalyticsUtil tracker = this.callback;
                if (tracker != null) {
                    // A failure with no exception is reported with an empty message.
                    String message = e != null ? e.getMessage() : "";
                    ((AnalyticsTracker) tracker).trackImageError(this.url, message);
                }
                // Returning false lets the target still run its own failure handling.
                return false;
            }
            default: {
                FirebaseAnalyticsUtil tracker = this.callback;
                if (tracker != null) {
                    String message = e != null ? e.getMessage() : "";
                    ((AnalyticsTracker) tracker).trackImageError(this.url, message);
                }
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                break;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                break;
            }
        }
        // Returning false lets Glide deliver the drawable to the target as usual.
        return false;
    }
}
