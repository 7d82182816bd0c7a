/*
 * Concrete binding for the bottom sheet. It stores its views through
 * ViewExpertPackagesBottomsheetBinding and tracks pending work in one long flag guarded by this
 * object's monitor. invalidateAll() sets the flag and schedules a rebind, and hasPendingBindings()
 * reads it. executeBindings() only clears it, because no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ViewExpertPackagesBottomsheetBindingImpl extends ViewExpertPackagesBottomsheetBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.ivDissmiss, 1);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.linearLayout7, 2);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.heading, 3);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.rvPackages, 4);
    }

    public ViewExpertPackagesBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, ImageView dismissView,
            LinearLayout layout, RecyclerView packagesList) {
        super(bindingComponent, root, dismissView, layout, packagesList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced by 1, and the rebind is requested only after the
                // lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Declared after the methods that use it. It starts at 0, so nothing is pending until
     * invalidateAll() runs.
     */
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
