/*
 * Glide request listener that behaves the same as NoOpGlideRequestListener: load events pass
 * through untouched, so Glide's own target handling runs.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

public final class NoOpGlideRequestListenerCopy implements com.bumptech.glide.request.RequestListener {
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide and the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // The cast throws ClassCastException when the resource is not a Drawable.
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
