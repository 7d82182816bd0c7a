/*
 * Concrete binding for the payment mode text layout, with no variables. mDirtyFlags is the only
 * instance state: invalidateAll() sets it to 1, executeBindings() clears it and
 * hasPendingBindings() checks it, always under the instance lock. The constructor does not call
 * invalidateAll(), so a fresh instance has no pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;

/**
 * This constructor takes the root first and the component last, following LayoutPaymentModeTextBinding's
 * parameter order rather than the usual component-first order.
 */
public final class LayoutPaymentModeTextBindingImpl extends LayoutPaymentModeTextBinding  {

    /**
     * Assigned in the static block further down, which pairs the id tvPaymentMode with index 1.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    // Non-zero while a rebind is pending
    public long mDirtyFlags ;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0 ;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so a rebind it triggers sees hasPendingBindings() return
        // true.
        requestRebind();
    }
    public LayoutPaymentModeTextBindingImpl(View root, TextView tvTitle, ConstraintLayout clRoot, DataBindingComponent bindingComponent) {
        // tvTitle becomes titleText and clRoot becomes rootLayout in the base class.
        super(root, tvTitle, clRoot, bindingComponent);
    }
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.tvPaymentMode, 1);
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
