/*
 * Concrete binding whose only state is a dirty-flag word guarded by the instance monitor:
 * invalidateAll() sets it and requests a rebind, hasPendingBindings() tests it, and
 * executeBindings() clears it without writing to any view. The static sViewsWithIds table maps two
 * view resource ids to indices 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemMainFeedFeaturedBindingImpl extends ItemMainFeedFeaturedBinding 
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() sets 0x1L.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvViewAll, 1);
        sViewsWithIds.put(R.id.rvFeaturedPosts, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before this call, so hasPendingBindings() already reports true when the
        // requested rebind runs.
        requestRebind();
    }

    public ItemMainFeedFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
    ,RecyclerView rvListData,TextView tvListHeader
    ) {
        super(bindingComponent, root, rvListData, tvListHeader
        );
    }

    /**
     * Returning false means no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
