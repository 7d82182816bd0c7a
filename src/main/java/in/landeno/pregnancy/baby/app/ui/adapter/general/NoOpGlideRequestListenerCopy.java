package in.landeno.pregnancy.baby.app.ui.adapter.general;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Takes no action on load failure or success and always returns false from both callbacks.
 */
public final class NoOpGlideRequestListenerCopy implements eb.e_2 {
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, fb.i_2 target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, fb.i_2 target, ma.a_2 dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
