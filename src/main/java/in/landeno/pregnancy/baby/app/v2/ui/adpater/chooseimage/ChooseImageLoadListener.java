package in.landeno.pregnancy.baby.app.v2.ui.adpater.chooseimage;

import com.bumptech.glide.load.engine.GlideException;

import eb.e_2;

import fb.i_2;

import ma.a_2;

import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.v2.util.ImageDataModel;

/**
 * Reports chosen image load failures, keyed by the image path.
 */
public final class ChooseImageLoadListener implements e_2 {

    public final ChooseImageRecyclerAdapter adapter;
    public final ImageDataModel image;

    public ChooseImageLoadListener(ChooseImageRecyclerAdapter adapter, ImageDataModel image) {
        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, i_2 target, boolean isFirstResource) {
        // Reporting is skipped without a tracker; a non-null one must be a FirebaseAnalyticsUtil,
        // or the cast throws.
        if(adapter.getFirebaseAnalyticsUtil() != null){
            ((FirebaseAnalyticsUtil) adapter.getFirebaseAnalyticsUtil()).trackImageError(
                    image.getImagePath(),
                    e != null && e.getMessage() != null ? e.getMessage() : "");
        }
        // False keeps Glide's own failure handling, such as any error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
