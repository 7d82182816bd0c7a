package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class PriceDetailsBindingImpl extends ConstraintRecyclerTextBinding   {

    
    /**
     * View ID to slot index table, filled once when the class loads. Slots run 1 to 4; slot 0 is
     * not listed here.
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
     * Has no initializer, so it starts at 0, and M() reports false until O() runs.
     */
    public long dirtyFlags; 

    public PriceDetailsBindingImpl(p4.b_2 bindingComponent, View root , androidx.constraintlayout.widget.ConstraintLayout     clHilitedView, androidx.recyclerview.widget.RecyclerView     rvPriceDetails, android.widget.TextView     tvPrideDetailHeading) {
        super(bindingComponent, root, clHilitedView, rvPriceDetails, tvPrideDetailHeading);
    }

    @Override
    public final void I() {
        synchronized (this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if ((dirtyFlags != 0L)) {
                return true; 
            } 
        }
        return false; 
    }

    @Override
    public final void O() {
        synchronized (this) {
                // Overwrites the flags with 1 rather than OR-ing, so any bit set earlier is lost.
                dirtyFlags = (1L);
        }
        S();
    }

}
