package in.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories;

import com.bumptech.glide.load.engine.GlideException;

import eb.e_2;

import fb.i_2;

import ma.a_2;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.v2.data.model.memories.MemoryImages;

/**
 * Like FrameLoadListener, but keyed by the memory's image and holding the tracker directly.
 */
public final class MemoryImageLoadListener implements e_2 {

    public final AnalyticsTracker analyticsUtil;
    public final MemoryImages image;

    public MemoryImageLoadListener(AnalyticsTracker analyticsUtil, MemoryImages image) {
        this.analyticsUtil = analyticsUtil;
        this.image = image;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, i_2 target, boolean isFirstResource) {

        // A null tracker skips reporting; a non-null one must be a FirebaseAnalyticsUtil or the
        // cast throws.
        if(analyticsUtil != null){
            ((FirebaseAnalyticsUtil) analyticsUtil).trackImageError(
                    image.getImage(),
                    e != null && e.getMessage() != null ? e.getMessage() : "");
        }
        // False lets Glide carry on with its default failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
