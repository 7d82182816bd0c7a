/*
 * Implements the drag callbacks of ActivityIntents for one BottomSheetBehavior, keeping no state
 * of its own and reading and writing the behavior's fields directly. tryCaptureView decides
 * whether a touch may start a drag. The clamp methods keep the view at its current left and within
 * a vertical bound, and onPositionChanged passes each new top to c(). onViewReleased picks a
 * target state from velocity and position and hands it to p(). The drag range and the vertical
 * clamp share the same G-dependent upper bound.
 */
package app.callback;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

import util.MathUtils;

import viewdrag.ActivityIntents;

public final class BottomSheetDragCallback extends ActivityIntents {
    public final BottomSheetBehavior sheet;

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        this.sheet = behavior;
    }

    @Override
    public final int getVerticalDragRange() {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        // Q bounds the range when G is set and E otherwise, the same bound that clampVertical
        // uses.
        if (bottomSheetBehavior.G) {
            return bottomSheetBehavior.Q;
        }
        return bottomSheetBehavior.E;
    }

    @Override
    public final void onDragStateChanged(int state) {
        if (state == 1 && this.sheet.I) {
            this.sheet.n(1);
        }
    }

    @Override
    public final void onPositionChanged(View view, int left, int top) {
        this.sheet.c(top);
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        // 6 is the fallback: it stays whenever no branch below picks 3, 4 or 5.
        int targetState = 6;
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        // Zero or positive y velocity runs the checks below; an upward fling with negative y
        // velocity takes the final branch.
        if (!(yVelocity < 0.0f)) {
            if (bottomSheetBehavior.G && bottomSheetBehavior.o(view, yVelocity)) {
                // A mostly vertical downward fling faster than 500 picks 5 at once; slower or more
                // horizontal releases are decided by position.
                if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > 500.0f)) {
                    int top = view.getTop();
                    // Example: g() = 100 and Q = 900 give a midpoint of 500. A top of 600 picks 5,
                    // and a top of 400 picks 3 when b is set or the top is nearer g() than C.
                    if (top <= (bottomSheetBehavior.g() + bottomSheetBehavior.Q) / 2) {
                        if (bottomSheetBehavior.b
                                || Math.abs(view.getTop() - bottomSheetBehavior.g()) < Math.abs(view.getTop() - bottomSheetBehavior.C)) {
                            targetState = 3;
                        }
                    } else {
                        targetState = 5;
                    }
                } else {
                    targetState = 5;
                }
            } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                if (bottomSheetBehavior.b
                        || !(Math.abs(view.getTop() - bottomSheetBehavior.C) < Math.abs(view.getTop() - bottomSheetBehavior.E))) {
                    targetState = 4;
                }
            } else {
                // With zero velocity or a mostly horizontal release, the resting top alone
                // decides.
                int top = view.getTop();
                if (bottomSheetBehavior.b) {
                    if (Math.abs(top - bottomSheetBehavior.B) < Math.abs(top - bottomSheetBehavior.E)) {
                        targetState = 3;
                    } else {
                        targetState = 4;
                    }
                } else {
                    int halfExpandedOffset = bottomSheetBehavior.C;
                    if (top < halfExpandedOffset) {
                        // This compares top itself against its distance to E. Example: top 200 and
                        // E 1000 give 200 < 800, so 3.
                        if (top < Math.abs(top - bottomSheetBehavior.E)) {
                            targetState = 3;
                        }
                    } else if (!(Math.abs(top - halfExpandedOffset) < Math.abs(top - bottomSheetBehavior.E))) {
                        targetState = 4;
                    }
                }
            }
        } else if (!bottomSheetBehavior.b) {
            int top = view.getTop();
            System.currentTimeMillis();
            if (top <= bottomSheetBehavior.C) {
                targetState = 3;
            }
        } else {
            targetState = 3;
        }
        bottomSheetBehavior.p(view, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View view) {
        Reference scrollingChildRef;
        View scrollingChild;
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        int state = bottomSheetBehavior.J;
        if (state != 1 && !bottomSheetBehavior.X) {
            // In state 3, and only for pointer V, the child held by S is checked: if it can still
            // scroll up, the drag is refused so that the child takes the gesture.
            if (state == 3 && bottomSheetBehavior.V == pointerId && (scrollingChildRef = bottomSheetBehavior.S) != null) {
                scrollingChild = (View) scrollingChildRef.get();
            } else {
                scrollingChild = null;
            }
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
            System.currentTimeMillis();
            Reference viewRef = this.sheet.R;
            // Only the view held by R can be captured; any other view, or a cleared reference,
            // returns false.
            if (viewRef != null && viewRef.get() == view) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int clampHorizontal(int left, View view) {
        // Returning the current left means horizontal drags never move the view.
        return view.getLeft();
    }

    @Override
    public final int clampVertical(int top, View view) {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        return MathUtils.clamp(top, bottomSheetBehavior.g(), this.sheet.G ? bottomSheetBehavior.Q : bottomSheetBehavior.E);
    }
}
