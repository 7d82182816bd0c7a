/*
 * Glide callbacks for a live session card that send the card's image value and the failure message
 * to analytics when loading fails. Both callbacks return false, so Glide's own placement of the
 * result or error fallback is unchanged.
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
public final class LiveSessionImageLoadListener implements RequestListener {

    public final FeedRecyclerAdapterNew.LiveSessionCardViewHolder holder;

    public LiveSessionImageLoadListener(FeedRecyclerAdapterNew.LiveSessionCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                                Target target, boolean isFirstResource) {
        // The helper is taken from the holder's adapter and may be null, in which case the failure
        // is not reported. The image value comes from the holder's current liveDataBody, not from
        // the model Glide passes in.
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.adapter.firebaseAnalyticsUtil;
        if (firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(holder.liveDataBody.getImage(),
                    e != null ? e.getMessage() : "");
        }
        // A null exception is reported with an empty message; returning false keeps Glide's normal
        // error handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                                   DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
