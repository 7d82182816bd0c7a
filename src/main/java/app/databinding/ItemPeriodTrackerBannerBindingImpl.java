/*
 * Binding for a layout whose only mapped view is a single image, with no variables. The
 * constructor forwards the component, root and image to the superclass. One dirty flag, guarded by
 * the instance lock, records whether invalidateAll() has run since the last executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPeriodTrackerBannerBindingImpl extends ItemPeriodTrackerBannerBinding {

    // View id -> index in the mapped bindings array
    public static final SparseIntArray idToIndexMap = new SparseIntArray();

    /**
     * Starts at 0, and nothing here calls invalidateAll() at construction, so hasPendingBindings() returns false until invalidateAll()
     * runs.
     */
    public long dirtyFlags;

    static {
        // ivBanner takes slot 1, and slot 0 is not keyed here.
        idToIndexMap.put(R.id.ivBanner, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The test is inverted compared with the sibling bindings, but the result is the same:
            // any nonzero value means pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested. A rebind that reaches executeBindings()
        // therefore finds the flag set and clears it.
        requestRebind();
    }

    public ItemPeriodTrackerBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView ivBanner) {
        super(bindingComponent, root, ivBanner);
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
