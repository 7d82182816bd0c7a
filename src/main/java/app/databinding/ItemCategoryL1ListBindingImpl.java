/*
 * Builds the card binding from an inflated view tree. sViewsWithIds gives twelve view ids slots 1
 * to 12, mapBindings fills a thirteen-slot array, and the private constructor casts ten of those
 * slots into the superclass fields. The only state is mDirtyFlags, guarded by the instance lock.
 * invalidateAll() sets it to 1 and requests a rebind, executeBindings() resets it without updating
 * any view, and hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemCategoryL1ListBindingImpl extends ItemCategoryL1ListBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Set to -1 in the constructor and then to 1 by the invalidateAll() call after it, so a new
     * binding reports pending work until executeBindings() runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView6, 1);
        sparseIntArray.put(R.id.llCollapsed, 2);
        sparseIntArray.put(R.id.dummytext, 3);
        sparseIntArray.put(R.id.ivLeftImage, 4);
        sparseIntArray.put(R.id.tvCategoryMainType, 5);
        sparseIntArray.put(R.id.clState, 6);
        sparseIntArray.put(R.id.ivState, 7);
        sparseIntArray.put(R.id.expandableView, 8);
        sparseIntArray.put(R.id.rvInnerCategory, 9);
        sparseIntArray.put(R.id.showMoreView, 10);
        sparseIntArray.put(R.id.seperator1, 11);
        sparseIntArray.put(R.id.tvShowMore, 12);
    }

    public ItemCategoryL1ListBindingImpl(View view) {
        // 13 is the highest slot in sViewsWithIds (12) plus one, leaving slot 0 free of any listed
        // id.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
    }

    // The views are looked up once; each index is the one registered in sViewsWithIds.
    private ItemCategoryL1ListBindingImpl(View view, Object[] bindings) {
        // Slots go to fields by id, not by name. expandableView (slot 8) becomes rootLayout,
        // llCollapsed (slot 2) becomes detailLayout, showMoreView (slot 10) becomes summaryLayout,
        // and tvShowMore (slot 12) becomes subtitleText.
        super(null, view, (CardView) bindings[0], (ConstraintLayout) bindings[8], (ImageView) bindings[4], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[2], (RecyclerView) bindings[9], (View) bindings[11], (ConstraintLayout) bindings[10], (TextView) bindings[5], (TextView) bindings[12]);
        this.mDirtyFlags = -1L;
        // cardView is slot 0. Its plain view tag is cleared before setRootTag(view) stores this
        // binding on the root, where DataBindingUtil.getBinding looks for it.
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR discards any other bits; with only bit 0 ever used,
            // the result is the same.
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
