/*
 * Builds the horizontal category card binding from an inflated view. mapBindings fills a nine-slot
 * array, with the root at 0 and eight id-tagged views at 1 to 8. The private constructor casts
 * seven of those views, plus the root, into the base fields. Because the constructor ends with
 * invalidateAll, a fresh binding reports pending bindings until the first executeBindings clears
 * the flag.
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

public final class ItemCategoryCardHorizontalBindingImpl extends ItemCategoryCardHorizontalBinding  {
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.cvCategoryMainCard, 1);
        viewIdIndexMap.put(R.id.clMainCard, 2);
        viewIdIndexMap.put(R.id.imageCl, 3);
        viewIdIndexMap.put(R.id.ivCategory, 4);
        viewIdIndexMap.put(R.id.tvCategoryName, 5);
        viewIdIndexMap.put(R.id.shimmerFL, 6);
        viewIdIndexMap.put(R.id.trendingIv, 7);
        viewIdIndexMap.put(R.id.trendTv, 8);
    }

    public ItemCategoryCardHorizontalBindingImpl(final View view) {
        // The count 9 must stay one more than the highest index in viewIdIndexMap, or storing that
        // view overruns the array.
        this(view, mapBindings(null, view, 9, null, viewIdIndexMap));
    }

    // Views are mapped once and then handed to the base binding
    private ItemCategoryCardHorizontalBindingImpl(final View view, final Object[] bindings) {
        // Worked mapping: titleText gets slot 8 (trendTv), subtitleText slot 5 (tvCategoryName)
        // and arrowIcon slot 7 (trendingIv). Slot 3 (imageCl) is mapped but not kept, and a view
        // of the wrong type in any kept slot throws ClassCastException here.
        super(null, view,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[2],
                (CardView) bindings[1],
                (AppCompatImageView) bindings[4],
                (ShimmerFrameLayout) bindings[6],
                (TextView) bindings[8],
                (AppCompatImageView) bindings[7],
                (TextView) bindings[5]);
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flag is the whole bind step, so hasPendingBindings
            // turns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
