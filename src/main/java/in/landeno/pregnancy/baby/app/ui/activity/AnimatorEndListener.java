/*
 * Reacts to the end of a home-screen animation by making the overlay view visible again and
 * recording on the host activity whether a tab switch has completed. The mode chosen at
 * construction decides the flag.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final HomeTransitionHost host;
    public final int mode;

    public AnimatorEndListener(HomeTransitionHost homeTransitionHost, int i) {
        super();
        mode = i;
        host = homeTransitionHost;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Both branches show the overlay (0 is View.VISIBLE). Mode 0 sets tabSwitched to true, and
        // any other mode sets it to false.
        switch (mode) {
            case 0:
                HomeTransitionHost homeTransitionHost = host;
                homeTransitionHost.activity.binding.homeContent.overlayView.setVisibility(0);
                homeTransitionHost.activity.tabSwitched = true;
                return;
            default:
                HomeTransitionHost homeTransitionHost2 = host;
                homeTransitionHost2.activity.binding.homeContent.overlayView.setVisibility(0);
                homeTransitionHost2.activity.tabSwitched = false;
                return;
        }
    }
}
