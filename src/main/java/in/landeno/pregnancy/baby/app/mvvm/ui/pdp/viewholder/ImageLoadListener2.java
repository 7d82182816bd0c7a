/*
 * Glide request listener that sends image load failures to analytics and leaves Glide's normal
 * handling of both outcomes in place. On failure it passes the stored image URL and the exception
 * message to trackImageError through an AnalyticsTracker cast; on success it does nothing. The
 * type field selects a switch case, but every case, including default, runs the same steps, so its
 * value does not change the result.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class ImageLoadListener2 implements RequestListener<android.graphics.drawable.Drawable> {
    public final int type;
    /**
     * When this is null, failures are not tracked at all.
     */
    public final FirebaseAnalyticsUtil analyticsUtil;
    /**
     * This is the URL reported with each failure. It is the value stored here, not the model that
     * Glide passes into the callbacks.
     */
    public final String imageUrl;

    public ImageLoadListener2(FirebaseAnalyticsUtil analyticsUtil, String imageUrl, int type) {
        this.type = type;
        this.analyticsUtil = analyticsUtil;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        FirebaseAnalyticsUtil analyticsUtil;
        String message;
        switch (this.type) {
            case 0:
                analyticsUtil = this.analyticsUtil;
                if (analyticsUtil != null) {
                    // Falls back to an empty string when Glide gives no exception or the exception
                    // has no message, so the tracker never gets a null message. For example, a
                    // null exception reports an empty message, while an exception with a message
                    // reports that message.
                    if (glideException == null || (message = glideException.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) analyticsUtil).trackImageError(this.imageUrl, message);
                }
                break;
            case 1:
                analyticsUtil = this.analyticsUtil;
                if (analyticsUtil != null) {
                    if (glideException == null || (message = glideException.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) analyticsUtil).trackImageError(this.imageUrl, message);
                }
                break;
            case 2:
                analyticsUtil = this.analyticsUtil;
                if (analyticsUtil != null) {
                    if (glideException == null || (message = glideException.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) analyticsUtil).trackImageError(this.imageUrl, message);
                }
                break;
            case 3:
                analyticsUtil = this.analyticsUtil;
                if (analyticsUtil != null) {
                    if (glideException == null || (message = glideException.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) analyticsUtil).trackImageError(this.imageUrl, message);
                }
                break;
            case 4:
                analyticsUtil = this.analyticsUtil;
                if (analyticsUtil != null) {
                    if (glideException == null || (message = glideException.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) analyticsUtil).trackImageError(this.imageUrl, message);
                }
                break;
            case 5:
                analyticsUtil = this.analyticsUtil;
                if (analyticsUtil != null) {
                    if (glideException == null || (message = glideException.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) analyticsUtil).trackImageError(this.imageUrl, message);
                }
                break;
            default:
                analyticsUtil = this.analyticsUtil;
                if (analyticsUtil != null) {
                    if (glideException == null || (message = glideException.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) analyticsUtil).trackImageError(this.imageUrl, message);
                }
                break;
        }
        // Returning false lets Glide go on with its own failure handling for the target instead of
        // treating the failure as consumed here.
        return false;
    }

    @Override
    public final boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Every branch returns false, so Glide still delivers the drawable to the target.
        // Returning true would leave the target without the image.
        switch (this.type) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            default:
                return false;
        }
    }
}
