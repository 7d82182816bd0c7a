/*
 * Concrete binding for the poll option base. It maps three child ids to slots 1 to 3, forwards its
 * views to the superclass and tracks one dirty flag under the instance lock. hasPendingBindings()
 * reports nothing pending until invalidateAll() runs. executeBindings() resets the flag without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPollOptionBindingImpl extends ItemPollOptionBinding {
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Starts at 0. invalidateAll() writes 1 and executeBindings() writes 0 back.
     */
    public long dirtyFlags;

    static {
        (VIEW_INDEXES = new SparseIntArray()).put(R.id.cbPollOption, 1);
        // Slot 1 is set on the line above, where the map is created and filled in one expression.
        // These lines add slots 2 and 3.
        ItemPollOptionBindingImpl.VIEW_INDEXES.put(R.id.rbPollOption, 2);
        ItemPollOptionBindingImpl.VIEW_INDEXES.put(R.id.tvPollOption, 3);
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
            // True for any nonzero value.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * Arguments go to the superclass in its order, with the LinearLayout between the checkbox and
     * the radio button. invalidateAll() is not called here.
     */
    public ItemPollOptionBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final CheckBox checkBox, final LinearLayout linearLayout, final RadioButton radioButton, final TextView textView) {
        super(bindingComponent, view, checkBox, linearLayout, radioButton, textView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value and keeps nothing, because this layout has no variables.
        return true;
    }
}
