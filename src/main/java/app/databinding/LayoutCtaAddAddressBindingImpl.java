/*
 * Tracks pending bindings for the add-address call-to-action with one flag word under the instance
 * lock, and maps its three ids to slots 1 to 3. invalidateAll sets the flag and requests a rebind;
 * executeBindings clears it and writes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutCtaAddAddressBindingImpl extends LayoutCtaAddAddressBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * Only bit 0 is ever set, by invalidateAll(). executeBindings() clears it.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clAddAddress, 1);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPlus, 2);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvAddAddress, 3);
    }

    /**
     * Forwards the component, root and container unchanged; the flag stays 0 because
     * invalidateAll() is not called here.
     */
    public LayoutCtaAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout rootContainer) {
        super(bindingComponent, root,
            rootContainer
        );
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request never runs while this monitor
        // is held.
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
