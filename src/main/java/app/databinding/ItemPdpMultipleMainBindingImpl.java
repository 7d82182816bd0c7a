/*
 * Concrete binding for a layout with one RecyclerView and no bound variables, so dirtyFlags is its
 * only state. invalidateAll() sets the flag and requests a rebind, executeBindings() clears it,
 * and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Uses the same dirty-flag handling as the other concrete bindings. widgetRv is the only indexed
 * view, at 1.
 */
public final class ItemPdpMultipleMainBindingImpl extends ItemPdpMultipleMainBinding {
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    static {
        (VIEW_INDEXES = new SparseIntArray()).put(R.id.widgetRv, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released rather than while holding it.
        requestRebind();
    }

    /**
     * Does not call invalidateAll(), so dirtyFlags stays 0 until invalidateAll() is called.
     */
    public ItemPdpMultipleMainBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
