/*
 * Backs an inner refund section row that has no data variables. Six view ids are mapped to indexes
 * when the class loads, and the constructor forwards its views to the base. A dirty flag under the
 * instance monitor tracks a pending rebind: invalidateAll() sets it and schedules a rebind, and
 * executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemRefundSectionInnerBindingImpl extends ItemRefundSectionInnerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvHeading, 2);
        sViewsWithIds.put(R.id.ivRedDot, 3);
        sViewsWithIds.put(R.id.ivNextIcon, 4);
        sViewsWithIds.put(R.id.cvStatus, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
    }

    /**
     * The views are forwarded in this order, so reordering them here changes which base slot each
     * view fills.
     */
    public ItemRefundSectionInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, CardView statusCard, ImageView iconImage, View redDot, TextView headingText, TextView statusText) {
        super(bindingComponent, root, rootLayout, statusCard, iconImage, redDot, headingText, statusText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Runs after the lock is dropped, so the rebind request never holds this binding's
        // monitor.
        requestRebind();
    }

    /**
     * mDirtyFlags starts at 0 here, unlike the other bindings in these files, so this returns
     * false until invalidateAll() has run.
     */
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
        synchronized(this) {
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
        return true;
    }
}
