/*
 * Forwards each ValueAnimator frame to one of six targets, chosen by the type fixed at
 * construction, so one listener class serves several widgets. Each branch casts target to the
 * class it expects and writes the frame's animated value into it, except type 1, which reads
 * progress from the drawable itself. Types 0 to 4 match exactly and any other type falls to the
 * CollapsingToolbarLayout branch. A target of the wrong class makes the cast throw
 * ClassCastException on the first frame.
 */
package app.callback;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import endicon.ToggleAnimator;

import layers.CompositeLayer;

import shape.DrawableState;

public final class AnimationUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimationUpdateAdapter(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                // This type needs an animator that produces Float values; Integer values would
                // make this cast fail.
                float interpolation = (Float) valueAnimator.getAnimatedValue();
                MaterialShapeDrawable shapeDrawable = ((BottomSheetBehavior) obj).h;
                if (shapeDrawable != null) {
                    DrawableState drawableState = shapeDrawable.a;
                    // Equal values are skipped, so unchanged frames neither set e nor invalidate
                    // the drawable.
                    if (drawableState.interpolation != interpolation) {
                        drawableState.interpolation = interpolation;
                        shapeDrawable.e = true;
                        shapeDrawable.invalidateSelf();
                    }
                }
                return;
            case 1:
                LottieDrawable lottieDrawable = (LottieDrawable) obj;
                CompositeLayer compositeLayer = lottieDrawable.m;
                if (compositeLayer != null) {
                    // The animator's own value is ignored here: progress comes from b.d() and is
                    // pushed only when a layer m exists.
                    compositeLayer.setProgress(lottieDrawable.b.d());
                }
                return;
            case 2:
                ((TabLayout) obj).scrollTo((Integer) valueAnimator.getAnimatedValue(), 0);
                return;
            case 3:
                float alpha = (Float) valueAnimator.getAnimatedValue();
                ((ToggleAnimator) obj).animatedView.setAlpha(alpha);
                return;
            case 4:
                ((TextInputLayout) obj).C0.q((Float) valueAnimator.getAnimatedValue());
                return;
            default:
                ((CollapsingToolbarLayout) obj).setScrimAlpha((Integer) valueAnimator.getAnimatedValue());
                return;
        }
    }
}
