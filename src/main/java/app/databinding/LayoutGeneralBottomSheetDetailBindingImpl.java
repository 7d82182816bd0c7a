/*
 * Concrete bottom-sheet detail binding with no variables. Its only state is dirtyFlags, which
 * invalidateAll() sets to 1, executeBindings() clears and hasPendingBindings() tests, each under
 * the instance lock, while the views come in through the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutGeneralBottomSheetDetailBindingImpl extends LayoutGeneralBottomSheetDetailBinding   {

    
    /**
     * Maps four layout view IDs to slots 1 to 4.
     */
    public static final  SparseIntArray viewIds ;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvPrideDetailHeading, 1);
        viewIds.put(R.id.clHilitedView, 2);
        viewIds.put(R.id.cvPriceDetailsSection, 3);
        viewIds.put(R.id.rvPriceDetails, 4);
    }

    /**
     * Has no initializer, so it starts at 0, and hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long dirtyFlags; 

    public LayoutGeneralBottomSheetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root , androidx.constraintlayout.widget.ConstraintLayout     clHilitedView, androidx.recyclerview.widget.RecyclerView     rvPriceDetails, android.widget.TextView     tvPrideDetailHeading) {
        // Passes views by position, so clHilitedView becomes constraintLayout, rvPriceDetails
        // becomes recyclerView and tvPrideDetailHeading becomes textView.
        super(bindingComponent, root, clHilitedView, rvPriceDetails, tvPrideDetailHeading);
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
        // Called after the lock is released, so the flag is already set when the rebind is
        // requested.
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
