/*
 * Concrete filter-item binding that registers two view ids and keeps one dirty flag under the
 * instance lock. invalidateAll() sets the flag and requests a rebind, executeBindings() clears it,
 * and no view is ever updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemFilterBindingHiImpl extends ItemFilterBinding {

    public static final SparseIntArray idMap;

    static {
        // Only two ids get indices, 1 and 2; the other views passed to the constructor have no
        // entry here.
        idMap = new SparseIntArray();
        idMap.put(R.id.rlMainFilter, 1);
        idMap.put(R.id.tvFilterName, 2);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() is false until invalidateAll() is called.
     */
    public long mDirtyFlags;

    public ItemFilterBindingHiImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout clMainFilter, RelativeLayout rlFilter,
                         RelativeLayout rlMainFilter, ShimmerFrameLayout shimmerBaseItem, TextView tvFilterName, TextView txtFilter) {
        // Arguments keep their order: clMainFilter becomes rootLayout, rlFilter becomes
        // firstLayout, rlMainFilter becomes secondLayout, shimmerBaseItem becomes shimmerView,
        // tvFilterName becomes titleView and txtFilter becomes subtitleView.
        super(bindingComponent, root, clMainFilter, rlFilter, rlMainFilter, shimmerBaseItem, tvFilterName, txtFilter);
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the synchronized block makes the read and the result a single
            // locked step.
            return mDirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so the dirty flag stays as it was.
        return true;
    }
}
