/*
 * Concrete binding over ItemPdpVariantOptionMainNewBinding whose only state is mDirtyFlags,
 * guarded by the instance lock. invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpVariantOptionMainNewBindingImpl extends ItemPdpVariantOptionMainNewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Same two ids and slots as the map in ItemPdpVariantOptionMainBindingImpl. Slot 0 gets no
        // entry.
        sViewsWithIds.put(R.id.rlMainVariant, 1);
        sViewsWithIds.put(R.id.mainVariantOptionRv, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated, so clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Unlike the other Impl classes, root comes first and bindingComponent last here. The call
     * below forwards them in the superclass's own order.
     */
    public ItemPdpVariantOptionMainNewBindingImpl(View root, LinearLayout rlMainVariant, RecyclerView mainVariantOptionRv, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, rlMainVariant, mainVariantOptionRv, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted while keeping none.
        return true;
    }
}
