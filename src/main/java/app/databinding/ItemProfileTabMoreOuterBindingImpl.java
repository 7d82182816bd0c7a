/*
 * Maps a root view into four slots via viewIds and passes the list and heading text to the base
 * class, then marks itself dirty and asks for a rebind. executeBindings only resets dirtyFlags, so
 * a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ItemProfileTabMoreOuterBindingImpl extends ItemProfileTabMoreOuterBinding {

    public static final SparseIntArray viewIds;

    /**
     * -1 sets every bit, and the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clHeading, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeadingNew, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.rvItemsNew, 3);
    }

    public ItemProfileTabMoreOuterBindingImpl(View views) {
        // Four slots: index 0 for the root and 1 to 3 for the ids in viewIds.
        this(views, ViewDataBinding.mapBindings(null, views, 4, null, viewIds));
    }

    private ItemProfileTabMoreOuterBindingImpl(View views, Object[] bindings) {
        // Slot 3 becomes listView and slot 2 becomes emptyText. A view of another type at either
        // slot throws ClassCastException.
        super(null, views, (RecyclerView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(views);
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
            // Non-zero from the constructor's invalidateAll until executeBindings runs.
            return dirtyFlags != 0;
        }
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
