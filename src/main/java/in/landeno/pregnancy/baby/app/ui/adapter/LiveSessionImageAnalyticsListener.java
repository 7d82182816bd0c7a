/*
 * Reports a failed live session card image load to analytics, naming the image by the holder's
 * liveDataBody image value. Neither callback consumes the event, so Glide still sets the loaded
 * image or its error fallback on the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/**
 * Glide request listener for the live session card ViewHolder that tracks image load failures.
 */
public final class LiveSessionImageAnalyticsListener implements RequestListener {

    public final FeedRecyclerAdapterNew.LiveSessionCardViewHolder holder;

    public LiveSessionImageAnalyticsListener(FeedRecyclerAdapterNew.LiveSessionCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                                 Target target, boolean isFirstResource) {
        // The helper comes from the holder's adapter; when it is null nothing is sent. The image
        // value is read at failure time, so a holder rebound before the failure reports its new
        // item's image.
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.adapter.firebaseAnalyticsUtil;
        if (firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(holder.liveDataBody.getImage(),
                    e != null ? e.getMessage() : "");
        }
        // A null exception has already been turned into an empty message above; false leaves
        // failure handling to Glide.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                                    DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
