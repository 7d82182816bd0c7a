/*
 * Builds the tab binding from a root view. mapBindings gathers the views listed in sViewsWithIds
 * into a four-slot array, and the constructor passes the RecyclerView and a text view to the base
 * class. mDirtyFlags goes to 1 on invalidateAll, which also requests a rebind, and back to 0 when
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemProfileTabBindingImpl extends ItemProfileTabBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeading, 1);
        sViewsWithIds.put(R.id.tvHeading, 2);
        sViewsWithIds.put(R.id.rvItems, 3);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public ItemProfileTabBindingImpl(@NonNull View root) {
        // Four slots: the root at 0 plus three mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemProfileTabBindingImpl(View root, Object[] bindings) {
        // Slot 3 is stored as itemList, and slot 2, the view with id tvHeading, is stored as
        // emptyTv.
        super(null, root, (RecyclerView) bindings[3], (TextView) bindings[2]);
        // The cast throws ClassCastException if slot 1 is not a ConstraintLayout.
        ConstraintLayout clHeading = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the constructor ends by
            // calling invalidateAll.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
