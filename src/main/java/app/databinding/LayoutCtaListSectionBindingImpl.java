/*
 * Tracks whether a layout holding one RecyclerView needs rebinding, using a single dirty flag
 * guarded by this object's monitor. invalidateAll() sets the flag and calls requestRebind(),
 * hasPendingBindings() reports it, and executeBindings() clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCtaListSectionBindingImpl extends LayoutCtaListSectionBinding {
    /**
     * Maps the list's view id to slot 1, its only entry.
     */
    public static final SparseIntArray viewIds;

    /**
     * Defaults to 0, and the constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() is
     * called.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rvVerticalListCTA, 1);
    }

    @Override
    public final void executeBindings() {
        // Cleared under the monitor that invalidateAll() also holds, so a clear and a set on
        // different threads cannot interleave.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Sets a single bit. Any nonzero value makes hasPendingBindings() return true.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public LayoutCtaListSectionBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final RecyclerView rvVerticalListCTA) {
        super(bindingComponent, root, rvVerticalListCTA);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
