/*
 * Concrete binding for the ask-question item shown in a live video screen. The constructor
 * forwards the root, a TextView and a ConstraintLayout to the abstract parent, which stores them,
 * and no view lookup happens here. Binding state is one long flag guarded by the instance lock,
 * and invalidateAll calls requestRebind only after releasing that lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ItemAskQuestionInLiveVideoBindingImpl extends ItemAskQuestionInLiveVideoBinding  {

    
    /**
     * The ids textView3, tvAskNowLive and textView4 map to slots 1, 2 and 3, and no code in this
     * class reads the map.
     */
    public static final  SparseIntArray viewIds ;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView3, 1);
        viewIds.put(R.id.tvAskNowLive, 2);
        viewIds.put(R.id.textView4, 3);
    }

    /**
     * Starts at 0. invalidateAll() sets it to 1 and executeBindings() clears it again.
     */
    public long dirtyFlags; 

    /**
     * Root comes first and bindingComponent last here, unlike LayoutGeneralBottomSheetDetailBindingImpl. The order
     * must match the superclass constructor.
     */
    public ItemAskQuestionInLiveVideoBindingImpl(View root , android.widget.TextView     tvAskNowLive, androidx.constraintlayout.widget.ConstraintLayout     constraintOffer2, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, tvAskNowLive, constraintOffer2, bindingComponent);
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
