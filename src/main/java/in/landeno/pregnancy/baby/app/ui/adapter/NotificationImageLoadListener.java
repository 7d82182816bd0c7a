/*
 * Glide listener for notification images that reports failed loads to analytics. Both callbacks
 * return false, so Glide still applies the error drawable or the loaded image to its target as
 * usual.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class NotificationImageLoadListener implements RequestListener {
    public final NotificationAdapter adapter;

    public NotificationImageLoadListener(NotificationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target glideTarget, boolean isFirstResource) {
        NotificationAdapter notificationAdapter = this.adapter;
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = notificationAdapter.firebaseAnalyticsUtil;
        // Reporting is skipped when the adapter has no analytics helper. The URL logged is the
        // adapter's current notification image, and a missing exception gives an empty message.
        if (firebaseAnalyticsUtil != null) {
            String notification_image = notificationAdapter.notification.getNotification_image();
            String message = glideException != null ? glideException.getMessage() : "";
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageLoadFailed(notification_image, message);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target glideTarget, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
