/*
 * Computes fling results and an overshooting ease curve from base and scale. sample takes the log
 * deceleration d and returns distance base*scale*exp(r/(r-1)*d) and duration exp(d/(r-1))*1000,
 * where r is DecayConstants.ratio.
 */
package app.title;

import androidx.compose.animation.AndroidFlingSpline;
import androidx.compose.animation.FlingCalculator;
import app.decay.DecayConstants;

/**
 * Fling decay and ease-out-back helpers.
 */
public final class ElasticDecay {
    public float base;
    public float scale;
    /** Bounce bounds around zero, set by ReactionView.layoutReactions(). */
    public float maxOffset;
    public float minOffset;

    public double logDecay(float velocity) {


        return AndroidFlingSpline.INSTANCE.deceleration(velocity, base * scale);
    }

    public FlingCalculator.FlingInfo sample(float initialVelocity) {
        double dval = logDecay(initialVelocity);

        double value3 = Math.exp(DecayConstants.ratio / (DecayConstants.ratio - 1.0) * dval) * (base * scale);
        long duration = (long) (Math.exp(dval / (DecayConstants.ratio - 1.0)) * 1000.0);

        return new FlingCalculator.FlingInfo(initialVelocity, (float) value3, duration);
    }

    // Ease-out-back curve over 300 time units, scaled and offset

    public float easeOutBack(float elapsedTime) {
        final float p1 = 1.70158f;
        float value = (elapsedTime / 300 - 1.0f);
        float value1 = ((value * value) * (2.70158f * value + p1) + 1.0f) * scale + base;
        return value1;
    }
}
