/*
 * Concrete binding for a filter-category card. It forwards nine views to
 * ItemFilterCategoryBinding, gives nine view ids indices in a static map, and keeps one dirty flag
 * behind the instance lock. invalidateAll() sets the flag to 1 and requests a rebind,
 * hasPendingBindings() reports whether it is set, and executeBindings() clears it without writing
 * to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;

public final class ItemFilterCategoryBindingHiImpl extends ItemFilterCategoryBinding {
    /**
     * Created empty at class load and filled by the static block further down. Static initializers
     * run in textual order, so the map exists before those puts.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so a new instance reports
     * nothing pending; only 0 and 1 are ever stored.
     */
    public long dirtyFlags;

    public ItemFilterCategoryBindingHiImpl(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView, AppCompatImageView appCompatImageView, ShimmerFrameLayout shimmerFrameLayout, TextView textView, AppCompatImageView appCompatImageView2, TextView textView2, TextView textView3) {
        // The nine views go to the parent in the given order. The parameters carry only type-based
        // names, so a call site must follow the parent's order.
        super(dataBindingComponent, view, constraintLayout, constraintLayout2, cardView, appCompatImageView, shimmerFrameLayout, textView, appCompatImageView2, textView2, textView3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Indices run from 1 to 9 in put order. A repeated key would keep only its later index,
        // because SparseIntArray.put replaces existing values.
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvCategoryMainCard, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clMainCard, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.imageCl, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivCategory, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCategoryNameNew, 5);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCategoryName, 6);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.shimmerFL, 7);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.trendingIv, 8);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.trendTv, 9);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value or changing dirtyFlags.
        return true;
    }
}
