package app.dialog;

import android.app.Dialog;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

/**
 * Starts a dialog's Lottie animation once its composition has loaded ({@link AnimationDialog}: kind 1 the
 * education animation from a raw resource, kind 2 the animation from the payload's URL). Both kinds play the view
 * they were given; a failed load (no composition) plays nothing, as the app's other composition listeners do.
 */
public final class DialogLoadingObserver implements LottieOnCompositionLoadedListener {
    public final Dialog dialog;
    public final LottieAnimationView animationView;
    public final int kind;

    public DialogLoadingObserver(Dialog dialog, LottieAnimationView animationView, int kind) {
        this.dialog = dialog;
        this.animationView = animationView;
        this.kind = kind;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        if (composition != null) {
            animationView.playAnimation();
        }
    }
}
