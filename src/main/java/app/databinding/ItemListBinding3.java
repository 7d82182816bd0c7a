package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Takes the RecyclerView directly, and its id maps to slot 1. Flags start at 0, and this
 * constructor does not call O().
 */
public final class ItemListBinding3 extends RecyclerBinding4 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvItems, 1);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags;

    public ItemListBinding3(@Nullable p4.b_2 bindingComponent, @NonNull View root, RecyclerView rvItems) {
        super(bindingComponent, root, rvItems);
    }
    @Override
    public final void I() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * M() treats any non-zero value as dirty, so 1 here and 0x1L elsewhere behave the same.
     */
    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        S();
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
