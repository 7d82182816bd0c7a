/*
 * Glide request callbacks that report a failed contest image load to analytics under the URL given
 * at construction, using the holder's analytics helper. Neither callback consumes the event, so
 * Glide keeps its normal success and failure handling.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/**
 * Tracks image load failures in Firebase Analytics for contest UGC images.
 */
public final class ContestUgcImageListener implements RequestListener {
    public final ContestForYouRecyclerAdapter.CommonUgcViewHolder holder;
    public final String url;

    public ContestUgcImageListener(ContestForYouRecyclerAdapter.CommonUgcViewHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // The helper is read from the holder when the failure happens; if it is null nothing is
        // sent, and a null exception is reported with an empty message.
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.firebaseAnalyticsUtil;
        if (firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(url, e != null ? e.getMessage() : "");
        }
        // Returning false lets Glide go on to apply its error placeholder or error request to the
        // target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
