/*
 * Concrete binding for a layout with two text views and no variables or observed fields. The
 * caller supplies the views, and the constructor passes them straight to the superclass. The
 * class's own state is one dirty-flag word, always accessed under this object's monitor.
 * invalidateAll() sets the flag to 1 and asks for a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemMyloCashWalletHeadingBindingImpl extends ItemMyloCashWalletHeadingBinding {

    /**
     * Maps each view id to its slot number in a collected views array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Heading is slot 1 and centre is slot 2.
        sViewsWithIds.put(R.id.tvHeading, 1);
        sViewsWithIds.put(R.id.tvCentre, 2);
    }
    /**
     * Stays 0 until invalidateAll() runs, because no constructor here assigns it.
     */
    public long mDirtyFlags;
    public ItemMyloCashWalletHeadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                TextView tvCentre,
                                TextView tvHeading
                                ) {
        // tvCentre is passed before tvHeading, the reverse of slot order. Both are TextView, so
        // swapping them still compiles.
        super(bindingComponent, root, tvCentre, tvHeading);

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
