/*
 * The constructor passes the button, container and list straight to the base. hasPendingBindings()
 * answers true from an invalidateAll() call until the next executeBindings(), which clears the
 * flag without setting any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding with three mapped views and no includes. Reset, rebind and pending checks touch only
 * mDirtyFlags.
 */
public final class BottomSheetFeaturedTagBindingImpl extends BottomSheetFeaturedTagBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvInterestTag, 1);
        VIEW_IDS.put(R.id.rlUpdateButton, 2);
        VIEW_IDS.put(R.id.btUpdate, 3);
    }

    /**
     * It has no initializer and the constructor never calls invalidateAll(), so a new binding
     * starts at 0 and reports nothing pending.
     */
    public long mDirtyFlags;

    /**
     * The parameters follow neither the map's slot order nor its insertion order: btUpdate is slot
     * 3 but comes first.
     */
    public BottomSheetFeaturedTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Button btUpdate, RelativeLayout rlUpdateButton, RecyclerView rvInterestTag) {
        super(bindingComponent, root, btUpdate, rlUpdateButton, rvInterestTag);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() report pending work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change returns false, so no field change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // It returns true for any id and value, and it stores nothing.
        return true;
    }
}
