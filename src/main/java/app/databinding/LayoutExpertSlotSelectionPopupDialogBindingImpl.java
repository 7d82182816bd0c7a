/*
 * Pairs a static map from ten view ids to indexes with a pending-rebind flag. invalidateAll() sets
 * mDirtyFlags to 1 and requests a rebind, and hasPendingBindings() returns whether it is nonzero.
 * executeBindings() resets it to 0 without changing any of the six views the base holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Adds dirty-flag handling over LayoutExpertSlotSelectionPopupDialogBinding. Its views arrive as arguments rather than through
 * VIEW_INDEXES.
 */
public final class LayoutExpertSlotSelectionPopupDialogBindingImpl extends LayoutExpertSlotSelectionPopupDialogBinding  {

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        // Indexes 1 to 10 follow the order listed, and no id maps to 0.
        VIEW_INDEXES.put(R.id.ivExpertBottomPopupDissmiss, 1);
        VIEW_INDEXES.put(R.id.cardView4, 2);
        VIEW_INDEXES.put(R.id.tvPopupHeading, 3);
        VIEW_INDEXES.put(R.id.vSeperator, 4);
        VIEW_INDEXES.put(R.id.clDateSlots, 5);
        VIEW_INDEXES.put(R.id.tvDateSlotHeading, 6);
        VIEW_INDEXES.put(R.id.rvDateSlots, 7);
        VIEW_INDEXES.put(R.id.tvTimeSlotHeading, 8);
        VIEW_INDEXES.put(R.id.rvTimeSlots, 9);
        VIEW_INDEXES.put(R.id.ctaConfirmExpertSlot, 10);
    }

    /**
     * Defaults to 0, so hasPendingBindings() is false until invalidateAll() runs. Access it only under synchronized(this).
     */
    public long mDirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {

            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Requested outside the lock, after the flag is already 1, so the rebind pass finds a
        // binding pending.
        requestRebind();
    }

    public LayoutExpertSlotSelectionPopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView tvHeading, ImageView tvSubHeading, RecyclerView rvOptions, RecyclerView rvSubOptions, TextView tvSubSubHeading, View viewEnd) {
        // Forwards by position: tvHeading to titleText, tvSubHeading (an ImageView) to imageView,
        // rvOptions and rvSubOptions to firstList and secondList, tvSubSubHeading to moreText, and
        // viewEnd to divider.
        super(bindingComponent, root, tvHeading, tvSubHeading, rvOptions, rvSubOptions, tvSubSubHeading, viewEnd);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, and nothing is kept.
        return true;
    }
}
