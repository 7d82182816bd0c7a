/*
 * Holds the views of a category card and tracks only whether a rebind is pending. The constructor
 * hands all nine views unchanged to the base class. invalidateAll() sets mDirtyFlags to 1 and
 * schedules a rebind, hasPendingBindings() reports whether the flag is non-zero, and
 * executeBindings() clears it without writing to any view. All three methods touch the flag under
 * this instance's monitor, and viewIdMap numbers nine layout ids from 1 to 9.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for a category card. Its views are held by ItemFilterCategoryBinding.
 */
public final class ItemFilterCategoryBindingImpl extends ItemFilterCategoryBinding {

    // Maps view ids of the layout to their binding indices
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cvCategoryMainCard, 1);
        viewIdMap.put(R.id.clMainCard, 2);
        viewIdMap.put(R.id.imageCl, 3);
        viewIdMap.put(R.id.ivCategory, 4);
        viewIdMap.put(R.id.tvCategoryNameNew, 5);
        viewIdMap.put(R.id.tvCategoryName, 6);
        viewIdMap.put(R.id.shimmerFL, 7);
        viewIdMap.put(R.id.trendingIv, 8);
        viewIdMap.put(R.id.trendTv, 9);
    }

    // Non-zero while the views still need to be rebound
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done on a rebind; no view is written, so
            // hasPendingBindings() returns false afterwards.
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 1 is stored before requestRebind() so
                // the scheduled rebind finds the flag set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ItemFilterCategoryBindingImpl (DataBindingComponent component, View root0, ConstraintLayout clMainCard, ConstraintLayout imageCl, CardView cvCategoryMainCard, AppCompatImageView ivCategory, ShimmerFrameLayout shimmerFL, TextView tvCategoryName, AppCompatImageView trendingIv, TextView tvCategoryNameNew, TextView trendTv) {
        super(component, root0, clMainCard, imageCl, cvCategoryMainCard, ivCategory, shimmerFL, tvCategoryName, trendingIv, tvCategoryNameNew, trendTv);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so a field update never triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and keeps no value, so a call changes no view.
        return true;
    }
}
