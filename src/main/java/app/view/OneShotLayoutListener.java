/*
 * Removes a OneShotDrawListener from the view's tree observer during a global layout pass, outside
 * onDraw, where that removal is not allowed.
 */
package app.view;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final OneShotDrawListener drawListener;

    public OneShotLayoutListener(OneShotDrawListener drawListener, View view) {
        this.drawListener = drawListener;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        view.getViewTreeObserver().removeOnDrawListener(drawListener);
    }
}
