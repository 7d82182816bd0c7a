/*
 * A Glide request listener for HomeActivity that reports failed image loads to analytics. On
 * failure it reads the activity's chatClient as an analytics helper and, when that helper is
 * non-null, records the image URL with the exception message. On success it only casts the loaded
 * resource: to a Drawable for type 0, or to a GifDrawable for any other type. Both callbacks
 * return false, so Glide continues with its own handling of the target.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {

    public final int type;
    public final HomeActivity activity;
    public final String imageUrl;

    public ImageLoadListener(HomeActivity homeActivity, String imageUrl, int type) {
        this.type = type;
        this.activity = homeActivity;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target imageTarget, boolean isFirstResource) {
        switch (this.type) {
            case 0: {
                FirebaseAnalyticsUtil analyticsUtil = (FirebaseAnalyticsUtil) this.activity.chatClient;
                if (analyticsUtil != null) {
                    // A null exception gives an empty message rather than a NullPointerException,
                    // so the URL is still recorded.
                    String message = glideException != null ? glideException.getMessage() : "";
                    ((AnalyticsTracker) analyticsUtil).trackImageError(this.imageUrl, message);
                }
                return false;
            }
            default: {
                FirebaseAnalyticsUtil analyticsUtil = (FirebaseAnalyticsUtil) this.activity.chatClient;
                if (analyticsUtil != null) {
                    String message = glideException != null ? glideException.getMessage() : "";
                    ((AnalyticsTracker) analyticsUtil).trackImageError(this.imageUrl, message);
                }
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target imageTarget, DataSource imageSource, boolean isFirstResource) {
        switch (this.type) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                return false;
            }
            default: {
                // For any type other than 0, the resource must be a GifDrawable, or this cast
                // throws ClassCastException.
                GifDrawable drawable = (GifDrawable) resource;
                return false;
            }
        }
    }
}
