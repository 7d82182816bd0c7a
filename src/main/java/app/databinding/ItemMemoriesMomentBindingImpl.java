/*
 * Concrete binding for the memories moment item that passes rvFrames and tvMomentViewAll to the
 * ItemMemoriesMomentBinding constructor and tracks pending rebinds in one dirtyFlags word. The
 * static block, placed after the methods, still runs once at class initialization and maps three
 * view ids to indices 1 through 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemMemoriesMomentBindingImpl extends ItemMemoriesMomentBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public ItemMemoriesMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                         View root,
                         RecyclerView rvFrames,
                         TextView tvMomentViewAll) {
        super(bindingComponent,
                root,
                rvFrames,
                tvMomentViewAll);
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        // ItemMemoriesMomentBindingImpl.this is the same object as this, so all three methods lock
        // the same monitor.
        synchronized (ItemMemoriesMomentBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

    // Whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (ItemMemoriesMomentBindingImpl.this) {
            return (dirtyFlags != 0);
        }
    }

    // Marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.tvChooseMoment, 1);
        // rvFollowedUserl is only a local alias for viewIdMap; reassigning it to the same map
        // below changes nothing.
        SparseIntArray rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvMomentViewAll, 2);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.rvFrames, 3);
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
