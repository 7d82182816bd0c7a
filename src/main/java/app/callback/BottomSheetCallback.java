/*
 * Abstract listener with required slide and state-change hooks and an onLayout hook that does
 * nothing by default.
 */
package app.callback;

import android.view.View;

public abstract class BottomSheetCallback {
    public abstract void onSlide(View view, float slideOffset);

    public abstract void onStateChanged(View view, int newState);

    public void onLayout(View view) {
    }
}
