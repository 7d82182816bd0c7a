/*
 * Binds the main list card from views the caller has already found: the public constructor
 * forwards all eight straight to the superclass and does nothing else. viewIds maps nine ids to
 * slots 1 to 9. dirtyFlags, guarded by the instance lock, is the only state: invalidateAll() sets
 * it and requests a rebind, executeBindings() clears it without updating views, and
 * hasPendingBindings() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ItemCategoryMainListNewBindingImpl extends ItemCategoryMainListNewBinding    {

    
    public static final  SparseIntArray viewIds ;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardView6, 1);
        viewIds.put(R.id.llCollapsed, 2);
        viewIds.put(R.id.ivCategoryMainImage, 3);
        viewIds.put(R.id.tvCategoryMainType, 4);
        viewIds.put(R.id.tvCategoryMainTypeDesc, 5);
        viewIds.put(R.id.clState, 6);
        viewIds.put(R.id.ivState, 7);
        viewIds.put(R.id.expandableView, 8);
        viewIds.put(R.id.rvInnerCategory, 9);
    }

    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long dirtyFlags; 

    public ItemCategoryMainListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root , androidx.cardview.widget.CardView     cardView6, androidx.constraintlayout.widget.ConstraintLayout     llCollapsed, android.widget.ImageView     ivCategoryMainImage, androidx.appcompat.widget.AppCompatImageView     ivState, androidx.constraintlayout.widget.ConstraintLayout     clState, androidx.recyclerview.widget.RecyclerView     rvInnerCategory, android.widget.TextView     tvCategoryMainType, android.widget.TextView     tvCategoryMainTypeDesc) {
        // Arguments keep their positions, so ivState arrives as closeIcon and clState as
        // contentLayout, following the superclass parameter order.
        super(bindingComponent, root, cardView6, llCollapsed, ivCategoryMainImage, ivState, clState, rvInnerCategory, tvCategoryMainType, tvCategoryMainTypeDesc);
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
                // Overwrites rather than ORs, so after this call dirtyFlags is exactly 1 whatever
                // it held before.
                dirtyFlags = (1L);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
