/*
 * A data-binding class for a layout with no bound expressions. It keeps one dirty bit under its
 * own lock: invalidateAll sets it and asks for a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

public final class InflatorContainerBinding extends ItemBottomBinding {

    /**
     * Maps the container view's id to index 1 and is filled once when the class loads.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.llInflatorContainer, 1);
    }

    public long mDirtyFlags;

    public InflatorContainerBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root1, RelativeLayout llRelative
    ) {
        super(bindingComponent, root1, llRelative);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the only work here, since no view values are computed.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bit is set before requestRebind so that hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted but stores nothing.
        return true;
    }
}
