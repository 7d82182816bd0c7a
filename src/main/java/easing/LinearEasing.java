/*
 * An identity easing: both curves return the fraction unchanged, and getFactor keeps the inherited
 * 1.
 */
package easing;

public final class LinearEasing extends Easing {
    @Override
    public final float accelerate(float fraction) {
        return fraction;
    }

    @Override
    public final float decelerate(float fraction) {
        return fraction;
    }
}
