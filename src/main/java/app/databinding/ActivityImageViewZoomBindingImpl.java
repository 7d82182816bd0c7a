/*
 * Concrete zoom-screen binding that takes its two views straight from the caller instead of
 * mapping them from the view tree, and binds nothing beyond tracking a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

public final class ActivityImageViewZoomBindingImpl extends ActivityImageViewZoomBinding {

    /**
     * Id-to-slot table with two entries: R.id.toolbar to slot 1 and R.id.ivMain to slot 2.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    static {
        ID_TO_INDEX.put(R.id.toolbar, 1);
        ID_TO_INDEX.put(R.id.ivMain, 2);
    }

    /**
     * invalidateAll() is never called here, so mDirtyFlags starts at 0 and hasPendingBindings() returns false until something
     * calls invalidateAll().
     */
    public ActivityImageViewZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TouchImageView touchImageView, Toolbar toolbar) {
        super(bindingComponent, root, touchImageView, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole binding as stale; requestRebind then schedules
                // executeBindings, which clears it.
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
        // reset all dirty flags
        synchronized(this) {
            // There are no variables or children, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without storing the value.
        return true;
    }
}
