/*
 * Reports a failed live session source image load to analytics under a URL fixed at construction,
 * using the analytics helper of the holder's adapter. Both callbacks return false, so Glide still
 * applies the result or error fallback to the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/**
 * Glide request listener for live session source images that tracks image load failures.
 */
public final class LiveSessionSourceImageListener implements RequestListener {

    public final FeedRecyclerAdapterNew.LiveSessionCardViewHolder holder;
    /**
     * Sent as the image identifier on failure, whatever the holder is bound to later.
     */
    public final String url;

    public LiveSessionSourceImageListener(FeedRecyclerAdapterNew.LiveSessionCardViewHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                                Target target, boolean isFirstResource) {
        // The helper is read from the holder's adapter when the failure happens; if it is null
        // nothing is sent, and a null exception becomes an empty message.
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.adapter.firebaseAnalyticsUtil;
        if (firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(url, e != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                                   DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
