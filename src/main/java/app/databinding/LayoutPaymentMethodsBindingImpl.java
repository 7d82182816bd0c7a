/*
 * Adds to the payment methods binding the rebind bookkeeping that ViewDataBinding requires, in the
 * form of one long flag. invalidateAll sets the flag to 1, executeBindings clears it, and
 * hasPendingBindings tests it for nonzero. All three touch the flag under the instance lock, and
 * none of them updates a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for the payment methods section. Views arrive through the constructor, already located
 * by the caller.
 */
public final class LayoutPaymentMethodsBindingImpl extends LayoutPaymentMethodsBinding  {

    /**
     * The heading id maps to slot 1 and the list id to slot 2.
     */
    public static final SparseIntArray indexByViewId;
    public long dirtyFlags ;
    static  {
        indexByViewId = new SparseIntArray();
        
        indexByViewId.put( R.id.tvPaymentMethodHeading, 1);
        indexByViewId.put( R.id.rvPaymentMethods, 2);
    }
    /**
     * Parameter order must match the parent: layout, then the list, then the heading text.
     */
    public LayoutPaymentMethodsBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root,  ConstraintLayout layout,  RecyclerView recyclerView,  TextView textView) {
        super(bindingComponent, root, layout, recyclerView, textView);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        // This runs outside the synchronized block, and the base class then schedules
        // executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
