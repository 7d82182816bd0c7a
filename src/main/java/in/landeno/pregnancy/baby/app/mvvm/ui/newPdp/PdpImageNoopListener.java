package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Returns false from both callbacks without reading any argument, so null inputs cause no error.
 */
public final class PdpImageNoopListener implements eb.e_2 {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, fb.i_2 target,
                                boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model,
                                   fb.i_2 target, ma.a_2 dataSource,
                                   boolean isFirstResource) {
        return false;
    }
}
