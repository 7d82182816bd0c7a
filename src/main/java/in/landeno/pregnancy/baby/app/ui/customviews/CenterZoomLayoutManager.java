package in.landeno.pregnancy.baby.app.ui.customviews;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.d2_2;
import androidx.recyclerview.widget.j2;
import androidx.recyclerview.widget.v1_2;
import androidx.recyclerview.widget.w1_2;

import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

public class CenterZoomLayoutManager extends WrapContentLinearLayoutManager {
    public CenterZoomLayoutManager() {
        super(0);
    }

    @Override
    public final void b0(d2_2 recycler, j2 state) {
        try {
            super.b0(recycler, state);
            // A zero-distance scroll pass right after layout applies the scaling to the newly
            // laid-out children.
            o0(0, recycler, state);
        } catch (ClassCastException e) {
        }
    }

    @Override
    public final boolean f(w1_2 params) {
        // Any non-null params are accepted. The check on the child loop below then decides which
        // children actually get scaled.
        return params != null;
    }

    @Override
    public final int o0(int i, d2_2 recycler, j2 state) {
        // While p is nonzero, nothing scrolls, nothing is rescaled, and zero distance is reported.
        if (this.p != 0) {
            return 0;
        }
        int scrolled;
        try {
            scrolled = super.o0(i, recycler, state);
        } catch (ClassCastException e) {
            return 0;
        }
        // Children shrink by up to 15% as their center moves away from the middle of the layout.
        float midpoint = this.n / 2.0f;
        // Example: n = 1000 gives midpoint 500 and shrinkDistance 50. A child 25 away scales to
        // 0.925. One 50 or more away stays at the 0.85 floor.
        float shrinkDistance = 0.1f * midpoint;
        for (int i2 = 0; i2 < v(); i2++) {
            View child = u(i2);
            if (child != null && child.getLayoutParams() != null && (child.getLayoutParams() instanceof w1_2)) {
                float min = (Math.min(shrinkDistance, Math.abs(midpoint - ((v1_2.y(child) + v1_2.z(child)) / 2.0f))) - 0.0f) * (-0.14999998f) / (shrinkDistance - 0.0f);
                child.setScaleX(min + 1.0f);
                child.setScaleY(min + 1.0f);
            }
        }
        return scrolled;
    }

    @Override
    public final w1_2 t(ViewGroup.LayoutParams layoutParams) {
        // A w1_2 is checked before the margin case so it reaches its own constructor.
        if (layoutParams instanceof w1_2) {
            return new w1_2((w1_2) layoutParams);
        }
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            return new w1_2((ViewGroup.MarginLayoutParams) layoutParams);
        }
        return new w1_2(layoutParams);
    }

    public CenterZoomLayoutManager(int i) {
        super(i);
    }
}
