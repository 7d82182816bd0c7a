package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class PlanFeatureItemBinding extends ArticleBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ic_tick, 1);
        viewIdMap.put(R.id.tvPlanFeatures, 2);
    }

    /**
     * Starts at 0, because neither an initializer nor this constructor sets it. M() stays false
     * until O() sets it to 1.
     */
    public long dirtyFlags;

    /**
     * The binding component comes last here, after the views, unlike most sibling bindings.
     */
    public PlanFeatureItemBinding(View root, AppCompatTextView textView, ConstraintLayout constraintLayout, p4.b_2 component) {
        super(root, textView, constraintLayout, component);
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        S();
    }
}
