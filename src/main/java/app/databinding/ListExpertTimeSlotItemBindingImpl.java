/*
 * Keeps the heading item's rebind state in one dirty flag under this object's lock:
 * invalidateAll() raises it to 1 and requests a rebind, executeBindings() lowers it to 0, and
 * hasPendingBindings() tests it. The views are handed in through the constructor, not looked up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ListExpertTimeSlotItemBindingImpl extends ListExpertTimeSlotItemBinding  {

    
    public static final  SparseIntArray viewIds ;
    static {
        viewIds = new SparseIntArray();
        // Only tvSlots gets a slot, at 1; slot 0 is not entered.
        viewIds.put(R.id.tvSlots, 1);
    }

    /**
     * Starts at 0. invalidateAll() sets it to 1 and executeBindings() sets it back to 0.
     */
    public long dirtyFlags; 

    /**
     * Root first, then tvSlots and cardSlots, with bindingComponent last. The order must match
     * ListExpertTimeSlotItemBinding's constructor.
     */
    public ListExpertTimeSlotItemBindingImpl(View root , android.widget.TextView     tvSlots, androidx.constraintlayout.widget.ConstraintLayout     cardSlots, androidx.databinding.DataBindingComponent bindingComponent) {
        // tvSlots becomes headingText and cardSlots becomes constraintLayout.
        super(root, tvSlots, cardSlots, bindingComponent);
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
            // Any nonzero value counts as pending.
            if ((dirtyFlags != 0L)) {
                return true; 
            } 
        }
        return false; 
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = (1L);
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId.
        return true;
    }
}
