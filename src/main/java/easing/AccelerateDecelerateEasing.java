/*
 * An easing backed by Android accelerate and decelerate interpolators with factor 3, which
 * getFactor combines into a speed multiplier.
 */
package easing;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class AccelerateDecelerateEasing extends Easing {

    public final AccelerateInterpolator accelerator = new AccelerateInterpolator(3f);
    public final DecelerateInterpolator decelerator = new DecelerateInterpolator(3f);

    @Override
    public final float accelerate(float fraction) {
        return accelerator.getInterpolation(fraction);
    }

    @Override
    public final float decelerate(float fraction) {
        return decelerator.getInterpolation(fraction);
    }

    @Override
    public final float getFactor(float fraction) {
        // At fraction 0 or 1 the two terms add to 1, so the factor is 1. At 0.5 each term is about
        // 0.984, so the factor is about 0.51. The sum never drops below 1.
        float accelerateValue = 1 - accelerator.getInterpolation(fraction);
        float decelerateValue = decelerator.getInterpolation(fraction);
        return 1 / (accelerateValue + decelerateValue);
    }
}
