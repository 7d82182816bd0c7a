package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for the logging layout. Slot 1 holds an included view_no_data_found binding that follows
 * this binding's lifecycle and dirty state.
 */
public final class LoggingBinding extends AbstractPostCardBinding2 {

    public static final oj.h_2 sIncludedViews = new oj.h_2(5);
    public static final SparseIntArray sLoggingViewIds = new SparseIntArray();
    public long mLoggingDirtyFlags = -1L;

    static {
        // The included layout takes slot 1, so the mapped ids start at 2 and the two never share a
        // slot.
        sIncludedViews.C(0,
                new String[]{"view_no_data_found"},
                new int[]{1},
                new int[]{R.layout.view_no_data_found});
        sLoggingViewIds.put(R.id.rvMain, 2);
        sLoggingViewIds.put(R.id.loggingCv, 3);
        sLoggingViewIds.put(R.id.viewLoggingTab, 4);
    }
    public LoggingBinding(View view) {
        // 5 slots: the root at 0, the included layout at 1, and the mapped ids at 2 to 4.
        this(view, p4.f_2.Q(view, 5, sIncludedViews, sLoggingViewIds));
    }

    // Takes the views mapped from the layout, indexed as in sLoggingViewIds and sIncludedViews
    private LoggingBinding(View view, Object[] bindings) {
        super(null, view, (CardView) bindings[3], (ViewNoDataFoundBinding) bindings[1],
                (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included binding gets this one as its container
        if (helper != null) {
            helper.n = this;
        }
        U(view);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1. The included binding is marked through its own O.
            mLoggingDirtyFlags = 0x2L;
        }
        helper.O();
        S();
    }

    @Override
    public final boolean M() {
        // The lock covers only this binding's flags. The included binding is asked after the lock
        // is released.
        synchronized (this) {
            if (mLoggingDirtyFlags != 0) {
                return true;
            }
        }
        if (helper.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void I() {
        synchronized (this) {
            mLoggingDirtyFlags = 0x0L;
        }
        helper.J();
    }

    @Override
    public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.T(lifecycleOwner);
        helper.T(lifecycleOwner);
    }
}
