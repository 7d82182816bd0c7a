/*
 * Glide listener for a frame icon load that reports failures to the adapter's analytics helper and
 * otherwise stays out of the way: both callbacks return false, so Glide still runs its own
 * handling of the target.
 */
package in.landeno.pregnancy.baby.app.v2.ui.adpater.babymemories;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import app.analytics.FirebaseAnalyticsUtil;

import in.landeno.pregnancy.baby.app.v2.data.model.memories.Frame;

public final class FrameLoadListener implements RequestListener<Drawable> {
    public final FramesAdapter adapter;
    public final Frame frame;

    public FrameLoadListener(FramesAdapter adapter, Frame frame) {
        this.adapter = adapter;
        this.frame = frame;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

        // Tracking is skipped when the adapter has no analytics helper; a missing exception or
        // message is sent as an empty string.
        if(adapter.getFirebaseAnalyticsUtil() != null){
            ((FirebaseAnalyticsUtil) adapter.getFirebaseAnalyticsUtil()).trackImageError(
                    frame.getIcon(), e != null && e.getMessage() != null ? e.getMessage() : "");
        }

        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
