/*
 * Tracks whether the time-slot item needs rebinding with one dirty flag: invalidateAll() sets it
 * to 1 and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports
 * whether it is nonzero. The views come ready-made through the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ListExpertFragmetTimeSlotItemBindingImpl extends ListExpertFragmetTimeSlotItemBinding {

    /**
     * There is no initializer and the constructor never calls O. So this stays 0, and M returns
     * false until O runs.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public ListExpertFragmetTimeSlotItemBindingImpl(View view, TextView textView, ConstraintLayout layout, androidx.databinding.DataBindingComponent bindingComponent) {
        // Forwarded as view to root, textView to titleText and layout to rootLayout.
        super(view,textView, layout,bindingComponent);
    }

    static {
        // tvSlots takes slot 1, and 0 is not used by this map.
        viewIndices.put(R.id.tvSlots, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Executing binds no data here; it only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        // All three methods lock this object, so the flag's reads and writes stay ordered across
        // threads.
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
        // Accepts any variableId.
        return true;
    }
}
