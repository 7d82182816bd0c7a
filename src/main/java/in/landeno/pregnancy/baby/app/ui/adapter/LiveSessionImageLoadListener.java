package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import eb.e_2;
import fb.i_2;
import ma.a_2;

/**
 * Glide request listener for the live session card ViewHolder that tracks image load failures.
 */
public final class LiveSessionImageLoadListener implements e_2 {

    public final FeedRecyclerAdapterNew.LiveSessionCardViewHolder holder;

    public LiveSessionImageLoadListener(FeedRecyclerAdapterNew.LiveSessionCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                                i_2 target, boolean isFirstResource) {
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.adapter.firebaseAnalyticsUtil;
        if (firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(holder.liveDataBody.getImage(),
                    e != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, i_2 target,
                                   a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
