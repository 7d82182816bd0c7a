/*
 * Defines the easing contract and two shared singleton instances; subclasses supply accelerate and
 * decelerate, and getFactor defaults to 1.
 */
package easing;

public abstract class Easing {

    public static final AccelerateDecelerateEasing ACCELERATE_DECELERATE = new AccelerateDecelerateEasing();
    public static final LinearEasing LINEAR = new LinearEasing();

    public abstract float accelerate(float fraction);

    public abstract float decelerate(float fraction);

    public float getFactor(float fraction) {
        return 1;
    }
}
