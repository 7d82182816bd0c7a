/*
 * Builds the binding for the smart-category detail layout. mapBindings fills a 15-slot array from
 * the id table, and the constructor casts eleven slots into the base fields and hands the
 * trust-capsule view to CardViewBinder.bind. The layout binds no variables and no observable
 * fields. The dirty flag therefore only records that invalidateAll() has asked for a rebind, until
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.callbacks5.CardViewBinder;
import in.landeno.pregnancy.baby.app.R;

public final class ActivitySmartCategoriesDetailBindingImpl extends ActivitySmartCategoriesDetailBinding  {

    /**
     * Slot 0 is the root and slots 1 to 14 follow the ids in declaration order, so the array needs
     * 15 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvTrustCapsule, 1);
        sViewsWithIds.put(R.id.appBarSmartCat, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.clTopBanner, 4);
        sViewsWithIds.put(R.id.rvTopBanner, 5);
        sViewsWithIds.put(R.id.tvHeading, 6);
        sViewsWithIds.put(R.id.clToolbar, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvToolabrHeading, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
        sViewsWithIds.put(R.id.rvTopFilterGrid, 11);
        sViewsWithIds.put(R.id.rvTopFilter, 12);
        sViewsWithIds.put(R.id.rvCategoriesData, 13);
        sViewsWithIds.put(R.id.rvLoading, 14);
    }

    public ActivitySmartCategoriesDetailBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }
    private ActivitySmartCategoriesDetailBindingImpl(View root, Object[] bindings) {
        // For example, bindings[7] (R.id.clToolbar) becomes rootLayout, and bindings[8] and
        // bindings[10] (R.id.ivBack, R.id.ivSearch) become avatarLeft and avatarRight.
        super(null, root, (AppBarLayout) bindings[2], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (RecyclerView) bindings[13], (RecyclerView) bindings[14], (RecyclerView) bindings[5], (RecyclerView) bindings[12], (RecyclerView) bindings[11], (TextView) bindings[6], (TextView) bindings[9]);
        // views the binding does not keep; cast only to check their types
        ConstraintLayout topBannerLayout = (ConstraintLayout) bindings[4];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[3];
        // A view that is not found leaves its slot null, so CardViewBinder.bind is called only
        // when R.id.cvTrustCapsule exists in the tree.
        Object trustCapsule = bindings[1];
        if (trustCapsule != null) {
            CardViewBinder.bind((View) trustCapsule);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run right after super(...) returns, so mDirtyFlags starts as all ones
        // and this call sets it to 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind. After construction, only 1 and 0 are
                // ever written.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
