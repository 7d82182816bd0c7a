package app.title;

import app.decay.DecayConstants;
import app.decay.DecayState;
import app.decay.FloatTables;

/**
 * Fling decay and ease-out-back helpers.
 */
public final class ElasticDecay {
    public float base;
    public float scale;

    /**
     * The sign of the velocity is dropped. A zero velocity gives log(0), which is negative
     * infinity.
     */
    public double logDecay(float velocity) {

        float[] table = FloatTables.values;

        return (Math.log((double) (Math.abs(velocity) * 0.35f) / (base * scale)));
    }

    public DecayState sample(float initialVelocity) {
        double dval = logDecay(initialVelocity);

        double value3 = Math.exp(DecayConstants.ratio / (DecayConstants.ratio - 1.0) * dval) * (base * scale);
        // The result is in milliseconds: the exponential is multiplied by 1000 and truncated to
        // long.
        long duration = (long) (Math.exp(dval / (DecayConstants.ratio - 1.0)) * 1000.0);

        return new DecayState(initialVelocity, (float) value3, duration);
    }

    // Ease-out-back curve over 300 time units, scaled and offset

    public float easeOutBack(float elapsedTime) {
        final float p1 = 1.70158f;
        // An elapsedTime of 0 returns base and 300 returns base + scale. In between, the curve
        // overshoots past base + scale before settling.
        float value = (elapsedTime / 300 - 1.0f);
        float value1 = ((value * value) * (2.70158f * value + p1) + 1.0f) * scale + base;
        return value1;
    }
}
