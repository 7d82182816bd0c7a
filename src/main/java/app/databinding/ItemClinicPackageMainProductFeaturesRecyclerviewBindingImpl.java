package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemClinicPackageMainProductFeaturesRecyclerviewBindingImpl extends ItemClinicPackageMainProductFeaturesRecyclerviewBinding {

    /**
     * Only mainClinicRv is mapped, at slot 1. The constructor below takes its RecyclerView as an
     * argument and does not read this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainClinicRv, 1);
    }

    /**
     * Defaults to 0. This class's constructor does not call invalidateAll() itself, so hasPendingBindings() reports clean until
     * invalidateAll() runs.
     */
    public long mDirtyFlags;

    public ItemClinicPackageMainProductFeaturesRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return !(mDirtyFlags == 0);
        }
    }

    // Marks the binding dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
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
