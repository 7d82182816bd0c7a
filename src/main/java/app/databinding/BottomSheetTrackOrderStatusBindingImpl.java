/*
 * Pairs the six-view binding with a one-flag rebind tracker: invalidateAll() sets mDirtyFlags to 1
 * and requests a rebind, hasPendingBindings() reports it, and executeBindings() clears it with no
 * view writes. The static table maps seven ids to slots 1 to 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class BottomSheetTrackOrderStatusBindingImpl extends BottomSheetTrackOrderStatusBinding {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.ivDissmiss, 1);
        VIEW_INDICES.put(R.id.linearLayout7, 2);
        VIEW_INDICES.put(R.id.tvTitle, 3);
        VIEW_INDICES.put(R.id.tvSubTitle, 4);
        VIEW_INDICES.put(R.id.tvTitleRight, 5);
        VIEW_INDICES.put(R.id.tvSubTitleRight, 6);
        VIEW_INDICES.put(R.id.rvPopupList, 7);
    }

    /**
     * 0 after construction, since the constructor does not call invalidateAll().
     */
    public long mDirtyFlags;

    /**
     * The views are forwarded unchanged, in this order, to BottomSheetTrackOrderStatusBinding. This order differs
     * from the VIEW_INDICES order.
     */
    public BottomSheetTrackOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root1, ImageView ivDissmiss,
        RecyclerView rvPopupList, TextView tvSubTitle, TextView tvSubTitleRight,
        TextView tvTitle, TextView tvTitleRight) {
        // Resulting fields: ivDissmiss and rvPopupList become summaryImage and summaryList,
        // tvSubTitle becomes summaryTitle, tvSubTitleRight summarySubtitle, tvTitle summaryLabel
        // and tvTitleRight summaryFooter.
        super(bindingComponent, root1, ivDissmiss, rvPopupList, tvSubTitle, tvSubTitleRight,
            tvTitle, tvTitleRight);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both branches return inside the lock, so the read and the answer come under one monitor.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested only after the lock is released.
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while keeping nothing.
        return true;
    }
}
