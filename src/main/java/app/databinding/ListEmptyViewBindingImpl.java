/*
 * Builds the empty-list binding by mapping the inflated view into a two-slot array, of which only
 * slot 0, the FrameLayout, is kept. mDirtyFlags is set to all bits, then to 1 by invalidateAll,
 * and executeBindings clears it. hasPendingBindings reports whether it is nonzero, and all of this
 * runs under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ListEmptyViewBindingImpl extends ListEmptyViewBinding {

    /**
     * Only tvErrorText is mapped, to slot 1, and the constructor does not keep that slot.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvErrorText, 1);
    }

    public ListEmptyViewBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    // The views are looked up once; each index is the one registered in sViewsWithIds.
    private ListEmptyViewBindingImpl(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[0]);
        // Set here rather than at declaration; invalidateAll below replaces -1 with 1.
        this.mDirtyFlags = -1L;
        // frameLayout is bindings[0], so this clears the root view's tag before setRootTag(view) runs.
        this.frameLayout.setTag(null);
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
