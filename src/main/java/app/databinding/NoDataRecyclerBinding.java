package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class NoDataRecyclerBinding extends TextRecyclerHolder {

    public static final oj.h_2 includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new oj.h_2(4);
        includedLayouts.C(
                0,
                new String[]{"view_no_data_found"},
                new int[]{1},
                new int[]{R.layout.view_no_data_found});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvMain, 2);
        viewIdMap.put(R.id.logMore, 3);
    }

    public long dirtyFlags;

    public NoDataRecyclerBinding(View rootView) {
        this(rootView, p4.f_2.Q(rootView, 4, includedLayouts, viewIdMap));
    }

    // The views are mapped once and then handed to the superclass.
    private NoDataRecyclerBinding(View rootView, Object[] binding) {
        super(rootView, (TextView) binding[3], (RecyclerView) binding[2], null, (NoDataFoundBinding) binding[1]);
        this.dirtyFlags = -1L;
        final ConstraintLayout mainLayout = (ConstraintLayout) binding[0];
        mainLayout.setTag(null);
        if (viewNoData != null) {
            viewNoData.n = this;
        }
        U(rootView);
        O();
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        viewNoData.J();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (viewNoData.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        viewNoData.O();
        S();
    }

    @Override
    public final void T(androidx.lifecycle.z_2 owner) {
        super.T(owner);
        viewNoData.T(owner);
    }
}
