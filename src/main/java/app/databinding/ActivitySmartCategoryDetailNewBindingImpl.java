/*
 * Builds the binding from an inflated tree. mapBindings fills an 18-slot array from ID_TO_INDEX,
 * and the private constructor casts ten slots into the base fields and casts six more only to
 * check their types. The trust-capsule view, when present, is passed to CardViewBinder.bind. With
 * no variables or observable fields, the dirty flag only marks a requested rebind: invalidateAll()
 * sets it, hasPendingBindings() reads it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.callbacks5.CardViewBinder;
import in.landeno.pregnancy.baby.app.R;

public final class ActivitySmartCategoryDetailNewBindingImpl extends ActivitySmartCategoryDetailNewBinding {

    /**
     * Slot 0 is the root CoordinatorLayout and the ids take slots 1 to 17, so 17 + 1 = 18 entries
     * are needed.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    static {
        ID_TO_INDEX.put(R.id.cvTrustCapsule, 1);
        ID_TO_INDEX.put(R.id.appBarSmartCat, 2);
        ID_TO_INDEX.put(R.id.collapsing_toolbar, 3);
        ID_TO_INDEX.put(R.id.clTopBanner, 4);
        ID_TO_INDEX.put(R.id.rvTopBanner, 5);
        ID_TO_INDEX.put(R.id.abToolbarNew, 6);
        ID_TO_INDEX.put(R.id.clToolbar, 7);
        ID_TO_INDEX.put(R.id.ivBack, 8);
        ID_TO_INDEX.put(R.id.tvToolabrHeading, 9);
        ID_TO_INDEX.put(R.id.ivSearch, 10);
        ID_TO_INDEX.put(R.id.rvTopFilterGrid, 11);
        ID_TO_INDEX.put(R.id.rvTopFilter, 12);
        ID_TO_INDEX.put(R.id.rvCategoriesData, 13);
        ID_TO_INDEX.put(R.id.rvLoading, 14);
        ID_TO_INDEX.put(R.id.flFab, 15);
        ID_TO_INDEX.put(R.id.ivFab, 16);
        ID_TO_INDEX.put(R.id.tvfabCount, 17);
    }

    public ActivitySmartCategoryDetailNewBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 18, null, ID_TO_INDEX));
    }
    private ActivitySmartCategoryDetailNewBindingImpl(View root, Object[] bindings) {
        // Slots are passed in parameter order, so bindings[6] (R.id.abToolbarNew) becomes appBar
        // and bindings[17] (R.id.tvfabCount) becomes titleText. A null slot casts without error,
        // while a view of another type throws ClassCastException.
        super(null, root,  (com.google.android.material.appbar.AppBarLayout) bindings[6] ,  (com.google.android.material.appbar.AppBarLayout) bindings[2] ,  (androidx.cardview.widget.CardView) bindings[15] ,  (androidx.appcompat.widget.AppCompatImageView) bindings[8] ,  (androidx.appcompat.widget.AppCompatImageView) bindings[10] ,  (androidx.recyclerview.widget.RecyclerView) bindings[13] ,  (androidx.recyclerview.widget.RecyclerView) bindings[14] ,  (androidx.recyclerview.widget.RecyclerView) bindings[12] ,  (android.widget.TextView) bindings[9] ,  (android.widget.TextView) bindings[17] );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // views without a field are still cast to check their types
        com.google.android.material.appbar.CollapsingToolbarLayout temp0 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3];
        androidx.constraintlayout.widget.ConstraintLayout temp1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        androidx.constraintlayout.widget.ConstraintLayout temp2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        // the included trust capsule layout is bound only when present
        Object includedView = bindings[1];
        if (includedView != null) {
            CardViewBinder.bind((View) includedView);
        }
        // Requires R.id.ivFab to be a FloatingActionButton, or construction fails with
        // ClassCastException.
        com.google.android.material.floatingactionbutton.FloatingActionButton temp3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16];
        androidx.recyclerview.widget.RecyclerView temp4 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        androidx.recyclerview.widget.RecyclerView temp5 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        setRootTag(root);
        // mDirtyFlags was initialized to all ones before this body ran, and this call replaces
        // that value with 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock so hasPendingBindings() sees it. requestRebind() runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial all-ones value and 1 mean a rebind is
            // pending.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined with false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, including null, and stores nothing.
        return true;
    }
}
