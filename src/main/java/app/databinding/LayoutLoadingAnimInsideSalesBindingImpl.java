/*
 * Concrete binding that wraps one LinearLayout. A single dirty flag, guarded by the instance lock,
 * is set to 1 by invalidateAll() and cleared by executeBindings(), and hasPendingBindings() reads
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for the loading layout. Its single child is mapped to slot 1.
 */
public final class LayoutLoadingAnimInsideSalesBindingImpl extends LayoutLoadingAnimInsideSalesBinding  {

    public static final SparseIntArray indexByViewId;
    /**
     * The flag defaults to 0 and the constructor does not call invalidateAll(), so the binding
     * stays clean until a caller invalidates it.
     */
    public long dirtyFlags ;
    static  {
        indexByViewId = new SparseIntArray();
        
        indexByViewId.put( R.id.tvLoading, 1);
    }
    /**
     * The linearLayout argument becomes contentLayout in the base class.
     */
    public LayoutLoadingAnimInsideSalesBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root,  LinearLayout linearLayout) {
        super(bindingComponent, root, linearLayout);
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without changing any state.
        return true;
    }
}
