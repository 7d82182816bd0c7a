/*
 * Builds ItemProductReviewsHeaderBinding from an inflated review header by mapping its root and
 * one text view into a 2-slot array. The constructor hands those views to the superclass and
 * retags the root with this binding. A dirty flag records pending rebinds, and with no variables a
 * rebind only clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.R;
import app.databinding.ItemProductReviewsHeaderBinding;

/**
 * Binding of the layout item_product_reviews_header (tag "layout/item_product_reviews_header_0"): the root rootLayout and the text titleText,
 * the views of ItemProductReviewsHeaderBinding.
 */
public class ItemProductReviewsHeaderBindingImpl extends ItemProductReviewsHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only titleText needs an entry, because mapBindings puts the root, rootLayout, at slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * All-ones at creation, so the binding reports pending work until the first rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
    }

    public ItemProductReviewsHeaderBindingImpl(View root) {
        this(null, root);
    }

    public ItemProductReviewsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 2 covers the root at slot 0 and titleText at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProductReviewsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the root view first and the component last, with the text view
        // before the layout. Slot 1 is passed as the title and slot 0 as the ConstraintLayout
        // root.
        super(root, (TextView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        // rootLayout is the field the superclass set from slot 0, so this clears the layout tag on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind clears the flag and writes to no view.
            mDirtyFlags = 0L;
        }
    }
}
