package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class SlotsBindingImpl extends ConstraintHeadingBinding  {

    
    public static final  SparseIntArray viewIds ;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvSlots, 1);
    }

    /**
     * Starts at 0. O() sets it to 1 and I() sets it back to 0.
     */
    public long dirtyFlags; 

    /**
     * Root first, then tvSlots and cardSlots, with bindingComponent last. The order must match
     * ConstraintHeadingBinding's constructor.
     */
    public SlotsBindingImpl(View root , android.widget.TextView     tvSlots, androidx.constraintlayout.widget.ConstraintLayout     cardSlots, p4.b_2 bindingComponent) {
        super(root, tvSlots, cardSlots, bindingComponent);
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
                dirtyFlags = (1L);
        }
        S();
    }

}
