/*
 * Concrete binding for the instruction item: it passes its one TextView up to
 * ItemMemoryInstructionBinding and keeps a single dirty flag. invalidateAll sets the flag to 1,
 * hasPendingBindings reads it and executeBindings clears it to 0. All three touch the flag only
 * inside synchronized(this), so a rebind request on one thread and a check on another see the same
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

public final class ItemMemoryInstructionBindingImpl extends ItemMemoryInstructionBinding {

    /**
     * One id, tvInstruction, maps to slot 1; slot 0 is not assigned.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tvInstruction, 1);
    }
    public long dirtyFlags;

    /**
     * Leaves dirtyFlags at its default 0, so hasPendingBindings() returns false until invalidateAll() is called.
     */
    public ItemMemoryInstructionBindingImpl(DataBindingComponent bVar, View view, TextView textView) {
        super(bVar, view, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the only work here, because no variables are held to copy into the text
            // view.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Sets the flag under this object's lock, then calls requestRebind() once the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true without storing it.
        return true;
    }
}
