/*
 * A CoordinatorLayout behaviour that slides its child down by its own height when nested content
 * is scrolled one way and back to its place the other way. onLayoutChild records the height,
 * onStartNestedScroll accepts only vertical scrolls, and onNestedScroll runs a 200 ms translation.
 */
package in.landeno.pregnancy.baby.app.ui.customviews;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class StickyBottomBehavior extends CoordinatorLayout.Behavior<View> {

    public int height;

    @Override
    public boolean onLayoutChild(final CoordinatorLayout parent, final View child, final int layoutDirection) {
        // The height is refreshed on every layout, so the slide distance follows the child's
        // current size.
        height = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout,
                                       final View child,
                                       final View directTargetChild,
                                       final View target,
                                       final int nestedScrollAxes,
                                       int type) {
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL; // catch only vertical scroll
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout,
                               final View child, final View target, final int dxConsumed,
                               final int dyConsumed, final int dxUnconsumed,
                               final int dyUnconsumed,int type) {
        // When dyConsumed is zero, nothing moves. A new translationY animation started with
        // animate() takes over from one still running.
        if (dyConsumed > 0) { // user scrolls up
            child.clearAnimation();
            child.animate().translationY(height).setDuration(200);

        } else if (dyConsumed < 0) { // user scrolls down
            child.clearAnimation();
            child.animate().translationY(0).setDuration(200);


        }
    }
}
