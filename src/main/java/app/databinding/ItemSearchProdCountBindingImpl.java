/*
 * Forwards seven views to ItemSearchProdCountBinding and tracks one dirty flag guarded by this
 * instance's lock. invalidateAll() sets the flag and requests a rebind, executeBindings() only
 * clears it, and hasPendingBindings() reports it. No method body here reads or writes any of the
 * forwarded views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemSearchProdCountBindingImpl extends ItemSearchProdCountBinding  
{

    /**
     * Maps eight layout ids to indexes 1 through 8 in the static block. This order differs from
     * the constructor's: clEmptyStateNew comes first there but is index 4 here, and llCountText is
     * index 1.
     */
    public static final  SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llCountText, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCountText, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvQuery, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clEmptyStateNew, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewLineSeparator1, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivRecentIcon, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvEmptyState, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewLineSeparator2, 8);
    }

    /**
     * The views are listed alphabetically by name, not by index, and passed to the parent in that
     * same order.
     */
    public ItemSearchProdCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout clEmptyStateNew, android.widget.LinearLayout llCountText, android.widget.TextView tvCountText, android.widget.TextView tvEmptyState, android.widget.TextView tvQuery, android.view.View viewLineSeparator1, android.view.View viewLineSeparator2) {
        super(bindingComponent, root,clEmptyStateNew,llCountText,tvCountText,tvEmptyState,tvQuery,viewLineSeparator1,viewLineSeparator2);
    }


    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, and requestRebind() runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock used by invalidateAll() and executeBindings(), so a write from another thread is visible.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public final void executeBindings() {
        // hasPendingBindings() returns false from here until invalidateAll() sets the flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes never set mDirtyFlags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId; the variable itself is dropped.
        return true;
    }
}
