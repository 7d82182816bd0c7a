/*
 * Reports notification image load failures to analytics, identifying the image by the string form
 * of the notification centre drawable loaded through the holder's activity resources. Both
 * callbacks return false, so Glide's default result and error handling go ahead.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import in.landeno.pregnancy.baby.app.R;

/**
 * Tracks image load failures in Firebase Analytics.
 */
public final class NotificationImageListener implements RequestListener {
    public final NotificationAdapterMylo.MyViewHolder holder;

    public NotificationImageListener(NotificationAdapterMylo.MyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.adapter.firebaseAnalyticsUtil;
        // The drawable is fetched only when an analytics helper exists; its toString() value, not
        // a URL, is what gets reported, and a null exception becomes an empty message.
        if (firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(holder.adapter.activity.getResources().getDrawable(R.drawable.notification_centre_mylo_img).toString(), e != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
