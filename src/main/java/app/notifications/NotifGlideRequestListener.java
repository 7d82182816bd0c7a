/*
 * Reports failed notification image loads to analytics, picking by type which ReceivedNotification
 * field names the image, and otherwise leaves Glide's normal handling in place. A null callback
 * disables reporting. A missing exception or message is sent as an empty string.
 */
package app.notifications;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import notifications.ReceivedNotification;

/**
 * Glide listener that reports image load failures.
 * Type 0 reports imageResId, type 2 reports profileImage, any other type reports image.
 */
public final class NotifGlideRequestListener<R> implements RequestListener<R> {
    public final FirebaseAnalyticsUtil callback;
    public final ReceivedNotification data;
    public final int type;

    public NotifGlideRequestListener(
            FirebaseAnalyticsUtil callback,
            ReceivedNotification data,
            int type) {
        this.type = type;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model,
                                      Target<R> target, boolean isFirstResource) {
        switch (type) {
            case 0:
                if (callback != null) {
                    // The resource id is turned into text with String.valueOf, so it can go
                    // through the same string-based trackImageError call as the other image
                    // fields.
                    String message = e != null ? e.getMessage() : null;
                    ((AnalyticsTracker) callback).trackImageError(String.valueOf(data.imageResId),
                            message != null ? message : "");
                }
                // Returning false lets Glide go on to notify the target, so any error placeholder
                // is still shown.
                return false;
            // Type 1 reports the same field as the default branch.
            case 1:
                if (callback != null) {
                    String message = e != null ? e.getMessage() : null;
                    ((AnalyticsTracker) callback).trackImageError(data.image,
                            message != null ? message : "");
                }
                return false;
            case 2:
                if (callback != null) {
                    String message = e != null ? e.getMessage() : null;
                    ((AnalyticsTracker) callback).trackImageError(data.profileImage,
                            message != null ? message : "");
                }
                return false;
            default:
                if (callback != null) {
                    String message = e != null ? e.getMessage() : null;
                    ((AnalyticsTracker) callback).trackImageError(data.image,
                            message != null ? message : "");
                }
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(R resource, Object model,
                                         Target<R> target, DataSource dataSource,
                                         boolean isFirstResource) {
        // The cast requires the request to load Drawables; any other resource type throws
        // ClassCastException here.
        Drawable drawable = (Drawable) resource;
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            // Returning false lets Glide deliver the image to the target as usual.
            default:
                // No action needed on resource ready for these listeners.
                return false;
        }
    }
}
