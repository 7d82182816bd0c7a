package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import eb.e_2;
import fb.i_2;
import ma.a_2;
import in.landeno.pregnancy.baby.app.R;

/**
 * Tracks image load failures in Firebase Analytics.
 */
public final class NotificationImageListener implements e_2 {
    public final NotificationAdapterMylo.MyViewHolder holder;

    public NotificationImageListener(NotificationAdapterMylo.MyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, i_2 target, boolean isFirstResource) {
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.adapter.firebaseAnalyticsUtil;
        // Nothing is sent when the adapter has no analytics util.
        if (firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(holder.adapter.activity.getResources().getDrawable(R.drawable.notification_centre_mylo_img).toString(), e != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
