/*
 * Concrete binding for the second fest-winner layout. A static map gives nine view ids the indices
 * 1 to 9, and three views go to the parent. One dirty flag under the instance lock is set by
 * invalidateAll(), read by hasPendingBindings() and cleared by executeBindings(), and no view is
 * written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ItemFestWinnerV2BindingImpl extends ItemFestWinnerV2Binding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.ivBgMain, 1);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.clHeading, 2);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.tvUserWinHeading, 3);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.rvFilters, 4);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.rvItems, 5);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.winnerLoading, 6);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.tvSubHeadingFest, 7);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.cvCta, 8);
        viewIdIndexes.put(in.landeno.pregnancy.baby.app.R.id.tvCta, 9);
    }

    public ItemFestWinnerV2BindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView ivBgMain,
            RecyclerView rvFilters, RecyclerView rvItems) {
        // Forwarding is positional: ivBgMain becomes imageView, rvFilters becomes primaryList and
        // rvItems becomes secondaryList.
        super(bindingComponent, root, ivBgMain, rvFilters, rvItems);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Declared after the methods, but it is still a plain instance field that starts at 0, so a
     * new instance has no pending bindings until invalidateAll() is called.
     */
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value or touching mDirtyFlags.
        return true;
    }
}
