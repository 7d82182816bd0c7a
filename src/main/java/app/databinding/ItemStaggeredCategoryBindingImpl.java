/*
 * Concrete binding for the same nine views that binds no data and keeps one dirty-flag word. The
 * constructor only forwards the views to the base class. Afterwards invalidateAll() sets the flag
 * and asks for a rebind, hasPendingBindings() tests it, and executeBindings() clears it, each
 * under the instance lock.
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

public final class ItemStaggeredCategoryBindingImpl extends ItemStaggeredCategoryBinding {

    /**
     * Maps each view id to its slot in an array filled by ViewDataBinding.mapBindings. The slots
     * run from 1 to 9, and no id is keyed to slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvCategoryMainCard, 1);
        sViewsWithIds.put(R.id.clMainCard, 2);
        sViewsWithIds.put(R.id.imageCl, 3);
        sViewsWithIds.put(R.id.ivCategory, 4);
        sViewsWithIds.put(R.id.tvCategoryNameNew, 5);
        sViewsWithIds.put(R.id.tvCategoryName, 6);
        sViewsWithIds.put(R.id.shimmerFL, 7);
        sViewsWithIds.put(R.id.trendingIv, 8);
        sViewsWithIds.put(R.id.trendTv, 9);
    }

    /**
     * No initializer sets this and the constructor does not call invalidateAll(), so it starts at
     * 0 and hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;
    public ItemStaggeredCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            ConstraintLayout mainLayout, ConstraintLayout imageLayout, CardView cardView,
            AppCompatImageView categoryImageView, ShimmerFrameLayout shimmerLayout, TextView trendTextView,
            AppCompatImageView trendingImageView, TextView categoryNameView, TextView categoryNameNewView) {
      // Arguments go through by position, not by name. For example, mainLayout lands in
      // rootLayout, imageLayout in contentLayout and trendTextView in titleText.
      super(bindingComponent, root, mainLayout, imageLayout, cardView, categoryImageView, shimmerLayout,
              trendTextView, trendingImageView, categoryNameView, categoryNameNewView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This runs after the lock is released. The base class then schedules a pass that calls
        // executeBindings(), which sets the flag back to 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero observable fields, so there is no change to report
        // and the result is false for any input.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, because the class declares no
        // variable fields.
        return true;
    }
}
