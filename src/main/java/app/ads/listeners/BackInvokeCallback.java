/*
 * Back-gesture callback whose fixed kind decides how the stored target is handled when back is
 * invoked.
 */
package app.ads.listeners;

import android.window.OnBackInvokedCallback;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokeCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public final void onBackInvoked() {
        // target must match kind: 0 needs the ad activity, 1 the b_2 type, anything else a
        // Runnable, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                InMobiAdActivity.a((InMobiAdActivity) this.target);
                return;
            case 1:
                ((androidx.appcompat.app.b_2) this.target).F();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
