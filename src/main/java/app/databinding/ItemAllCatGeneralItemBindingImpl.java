/*
 * Maps eight layout view ids to indexes and tracks, in one lock-guarded flag, whether the views
 * need rebinding; no values are written into the views. The constructor forwards the views by
 * position to ItemAllCatGeneralItemBinding. invalidateAll(), hasPendingBindings() and
 * executeBindings() set, read and clear that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ItemAllCatGeneralItemBindingImpl extends ItemAllCatGeneralItemBinding   {

    
    /**
     * Indexes run from 1 to 8 in the order put() is called. R.id.rvInnerCategory gives 8, and an
     * unmapped id gives 0.
     */
    public static final  SparseIntArray viewIds ;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clTitle, 1);
        viewIds.put(R.id.tvTitleTop, 2);
        viewIds.put(R.id.tvTitleBlack, 3);
        viewIds.put(R.id.ivTitleDegreeIcon, 4);
        viewIds.put(R.id.sectionImage, 5);
        viewIds.put(R.id.besteSellerCL, 6);
        viewIds.put(R.id.headerText, 7);
        viewIds.put(R.id.rvInnerCategory, 8);
    }

    public long dirtyFlags; 

    public ItemAllCatGeneralItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root , androidx.constraintlayout.widget.ConstraintLayout     clTitle, androidx.constraintlayout.widget.ConstraintLayout     besteSellerCL, androidx.appcompat.widget.AppCompatTextView     tvTitleTop, androidx.appcompat.widget.AppCompatImageView     ivTitleDegreeIcon, androidx.recyclerview.widget.RecyclerView     rvInnerCategory, androidx.appcompat.widget.AppCompatImageView     sectionImage, androidx.constraintlayout.widget.ConstraintLayout     headerText, android.widget.TextView     tvTitleBlack, android.widget.TextView     headerText1) {
        // By position, rvInnerCategory lands in itemsList and sectionImage in closeIcon. The
        // ConstraintLayout named headerText lands in footerLayout, tvTitleBlack in primaryText and
        // headerText1 in secondaryText.
        super(bindingComponent, root, clTitle, besteSellerCL, tvTitleTop, ivTitleDegreeIcon, rvInnerCategory, sectionImage, headerText, tvTitleBlack, headerText1);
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
                // Sets bit 0, so hasPendingBindings() stays true until executeBindings() writes 0.
                dirtyFlags = (1L);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields whose changes could need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, including null, without storing them.
        return true;
    }
}
