/*
 * Builds the offers section binding from a root view by walking the view tree once with
 * mapBindings. The id table puts the title in slot 1 and the recycler view in slot 2, and slot 0
 * is read as the root CardView. The binding has no variables, so executeBindings(),
 * hasPendingBindings() and invalidateAll() only clear, read and set mDirtyFlags under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpAvailableOffersBindingImpl extends ItemPdpAvailableOffersBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleTv, 1);
        sparseIntArray.put(R.id.sizeNestedRv, 2);
    }

    public ItemPdpAvailableOffersBindingImpl(View root) {
        // Size 3 covers slots 0, 1 and 2.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // Views are looked up once and then handed to the base class.
    private ItemPdpAvailableOffersBindingImpl(View root, Object[] bindings) {
        // The recycler view in slot 2 is passed before the title in slot 1 because the base
        // constructor lists sizeNestedRv first.
        super(null, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings() reports pending changes right after construction.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
