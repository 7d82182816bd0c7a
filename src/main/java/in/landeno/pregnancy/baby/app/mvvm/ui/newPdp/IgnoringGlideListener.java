/*
 * Glide image listener that takes no action on either outcome and returns false from both
 * callbacks, so Glide still runs its normal handling.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class IgnoringGlideListener implements RequestListener<Drawable> {


    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }

    /**
     * Returning false leaves the request unconsumed, so Glide shows whatever error drawable or
     * placeholder the request configured.
     */
    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
