/*
 * Holds one pending-rebind flag for a bullet-and-text item layout and a static map from its three
 * view ids to binding slots. The constructor hands its views to the base untouched. invalidateAll
 * sets the flag under a lock and then requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemManufacturingDetailItemNewBindingImpl extends ItemManufacturingDetailItemNewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: bullet 1, title 2, body 3.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBullet, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTitle, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvBody, 3);
    }
    /**
     * Zero after construction, because the constructor never calls invalidateAll.
     * hasPendingBindings stays false until it does.
     */
    public long mDirtyFlags;
    public ItemManufacturingDetailItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              ImageView ivBullet,
                              TextView tvBody,
                              TextView tvTitle
                              ) {
        // The parameters run ivBullet, tvBody, tvTitle, which is not slot order. Both text
        // parameters are TextView, so a swap compiles unnoticed.
        super(bindingComponent, root, ivBullet, tvBody, tvTitle);

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The nonzero test runs inside the lock. Only the fallback return false sits outside,
        // after the monitor is released.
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
            // Any nonzero value makes hasPendingBindings() return true.
            mDirtyFlags = 0x1L;
        }
        // Called once the lock is released, so this object's monitor is not held during the rebind
        // request.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and ignores the value.
        return true;
    }
}
