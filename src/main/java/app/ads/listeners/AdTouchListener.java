/*
 * Touch listener that forwards each touch event, with the captured ad activity, to one of four
 * static methods on that activity class, chosen by a kind fixed at construction.
 */
package app.ads.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class AdTouchListener implements View.OnTouchListener {
    public final int kind;
    public final InMobiAdActivity activity;

    public AdTouchListener(InMobiAdActivity inMobiAdActivity, int kind) {
        this.kind = kind;
        this.activity = inMobiAdActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kinds 0, 1 and 2 map to a, b and c, and any other value goes to d; that method's boolean
        // is returned as the consumed flag for the touch.
        switch (this.kind) {
            case 0:
                return InMobiAdActivity.a(this.activity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(this.activity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(this.activity, view, motionEvent);
            default:
                return InMobiAdActivity.d(this.activity, view, motionEvent);
        }
    }
}
