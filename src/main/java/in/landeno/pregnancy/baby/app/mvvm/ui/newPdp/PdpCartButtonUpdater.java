/*
 * Runnable that hides the Lottie animation view and puts the go-to-cart text from the bottom
 * call-to-action config into the text view. Both switch branches run the same steps, so the type
 * value passed in does not change the result.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.analytics.params.HomeCardUtils;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpBottomCta;

public final class PdpCartButtonUpdater implements Runnable {
    public final LottieAnimationView title;
    public final TextView exchangeImage;
    public final PdpBottomCta source;
    public final int type;

    public PdpCartButtonUpdater(LottieAnimationView lottieAnimationView, TextView textView, PdpBottomCta pdpBottomCta,
                                               int type) {
        this.type = type;
        this.title = lottieAnimationView;
        this.exchangeImage = textView;
        this.source = pdpBottomCta;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                HomeCardUtils.makeGone(title);
                // getGoToCart must return non-null, or this throws after the animation is already
                // hidden and before the text is set.
                String text = this.source.getGoToCart().getText();
                exchangeImage.setText(text);
                return;
            default:
                HomeCardUtils.makeGone(title);
                String text2 = this.source.getGoToCart().getText();
                exchangeImage.setText(text2);
                return;
        }
    }
}
