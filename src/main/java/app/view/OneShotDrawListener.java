/*
 * Runs a callback once, at the first draw of a view. On that draw it posts readyAction to the
 * front of the main-thread queue and registers a layout listener to remove this draw listener,
 * because Android does not allow removing a draw listener inside onDraw.
 */
package app.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;


public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {

    public final AtomicReference<View> viewRef;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable readyAction;

    public OneShotDrawListener(View view, Runnable runnable) {
        viewRef = new AtomicReference<>(view);
        readyAction = runnable;
    }

    @Override
    public void onDraw() {
        // getAndSet(null) lets only the first onDraw proceed; draws that arrive before removal see
        // null and return.
        final View view = viewRef.getAndSet(null);
        if (view == null) return;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(this, view));
        handler.postAtFrontOfQueue(readyAction);
    }
}
