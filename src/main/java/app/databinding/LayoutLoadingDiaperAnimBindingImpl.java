/*
 * Tracks rebind state for the diaper loading layout with a single flag and no variables.
 * invalidateAll() marks it 1 and requests a rebind. executeBindings() only clears it, since no
 * view takes bound data, and hasPendingBindings() is true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutLoadingDiaperAnimBindingImpl extends LayoutLoadingDiaperAnimBinding  {

    /**
     * Assigned in the static block lower down; Java runs that block at class initialization, so
     * the map is filled before any instance exists.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    // Non-zero while a rebind is pending
    public long mDirtyFlags ;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0 ;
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
    /**
     * Passes both views straight to the superclass and leaves mDirtyFlags at 0, so nothing is
     * pending until invalidateAll().
     */
    public LayoutLoadingDiaperAnimBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout llDetailsCard, TextView tvLoading) {
        super(bindingComponent, root, llDetailsCard, tvLoading);
    }
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.progress_card_view, 1);
        SPARSE_VIEW_IDS.put(R.id.tvLoading, 2);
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
