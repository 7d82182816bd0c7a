package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.R;

public final class ContestListBinding extends SwipeListBinding {

    public static final oj.h_2 includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // Four slots: the root at 0, the included layout_progress_bar at 1, and the two views at 2
        // and 3.
        includedLayouts = new oj.h_2(4);
        // The name, slot and layout-id arrays are parallel and must stay the same length.
        includedLayouts.C(0, new String[] {"layout_progress_bar"},
                new int[] {1}, new int[] {R.layout.layout_progress_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.srlContestList, 2);
        viewIds.put(R.id.rvContestList, 3);
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        progressBar.J();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            // Also counts as dirty when the included progress bar binding reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        progressBar.O();
        S();
    }

    @Override
    public final void T(final z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        // Passes the same owner to the included binding once the superclass has it.
        progressBar.T(lifecycleOwner);
    }

    public ContestListBinding(final p4.b_2 bindingComponent, final View root, final LinearBinding linearCl, final RecyclerView rvContestList, final SwipeRefreshLayout srlContestList) {
        super(bindingComponent, root, linearCl, rvContestList, srlContestList);
    }
}
