/*
 * Builds the promo card binding from an inflated layout. mapBindings walks the root view and fills
 * a 24-slot array, putting the root in slot 0 and each view whose id appears in ID_TO_INDEX at its
 * mapped slot. The private constructor hands sixteen of those views to ItemPromoSurveyBinding,
 * casts the rest to check their types, attaches the binding to the root and marks it dirty. The
 * dirty flag is the only state: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPromoSurveyBindingImpl extends ItemPromoSurveyBinding  {

    /**
     * Maps layout view ids to slots 1 to 23 of the mapBindings array; with the root in slot 0, the
     * array needs 24 entries, which is the count the public constructor passes.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    static {
        ID_TO_INDEX.put(R.id.cvMainCard, 1);
        ID_TO_INDEX.put(R.id.clHeading, 2);
        ID_TO_INDEX.put(R.id.llHeading, 3);
        ID_TO_INDEX.put(R.id.tvPromoHeading, 4);
        ID_TO_INDEX.put(R.id.tvPromoSubHeading, 5);
        ID_TO_INDEX.put(R.id.clMainYoutube, 6);
        ID_TO_INDEX.put(R.id.ivProgThumbNail, 7);
        ID_TO_INDEX.put(R.id.ivPlayYoutube, 8);
        ID_TO_INDEX.put(R.id.clProductInfo, 9);
        ID_TO_INDEX.put(R.id.tvUsersHaveEarned, 10);
        ID_TO_INDEX.put(R.id.tvPromoName, 11);
        ID_TO_INDEX.put(R.id.ivProductImage, 12);
        ID_TO_INDEX.put(R.id.clProdSeperator, 13);
        ID_TO_INDEX.put(R.id.clTaskCompletion, 14);
        ID_TO_INDEX.put(R.id.llEarnCoin, 15);
        ID_TO_INDEX.put(R.id.tvEarnText, 16);
        ID_TO_INDEX.put(R.id.tvTotalCoinEarn, 17);
        ID_TO_INDEX.put(R.id.pbTaskComplteted, 18);
        ID_TO_INDEX.put(R.id.tvTaskCompleted, 19);
        ID_TO_INDEX.put(R.id.viewCompleteSeperator, 20);
        ID_TO_INDEX.put(R.id.clTaskList, 21);
        ID_TO_INDEX.put(R.id.tvTaskList, 22);
        ID_TO_INDEX.put(R.id.rvTaskList, 23);
    }

    public ItemPromoSurveyBindingImpl(View root) {
        // The null binding component and null included-layouts argument mean no custom adapters
        // and no included layouts are resolved while mapping.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 24, null, ID_TO_INDEX));
    }
    private ItemPromoSurveyBindingImpl(View root, Object[] bindings) {
        // Slot order does not follow field names. For example, titleText receives bindings[16],
        // the view with id tvEarnText, and subtitleText receives bindings[4], tvPromoHeading.
        // Check ID_TO_INDEX before reordering either list.
        super(null, root,  (View) bindings[13] ,  (androidx.constraintlayout.widget.ConstraintLayout) bindings[21] ,  (androidx.cardview.widget.CardView) bindings[1] ,  (androidx.appcompat.widget.AppCompatImageView) bindings[8] ,  (com.google.android.material.imageview.ShapeableImageView) bindings[12] ,  (androidx.appcompat.widget.AppCompatImageView) bindings[7] ,  (android.widget.ProgressBar) bindings[18] ,  (androidx.recyclerview.widget.RecyclerView) bindings[23] ,  (android.widget.TextView) bindings[16] ,  (android.widget.TextView) bindings[4] ,  (android.widget.TextView) bindings[11] ,  (android.widget.TextView) bindings[5] ,  (android.widget.TextView) bindings[19] ,  (android.widget.TextView) bindings[17] ,  (android.widget.TextView) bindings[10] , 
           (android.view.View) bindings[20] );
        // views without a field are still cast to check their types
        androidx.constraintlayout.widget.ConstraintLayout temp0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        androidx.constraintlayout.widget.ConstraintLayout temp1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        androidx.constraintlayout.widget.ConstraintLayout temp2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        androidx.constraintlayout.widget.ConstraintLayout temp3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        android.widget.LinearLayout temp4 = (android.widget.LinearLayout) bindings[15];
        android.widget.LinearLayout temp5 = (android.widget.LinearLayout) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This sets the flag to 1, replacing the all-ones value the field initializer gave it, and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, so both the initial all-ones value and the 1
            // set by invalidateAll report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // reset all dirty flags
        synchronized(this) {
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is registered
        // and there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing, so a generic setVariable call on
        // this binding always reports the variable as accepted.
        return true;
    }
}
