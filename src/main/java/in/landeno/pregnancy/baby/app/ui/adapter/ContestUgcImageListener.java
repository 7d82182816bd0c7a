package in.landeno.pregnancy.baby.app.ui.adapter;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import eb.e_2;
import fb.i_2;
import ma.a_2;

/**
 * Tracks image load failures in Firebase Analytics for contest UGC images.
 */
public final class ContestUgcImageListener implements e_2 {
    public final ContestForYouRecyclerAdapter.CommonUgcViewHolder holder;
    public final String url;

    public ContestUgcImageListener(ContestForYouRecyclerAdapter.CommonUgcViewHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, i_2 target, boolean isFirstResource) {
        // The analytics util is read from the holder itself, not from an adapter.
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = holder.firebaseAnalyticsUtil;
        if (firebaseAnalyticsUtil != null) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(url, e != null ? e.getMessage() : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
