package app.decay;

/**
 * The deceleration rate of the Android fling curve, ln(0.78) / ln(0.9), about 2.358. Compose
 * keeps the same constant file-private in its FlingCalculator (DecelerationRate), so
 * ElasticDecay, which computes the fling distance and duration as FlingCalculator does, reads it
 * here.
 */
public final class DecayConstants {
    public static final float ratio = (float) (Math.log(0.78) / Math.log(0.9));

    private DecayConstants() {
    }
}
