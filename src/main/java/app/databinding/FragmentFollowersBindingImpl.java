/*
 * Concrete binding for a list layout with no variables and no observable fields. Its only state is
 * a dirty flag, read and written under synchronized(this). invalidateAll() sets the flag,
 * executeBindings() clears it and hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentFollowersBindingImpl extends FragmentFollowersBinding {

    /**
     * Maps each view id to a slot from 1 to 6, in the order the ids are listed. Slot 0 is not
     * listed.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvFollow, 1);
        VIEW_IDS.put(R.id.llBottomLoading, 2);
        VIEW_IDS.put(R.id.pbLoadMore, 3);
        VIEW_IDS.put(R.id.tvErrorLoading, 4);
        VIEW_IDS.put(R.id.llEmptyLayout, 5);
        VIEW_IDS.put(R.id.tv_emptylayout, 6);
    }

    /**
     * The default is 0, so hasPendingBindings() reports clean until invalidateAll() is called.
     */
    public long mDirtyFlags;

    public FragmentFollowersBindingImpl(androidx.databinding.DataBindingComponent component, View root, LinearLayout llBottomLoading, LinearLayout llEmptyLayout, ProgressBar pbLoadMore, RecyclerView rvFollow, TextView tvErrorLoading, TextView tvEmptyLayout) {
        // The parameters line up one to one with the super constructor. So llBottomLoading becomes
        // mProgressLayoutOne, llEmptyLayout becomes mProgressLayoutTwo, tvErrorLoading becomes
        // mProgressTextOne and tvEmptyLayout becomes mProgressTextTwo.
        super(component, root, llBottomLoading, llEmptyLayout, pbLoadMore, rvFollow, tvErrorLoading, tvEmptyLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read is taken under the lock, so it sees what executeBindings() or invalidateAll() wrote from another thread.
        synchronized (this) {
            // Any nonzero value counts as pending: 1 after invalidateAll() and 0 after
            // executeBindings().
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs outside the lock and schedules a pass through the data binding library that ends in
        // executeBindings().
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, so setting a variable has no effect on the
        // views.
        return true;
    }
}
