/*
 * Forwards start and stop to the wrapped Animatable, calling it through the Animatable interface
 * when type is 0 and through AnimatedVectorDrawableCompat for every other type value.
 */
package app.drawable;

import android.graphics.drawable.Animatable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.navigation.ProfileNavigator;

/**
 * Starts and stops an animatable drawable.
 */
public final class AnimatedDrawableController extends ProfileNavigator {
    public final int type;
    public final Animatable drawable;

    public AnimatedDrawableController(Animatable animatable, int type) {
        this.type = type;
        this.drawable = animatable;
    }

    @Override
    public final void start() {
        switch (type) {
            case 0:
                this.drawable.start();
                return;
            default:
                ((AnimatedVectorDrawableCompat) this.drawable).start();
                return;
        }
    }

    @Override
    public final void stop() {
        switch (type) {
            case 0:
                this.drawable.stop();
                return;
            default:
                ((AnimatedVectorDrawableCompat) this.drawable).stop();
                return;
        }
    }
}
