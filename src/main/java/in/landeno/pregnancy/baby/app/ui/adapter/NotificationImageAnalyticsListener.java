package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import eb.e_2;
import fb.i_2;
import ma.a_2;
import notifications.ReceivedNotification;

/**
 * Tracks notification image load failures in Firebase Analytics.
 */
public final class NotificationImageAnalyticsListener implements e_2 {
    public final NotificationAdapterMylo.MyViewHolder holder;
    /**
     * The item's image field is the value reported on failure.
     */
    public final ReceivedNotification item;

    public NotificationImageAnalyticsListener(NotificationAdapterMylo.MyViewHolder holder,
                                               ReceivedNotification item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, i_2 target, boolean isFirstResource) {
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.adapter.firebaseAnalyticsUtil;
        // With no analytics util, nothing is tracked. A null exception is sent as an empty
        // message.
        if (firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(item.image, e != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
