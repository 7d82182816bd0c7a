/*
 * Runs two callbacks once, just before a view's first draw, removing itself in the same pass.
 * postAction goes to the front of the main queue and readyAction to the back, so postAction runs
 * first although it is posted second.
 */
package app.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;


public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final AtomicReference<View> viewRef;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable readyAction;
    public final Runnable postAction;

    public OneShotPreDrawListener(View view, Runnable readyAction, Runnable postAction) {
        viewRef = new AtomicReference<>(view);
        this.readyAction = readyAction;
        this.postAction = postAction;
    }

    @Override
    public boolean onPreDraw() {
        // Clearing the reference makes any later pre-draw call return at once, so neither callback
        // is posted twice.
        View view = viewRef.getAndSet(null);
        if (view == null) {
            return true;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        handler.post(readyAction);
        handler.postAtFrontOfQueue(postAction);
        // Returning true lets the current frame draw as normal.
        return true;
    }
}
