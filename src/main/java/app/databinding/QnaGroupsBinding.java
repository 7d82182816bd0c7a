package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

public final class QnaGroupsBinding extends ToolbarListBinding2 {
    /**
     * Five slots, 0 to 4. Slot 2 is the item_top_strip include cast to TopStripBinding, and slots
     * 3 and 4 come from VIEWS_BY_ID.
     */
    public static final oj.h_2 INCLUDES = new oj.h_2(5);
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES.C(1, new String[]{"item_top_strip"}, new int[]{2}, new int[]{R.layout.item_top_strip});
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.toolbar, 3);
        VIEWS_BY_ID.put(R.id.rvQnAgroups, 4);
    }

    /**
     * All bits are set until the constructor's O() call replaces this with 2.
     */
    public long dirtyFlags = -1L;

    // Maps the layout's views once and hands the array to the constructor below.
    public QnaGroupsBinding(View view) {
        this(view, p4.f_2.Q(view, 5, INCLUDES, VIEWS_BY_ID));
    }

    private QnaGroupsBinding(View view, Object[] bindings) {
        super(null, view,
                (TopStripBinding) bindings[2],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[4],
                (Toolbar) bindings[3]
        );
        if (includedHeader != null) {
            includedHeader.n = this;
        }
        // contentLayout is slot 0 as passed to the superclass. Slot 1 is the AppBarLayout.
        contentLayout.setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        U(view);
        O();
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // includedHeader must be non-null here and in M, O and T. Only the constructor checks for
        // null.
        includedHeader.J();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedHeader.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        includedHeader.O();
        S();
    }

    @Override
    public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        this.includedHeader.T(lifecycleOwner);
    }
}
