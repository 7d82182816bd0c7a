/*
 * Provides a data-binding class for a payment-method layout that binds no variables: it keeps a
 * static table of view ids and one dirty-flag word, where invalidateAll() sets the flag and
 * requests a rebind, executeBindings() clears it, and hasPendingBindings() reports it.
 */
package app.databinding;

import android.view.View;

import in.landeno.pregnancy.baby.app.R;

/**
 * dirtyFlags starts at 0 and the constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() is
 * first called.
 */
public final class PaymentMethodBinding extends ScreenContentBinding2 {

    /**
     * Maps seven layout view ids to indexes 1 through 7 and is filled once when the class loads.
     */
    public static final android.util.SparseIntArray VIEWS_BY_ID;

    /**
     * Every method that reads or writes this holds the monitor of this object.
     */
    public long dirtyFlags;

    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.seperator7, 1);
        VIEWS_BY_ID.put(R.id.llCollapsed, 2);
        VIEWS_BY_ID.put(R.id.ivPaymentTypeCOD, 3);
        VIEWS_BY_ID.put(R.id.tvPaymentTypeCOD, 4);
        VIEWS_BY_ID.put(R.id.ivStateCOD, 5);
        VIEWS_BY_ID.put(R.id.expandableViewCOD, 6);
        VIEWS_BY_ID.put(R.id.btnPay, 7);
    }

    public PaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View view, View sv) {
        super(bindingComponent, root, view, sv);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() return true until executeBindings() sets the flags back to 0.
                dirtyFlags = 0x1L;
        }

        // Runs after the lock is released, so the lock is not held during the rebind request.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, and stores nothing.
        return true;
    }
}
