/*
 * Animation listener that drives cycling text on a MyloCashWalletViewHolder and acts only when an
 * animation ends. In kind 0, each end advances the holder's currentIndex by one, wrapping at the
 * list size, then asks the holder to animate again with the same two animations and list. In kind
 * 1, each end posts com.razorpay.p_2, built from the holder, the in animation, the list, the out
 * animation and 6, on the holder's animatedText view after 2000 ms. The two constructors differ
 * only in argument order, and that order selects kind.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.animation.Animation;

import java.util.ArrayList;

public final class MyloCashAnimationListener implements Animation.AnimationListener {

    public final int kind;
    public final Animation inAnimation;
    public final Animation outAnimation;
    public final MyloCashWalletViewHolder holder;
    public final ArrayList texts;

    public MyloCashAnimationListener(MyloCashWalletViewHolder myloCashWalletViewHolder, ArrayList arrayList, Animation animation, Animation animation2) {
        this.kind = 0;
        this.holder = myloCashWalletViewHolder;
        this.texts = arrayList;
        this.inAnimation = animation;
        this.outAnimation = animation2;
    }

    public MyloCashAnimationListener(MyloCashWalletViewHolder myloCashWalletViewHolder, Animation animation, ArrayList arrayList, Animation animation2) {
        this.kind = 1;
        this.holder = myloCashWalletViewHolder;
        this.inAnimation = animation;
        this.texts = arrayList;
        this.outAnimation = animation2;
    }

    private final void hideAnimation(Animation animation) {
    }

    private final void resetAnimation(Animation animation) {
    }

    private final void showAnimation(Animation animation) {
    }

    private final void startAnimation(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                MyloCashWalletViewHolder myloCashWalletViewHolder = this.holder;
                // Example: with 3 texts and currentIndex 2, the next index is (2 + 1) % 3 = 0. An
                // empty list makes the modulo divide by zero and throw ArithmeticException.
                myloCashWalletViewHolder.currentIndex = (myloCashWalletViewHolder.currentIndex + 1) % this.texts.size();
                this.holder.animateText(this.inAnimation, this.outAnimation, this.texts);
                return;
            default:
                MyloCashWalletViewHolder myloCashWalletViewHolder2 = this.holder;
                myloCashWalletViewHolder2.getBinding().animatedText.postDelayed(new com.razorpay.p_2(myloCashWalletViewHolder2, this.inAnimation, this.texts, this.outAnimation, 6), 2000L);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
