/*
 * Gives this binding its rebind bookkeeping: one dirty-flag word that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under a lock on this object. The views
 * arrive directly through the constructor and go straight to the base class. sViewsWithIds maps
 * six view ids to slots 1 to 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemProfileTabMoreBindingImpl extends ItemProfileTabMoreBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvHeading, 2);
        sViewsWithIds.put(R.id.tvSubHeading, 3);
        sViewsWithIds.put(R.id.tvCoinsValue, 4);
        sViewsWithIds.put(R.id.tvNextIcon, 5);
        sViewsWithIds.put(R.id.viewSeparation, 6);
    }

    /**
     * Has no initializer, so it holds 0 unless invalidateAll has set it. This constructor does not
     * call invalidateAll itself.
     */
    public long mDirtyFlags;

    public ItemProfileTabMoreBindingImpl(View root_, View viewSeparation, ImageView ivIcon,
                             TextView tvNextIcon, TextView tvSubHeading, TextView tvCoinsValue,
                             ConstraintLayout clItemInDialogProfileSettings, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes all eight arguments through in the same order they were received.
        super(root_, viewSeparation, ivIcon, tvNextIcon, tvSubHeading, tvCoinsValue, clItemInDialogProfileSettings, bindingComponent);
    }

    // Resets the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }

    }

    // Reports whether any dirty flags are set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings return true.
            mDirtyFlags = 1;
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
