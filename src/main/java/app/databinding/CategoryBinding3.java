/*
 * Binds a category item whose six view references come from BaseShimmerBinding and which binds no
 * variables, so its only state is a dirty flag. The constructor just forwards the views to the
 * superclass. invalidateAll() sets the flag to 1 and calls requestRebind(), and executeBindings()
 * resets the flag to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

public final class CategoryBinding3 extends BaseShimmerBinding {

    /**
     * Ids are numbered 1 to 6, because slot 0 of a mapped bindings array belongs to the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivCateg, 1);
        VIEW_IDS.put(R.id.ivCategory, 2);
        VIEW_IDS.put(R.id.tvCategoryName, 3);
        VIEW_IDS.put(R.id.shimmerFL, 4);
        VIEW_IDS.put(R.id.trendingIv, 5);
        VIEW_IDS.put(R.id.trendTv, 6);
    }

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll() runs.
     */
    public long mDirtyFlags;

    public CategoryBinding3(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout ivCateg, AppCompatImageView ivCategory, ShimmerFrameLayout shimmerFL, TextView trendTv, AppCompatImageView trendingIv, TextView tvCategoryName) {
        super(component, root, ivCateg, ivCategory, shimmerFL, trendTv, trendingIv, tvCategoryName);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
