package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import eb.e_2;
import fb.i_2;
import ma.a_2;

/**
 * Glide request listener for contest winner images that tracks image load failures.
 */
public final class WinnerImageAnalyticsListener implements e_2 {

    /**
     * The URL is passed in by the caller rather than read from the holder.
     */
    public final ContestDetailRecyclerAdapter.WinnerViewHolder holder;
    public final String imageUrl;

    public WinnerImageAnalyticsListener(ContestDetailRecyclerAdapter.WinnerViewHolder holder,
                                         String imageUrl) {
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, i_2 target, boolean isFirstResource) {
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.adapter.firebaseAnalyticsUtil;
        // With no analytics util on the adapter, the failure is not reported. A null exception
        // becomes an empty message.
        if (firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(imageUrl, e != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
