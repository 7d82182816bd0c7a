/*
 * Reports a notification image that failed to load, sending the notification's image value and the
 * error message to the analytics helper of the holder's adapter. Both callbacks return false, so
 * Glide keeps its default handling of success and failure.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import notifications.ReceivedNotification;

/**
 * Tracks notification image load failures in Firebase Analytics.
 */
public final class NotificationImageAnalyticsListener implements RequestListener {
    public final NotificationAdapterMylo.MyViewHolder holder;
    /**
     * Its image field names the failed image in the report and is read only when a failure occurs.
     */
    public final ReceivedNotification item;

    public NotificationImageAnalyticsListener(NotificationAdapterMylo.MyViewHolder holder,
                                               ReceivedNotification item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // No report is sent when the adapter has no analytics helper; a null exception is sent
        // with an empty message.
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.adapter.firebaseAnalyticsUtil;
        if (firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(item.image, e != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
