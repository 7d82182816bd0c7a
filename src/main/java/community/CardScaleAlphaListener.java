/*
 * Drives the like-animation image of a community video card from a ValueAnimator, writing each
 * animated float to both scale axes or to the alpha, depending on the mode.
 */
package community;

import android.animation.ValueAnimator;

public final class CardScaleAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    // 0 animates the scale, any other value animates the alpha
    public final int mode;
    public final CommunityVideoCard host;

    public CardScaleAlphaListener(CommunityVideoCard videoCard, int mode) {
        this.mode = mode;
        this.host = videoCard;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0: {
                // The animator has to produce Float values or this cast fails. The same value goes
                // to X and Y so the image scales evenly.
                float floatValue = (Float) animation.getAnimatedValue();
                CommunityVideoCard host = this.host;
                host.binding.ivLikeAnimation.setScaleX(floatValue);
                host.binding.ivLikeAnimation.setScaleY(floatValue);
                return;
            }
            default: {
                float floatValue2 = (Float) animation.getAnimatedValue();
                this.host.binding.ivLikeAnimation.setAlpha(floatValue2);
                return;
            }
        }
    }
}
