/*
 * Maps the title and list view ids to slots 1 and 2 and keeps one dirty flag. invalidateAll sets
 * it to 1 under this object's lock and then requests a rebind, hasPendingBindings reports whether
 * it is nonzero, and executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemManufaturingDetailBindingImpl extends ItemManufaturingDetailBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Defaults to 0. The constructor never calls invalidateAll(), so hasPendingBindings() is false until it does.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.tvTitleManufacturing, 1);
        viewIdMap.put(R.id.rvManufaturing, 2);
    }

    /**
     * RecyclerView comes before TextView here, the reverse of the map's slot order (title 1, list
     * 2).
     */
    public ItemManufaturingDetailBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, TextView textView) {
        // Passed through unchanged: the list first, then the title, matching the base
        // constructor's parameter order.
        super(dataBindingComponent, view, recyclerView, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Same as returning dirtyFlags != 0. For example, 1 after invalidateAll yields true.
            if (this.dirtyFlags == 0L) return false;
            else return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs outside the lock, so the monitor is free while the rebind request is made.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and keeps nothing.
        return true;
    }
}
