/*
 * Animation listener that changes a view's visibility around a fade. Mode 0 hides the target once
 * the animation ends; any other mode makes it visible as the animation starts, so the fade-in can
 * be seen.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.view.View;
import android.view.animation.Animation;

public final class FadeAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final View target;

    public FadeAnimationListener(View view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    private final void onHideAnimationStart(Animation animation) {}

    private final void onHideAnimationRepeat(Animation animation) {}

    private final void onShowAnimationRepeat(Animation animation) {}

    private final void onShowAnimationEnd(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        // 8 is View.GONE, so after fading out the view stops taking layout space. Other modes
        // leave visibility as it is when the animation ends.
        switch (mode) {
            case 0:
                target.setVisibility(8);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int mode = this.mode;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // 0 is View.VISIBLE. Showing the view before the first frame lets a fade-in appear, while
        // mode 0 waits for the end instead.
        switch (this.mode) {
            case 0:
                break;
            default:
                target.setVisibility(0);
                break;
        }
    }
}
