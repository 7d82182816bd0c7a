/*
 * Feeds each frame of a ValueAnimator to a static update on the video item view holder, for either
 * scale or alpha, depending on the value set at construction.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.animation.ValueAnimator;

public final class VideoPlaybackAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which update handler runs.
    public final int switching_field;
    public final VideoItemViewAdapterNewBrand.VideoItemViewHolderNew videoItemViewHolderNew;

    public VideoPlaybackAnimationListener(VideoItemViewAdapterNewBrand.VideoItemViewHolderNew videoItemViewHolderNew2, int i) {
        this.switching_field = i;
        this.videoItemViewHolderNew = videoItemViewHolderNew2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 updates scale; any other value, for example 1, updates alpha.
        switch (this.switching_field) {
            case 0:
                VideoItemViewAdapterNewBrand.VideoItemViewHolderNew.updateScale(this.videoItemViewHolderNew, valueAnimator);
                return;
            default:
                VideoItemViewAdapterNewBrand.VideoItemViewHolderNew.updateAlpha(this.videoItemViewHolderNew, valueAnimator);
                return;
        }
    }
}
