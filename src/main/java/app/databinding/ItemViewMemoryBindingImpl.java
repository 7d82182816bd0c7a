/*
 * Concrete binding for a two-view layout. The public constructor asks mapBindings for three slots.
 * The private one hands the image view in slot 1 and the RelativeLayout in slot 2 to the base,
 * then clears the root CardView's tag, attaches the binding to the root and invalidates. Dirty
 * state is a single long guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewMemoryBindingImpl extends ItemViewMemoryBinding
{
    /**
     * ivMemoryImage takes slot 1 and ivSelected slot 2, with slot 0 for the root, which is why
     * mapBindings is asked for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivMemoryImage, 1);
        ItemViewMemoryBindingImpl.sViewsWithIds.put(R.id.ivSelected, 2);
    }
    
    public ItemViewMemoryBindingImpl(final View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, ItemViewMemoryBindingImpl.sViewsWithIds));
    }

    // The views are looked up once and then handed to the superclass.
    private ItemViewMemoryBindingImpl(final View root, final Object[] bindings) {
        // A null binding component is passed, and the casts must match the layout: slot 1 must be
        // an AppCompatImageView and slot 2 a RelativeLayout.
        super((androidx.databinding.DataBindingComponent)null, root, (AppCompatImageView)bindings[1], (RelativeLayout)bindings[2]);
        // All bits are set until invalidateAll() below replaces them with 1.
        this.mDirtyFlags = -1L;
        ((CardView)bindings[0]).setTag((Object)null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so the first hasPendingBindings() call
        // returns true.
        this.invalidateAll();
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
            // Example: -1 and 1 are both non-zero, so this returns false only after
            // executeBindings() has set the flags to 0.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
        // Always reports that no field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
