/*
 * Wraps a horizontal reviews layout whose root is a ConstraintLayout. The public constructor finds
 * the views under the root once and keeps only the reviews RecyclerView. It then tags the root and
 * marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutItemHorizontalReviewsBindingImpl extends LayoutItemHorizontalReviewsBinding  {

    /**
     * Id-to-slot table for mapBindings; the array size of 4 passed in the constructor covers slot
     * 0, the root, plus these three.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.textView29, 1);

        viewIdMap.put(R.id.ivTitleDegreeIcon, 2);

        viewIdMap.put(R.id.rvReviews, 3);

    }

    public long dirtyFlags = -1L;

    public LayoutItemHorizontalReviewsBindingImpl(@Nullable View root) {
        this(root, mapBindings(null, root, 4, null, viewIdMap));
    }

    private LayoutItemHorizontalReviewsBindingImpl(View root, Object[] bindings) {
        // Only slot 3, the id rvReviews, becomes the recyclerView field; a view of another type at
        // that id throws ClassCastException here.
        super(null, root, (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags from -1 to 1 and asks ViewDataBinding to schedule a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
