/*
 * Glide listener that observes loads without acting on them. Every mode returns false from both
 * callbacks, so Glide always applies its normal error and success handling to the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class DefaultImageLoadListener implements RequestListener<Drawable> {

    /**
     * Only picks a switch branch; all branches behave the same.
     */
    public final int mode;

    public DefaultImageLoadListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                return false;
            default:
                return false;
        }
    }

    /**
     * The resource is already typed Drawable, and every branch returns false so Glide puts it on
     * the target.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource src, boolean isFirstResource) {
        switch (mode) {
            case 0:
                Drawable drawable = (Drawable) resource;
                return false;
            case 1:
                Drawable drawable2 = (Drawable) resource;
                return false;
            case 2:
                Drawable drawable3 = (Drawable) resource;
                return false;
            case 3:
                Drawable drawable4 = (Drawable) resource;
                return false;
            default:
                Drawable drawable5 = (Drawable) resource;
                return false;
        }
    }
}
