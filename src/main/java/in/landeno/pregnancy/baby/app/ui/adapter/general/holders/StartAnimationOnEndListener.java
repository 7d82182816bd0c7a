/*
 * Animation listener that starts a stored AlphaAnimation on a TextView when the animation it
 * watches ends, so one animation follows another.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

public final class StartAnimationOnEndListener implements Animation.AnimationListener {
    /**
     * Started on view each time the watched animation ends.
     */
    public final AlphaAnimation animation;
    public final TextView view;

    public final int mode;

    public StartAnimationOnEndListener(TextView view, AlphaAnimation alphaAnimation, int mode) {
        this.view = view;
        this.animation = alphaAnimation;
        this.mode = mode;
    }

    /**
     * Both branches start the stored animation, so every mode behaves alike; if the stored
     * animation is the one this listener watches, it restarts in a loop.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                view.startAnimation(this.animation);
                break;
            default:
                view.startAnimation(this.animation);
                break;

        }


    }

    /**
     * No branch does anything, so repeats need no handling.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {

        switch (mode) {
            case 0:

                break;
            case 1:

                break;

        }
    }

    /**
     * Every mode ignores the start event.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0:

                break;
            case 1:

                break;

        }

    }

    private void ignoreAnimationOne(Animation animation) {
    }

    private void ignoreAnimationTwo(Animation animation) {
    }

    private void ignoreAnimationThree(Animation animation) {
    }

    private void ignoreAnimationFour(Animation animation) {
    }
}
