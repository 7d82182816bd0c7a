/*
 * Backs a product-name list row that has no data variables. A one-bit dirty flag, guarded by the
 * instance monitor, records whether a rebind is pending. invalidateAll() sets it and schedules a
 * rebind, executeBindings() clears it, and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemRecentProductListNameBindingImpl extends ItemRecentProductListNameBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one view id is recorded, mapped to index 1.
        sViewsWithIds.put(R.id.tvProdName, 1);
    }

    public long mDirtyFlags;

    public ItemRecentProductListNameBindingImpl(View root_, TextView tvProductType, ConstraintLayout clBottom,
                                 androidx.databinding.DataBindingComponent bindingComponent) {
        super(root_, tvProductType, clBottom, bindingComponent);
    }

    // Resets the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }

    }

    // Reports whether any dirty flags are set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing, so every call reports success and
        // changes no state.
        return true;
    }
}
