/*
 * Holds a view binding for a layout with two text views, which the caller passes in already found.
 * It binds no variables, so its only state is one dirty flag. invalidateAll() sets the flag and
 * asks for a rebind, hasPendingBindings() reports it, and executeBindings() clears it, each under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Unlike the other bindings here, this constructor neither builds a views array nor calls invalidateAll().
 */
public final class ItemProductInCartChoiceBindingImpl extends ItemProductInCartChoiceBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() sets it to 1.
     */
    public long dirtyFlags;

    static {
        viewIdIndex.put(R.id.tvLeftText, 1);
        viewIdIndex.put(R.id.tvRightText, 2);
    }

    public ItemProductInCartChoiceBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent,
            View rootView, TextView tvLeftText, TextView tvRightText) {
        // Passing by position makes tvLeftText the primaryText and tvRightText the secondaryText.
        super(dataBindingComponent, rootView, tvLeftText, tvRightText);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request never runs while this object's
        // monitor is held.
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
