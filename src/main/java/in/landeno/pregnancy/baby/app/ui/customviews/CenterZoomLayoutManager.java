package in.landeno.pregnancy.baby.app.ui.customviews;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

public class CenterZoomLayoutManager extends WrapContentLinearLayoutManager {
    public CenterZoomLayoutManager() {
        super(0);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
            // A zero-distance scroll pass right after layout applies the scaling to the newly
            // laid-out children.
            scrollHorizontallyBy(0, recycler, state);
        } catch (ClassCastException e) {
        }
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams params) {
        // Any non-null params are accepted. The check on the child loop below then decides which
        // children actually get scaled.
        return params != null;
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // While p is nonzero, nothing scrolls, nothing is rescaled, and zero distance is reported.
        if (getOrientation() != 0) {
            return 0;
        }
        int scrolled;
        try {
            scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        } catch (ClassCastException e) {
            return 0;
        }
        // Children shrink by up to 15% as their center moves away from the middle of the layout.
        float midpoint = getWidth() / 2.0f;
        // Example: n = 1000 gives midpoint 500 and shrinkDistance 50. A child 25 away scales to
        // 0.925. One 50 or more away stays at the 0.85 floor.
        float shrinkDistance = 0.1f * midpoint;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child != null && child.getLayoutParams() != null && (child.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                float min = (Math.min(shrinkDistance, Math.abs(midpoint - ((getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f))) - 0.0f) * (-0.14999998f) / (shrinkDistance - 0.0f);
                child.setScaleX(min + 1.0f);
                child.setScaleY(min + 1.0f);
            }
        }
        return scrolled;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // A RecyclerView.LayoutParams is checked before the margin case so it reaches its own constructor.
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            return new RecyclerView.LayoutParams((RecyclerView.LayoutParams) layoutParams);
        }
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            return new RecyclerView.LayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
        }
        return new RecyclerView.LayoutParams(layoutParams);
    }

    public CenterZoomLayoutManager(int orientation) {
        super(orientation);
    }

    /**
     * The laid-out child whose center is nearest the middle of the layout, measured as
     * scrollHorizontallyBy measures it for the scaling (so the one shown at full size); null with
     * no children. ChooseFreeGiftActivityNew reads the centred gift's position from it.
     */
    public final View getChildClosestToMiddle() {
        float midpoint = getWidth() / 2.0f;
        View closest = null;
        float closestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float distance = Math.abs(midpoint - ((getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f));
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
