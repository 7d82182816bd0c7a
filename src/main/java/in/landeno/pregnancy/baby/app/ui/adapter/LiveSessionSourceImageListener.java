package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import eb.e_2;
import fb.i_2;
import ma.a_2;

/**
 * Glide request listener for live session source images that tracks image load failures.
 */
public final class LiveSessionSourceImageListener implements e_2 {

    public final FeedRecyclerAdapterNew.LiveSessionCardViewHolder holder;
    /**
     * This URL is reported on failure, not the image of the holder's liveDataBody.
     */
    public final String url;

    public LiveSessionSourceImageListener(FeedRecyclerAdapterNew.LiveSessionCardViewHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                                i_2 target, boolean isFirstResource) {
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.adapter.firebaseAnalyticsUtil;
        if (firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(url, e != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, i_2 target,
                                   a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
