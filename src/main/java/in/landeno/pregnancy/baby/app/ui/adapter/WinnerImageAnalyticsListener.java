/*
 * Reports a failed contest winner image load to analytics under the image URL given at
 * construction, using the analytics helper of the holder's adapter. Both callbacks return false,
 * so Glide still sets the image or its error fallback on the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

/**
 * Glide request listener for contest winner images that tracks image load failures.
 */
public final class WinnerImageAnalyticsListener implements RequestListener {

    public final ContestDetailRecyclerAdapter.WinnerViewHolder holder;
    /**
     * Reported as the image identifier, independent of what the holder shows when the failure
     * arrives.
     */
    public final String imageUrl;

    public WinnerImageAnalyticsListener(ContestDetailRecyclerAdapter.WinnerViewHolder holder,
                                         String imageUrl) {
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // The helper is looked up at failure time; a null helper means no report, and a null
        // exception is sent as an empty message.
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.adapter.firebaseAnalyticsUtil;
        if (firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(imageUrl, e != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
