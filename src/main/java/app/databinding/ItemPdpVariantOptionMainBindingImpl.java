/*
 * Concrete binding for the main variant-option block. A two-entry table maps the card's and list's
 * view ids to slots 1 and 2. A dirty flag under the instance lock is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpVariantOptionMainBindingImpl extends ItemPdpVariantOptionMainBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    static {
        // The local and the static field refer to the same SparseIntArray, so entries put through
        // either name land in one map.
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(R.id.rlMainVariant, 1);
        viewIds.put(R.id.mainVariantOptionRv, 2);
    }

    public ItemPdpVariantOptionMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView rlMainVariant, RecyclerView mainVariantOptionRv) {
        super(bindingComponent, root, rlMainVariant, mainVariantOptionRv);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to bind; this only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Written under the lock so that hasPendingBindings() on another thread sees it. requestRebind() runs after the lock is
        // released.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, with nothing stored.
        return true;
    }
}
