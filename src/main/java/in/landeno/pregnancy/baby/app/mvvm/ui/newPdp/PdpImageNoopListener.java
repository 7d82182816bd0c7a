/*
 * Raw-typed Glide listener that observes nothing: both callbacks return false, so Glide behaves
 * exactly as if no listener were set.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import com.bumptech.glide.load.engine.GlideException;

public final class PdpImageNoopListener implements com.bumptech.glide.request.RequestListener {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target,
                                boolean isFirstResource) {
        // False means Glide still shows the error drawable and notifies the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model,
                                   com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource,
                                   boolean isFirstResource) {
        return false;
    }
}
