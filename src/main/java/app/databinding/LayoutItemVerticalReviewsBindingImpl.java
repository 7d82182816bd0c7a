/*
 * Binds the vertical reviews layout, whose root is a ConstraintLayout. The public constructor maps
 * the views under the root once into five slots and passes the divider, heading and list to the
 * superclass. It then tags the root and marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutItemVerticalReviewsBindingImpl
        extends LayoutItemVerticalReviewsBinding {

    // Slot of each bound view in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    static {
        // Slots 1 to 4; with slot 0 for the root, mapBindings needs the array size of 5 used
        // below.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tvReviewHeading, 1);
        viewIndexes.put(R.id.ivTitleDegreeIcon, 2);
        viewIndexes.put(R.id.rvReviews, 3);
        viewIndexes.put(R.id.vDivider, 4);

    }

    // Non-zero while bindings are pending.
    public long dirtyFlags = -1;

    public LayoutItemVerticalReviewsBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, viewIndexes));
    }

    // Takes the views mapped once from the layout.
    private LayoutItemVerticalReviewsBindingImpl(View view, Object[] views) {
        // The base constructor takes the root, then the divider (slot 4), the heading (slot 1),
        // the list (slot 3) and finally the binding component, here null.
        super(view, (View) views[4], (TextView) views[1], (RecyclerView) views[3], null);
        ((ConstraintLayout) views[0]).setTag(null);
        // The views are in place before invalidateAll(). invalidateAll() moves dirtyFlags from -1 to 1 and then calls requestRebind().
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Inverted test: any nonzero value, including the initial -1, falls through to true.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
