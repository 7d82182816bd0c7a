package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CityStateBinding extends ItemHeaderBinding3 {
    /**
     * Defaults to 0, so M() stays false until O() runs, and this constructor never calls O().
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void I() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        S();
    }

    static {
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cityTv, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.stateTv, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.line, 3);
    }

    /**
     * The component comes last here, not first as in most bindings, and goes to the base
     * unchanged. This constructor never reads sViewsWithIds.
     */
    public CityStateBinding(View root, View line, TextView cityText, TextView stateText, ConstraintLayout layout, p4.b_2 component) {
        super(root, line, cityText, stateText, layout, component);
    }
}
