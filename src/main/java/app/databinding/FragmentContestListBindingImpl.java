/*
 * Concrete list-screen binding: a static table tells the data binding library where each view
 * sits. executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() each
 * forward to the nested progress-bar binding. The only local state is one dirty-flag word, which
 * these methods combine with the child binding's own state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentContestListBindingImpl extends FragmentContestListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // Four slots: the root at 0, the included progress bar at 1, the refresh layout at 2 and
        // the list at 3.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"layout_progress_bar"},
                new int[] {1}, new int[] {R.layout.layout_progress_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.srlContestList, 2);
        viewIds.put(R.id.rvContestList, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the child runs, so a flag that invalidateAll() sets
            // after this point stays set for the next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(commentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (commentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending, and the child is marked before requestRebind()
            // schedules the pass.
            dirtyFlags = 2;
        }
        commentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding shares this binding's lifecycle owner.
        commentBinding.setLifecycleOwner(lifecycleOwner);
    }

    public FragmentContestListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final LayoutProgressBarBinding linearCl, final RecyclerView rvContestList, final SwipeRefreshLayout srlContestList) {
        super(bindingComponent, root, linearCl, rvContestList, srlContestList);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
