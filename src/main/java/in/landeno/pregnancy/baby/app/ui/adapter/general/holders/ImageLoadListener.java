/*
 * Glide request listener that reports image load failures for a ResponseGeneralData item to the
 * analytics helper and otherwise leaves Glide's normal handling in place. The variant chooses
 * which URL of the item is reported: 0 the getImageHi value, 2 the icon, and 1 or any other value
 * the regular image. Both callbacks return false on every path, so Glide still delivers the error
 * drawable or the loaded resource to the target itself.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;

public final class ImageLoadListener<R> implements RequestListener<R> {
    /**
     * Picks the URL getter that onLoadFailed reports. In onResourceReady it changes nothing apart
     * from which case performs the cast.
     */
    public final int variant;
    /**
     * May be null, in which case failures go unreported. When it is set, it must be an
     * AnalyticsTracker, because onLoadFailed casts it to that type.
     */
    public final FirebaseAnalyticsUtil callback;
    public final ResponseGeneralData data;

    public ImageLoadListener(ResponseGeneralData data, FirebaseAnalyticsUtil callback, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<R> target, boolean isFirstResource) {
        switch (this.variant) {
            case 0: {
                if (this.callback != null) {
                    String imageHi = this.data.getImageHi();
                    String message;
                    if (glideException == null || (message = glideException.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) this.callback).trackImageError(imageHi, message);
                    return false;
                }
                break;
            }
            case 1: {
                if (this.callback != null) {
                    String image = this.data.getImage();
                    String message;
                    if (glideException == null || (message = glideException.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) this.callback).trackImageError(image, message);
                    return false;
                }
                break;
            }
            case 2: {
                if (this.callback != null) {
                    String icon = this.data.getIcon();
                    String message;
                    if (glideException == null || (message = glideException.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) this.callback).trackImageError(icon, message);
                    return false;
                }
                break;
            }
            default: {
                if (this.callback != null) {
                    String image = this.data.getImage();
                    String message;
                    if (glideException == null || (message = glideException.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) this.callback).trackImageError(image, message);
                    return false;
                }
                break;
            }
        }
        // Reached only when callback is null. Returning false still lets Glide run its own failure
        // handling on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        switch (this.variant) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                return false;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                return false;
            }
            case 2: {
                Drawable drawable = (Drawable) resource;
                return false;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                return false;
            }
        }
    }
}
