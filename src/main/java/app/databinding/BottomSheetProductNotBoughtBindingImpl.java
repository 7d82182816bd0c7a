/*
 * Passes an image view and three text views to BottomSheetProductNotBoughtBinding and tracks a
 * single pending flag in mDirtyFlags. The flag starts at 0 because the constructor never calls
 * invalidateAll(). It then moves between 0x1 and 0 as invalidateAll() and executeBindings() run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Dialog binding with no included layouts, so executeBindings(), hasPendingBindings() and invalidateAll() touch only mDirtyFlags.
 */
public final class BottomSheetProductNotBoughtBindingImpl extends BottomSheetProductNotBoughtBinding  {

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Slot 0 is left out of the map; mapped slots run from 1 to 6.
        VIEW_ID_MAP.put(R.id.ivDissmiss, 1);
        VIEW_ID_MAP.put(R.id.linearLayout7, 2);
        VIEW_ID_MAP.put(R.id.imageView7, 3);
        VIEW_ID_MAP.put(R.id.tvHeading, 4);
        VIEW_ID_MAP.put(R.id.tvBody, 5);
        VIEW_ID_MAP.put(R.id.tvBorderRondedCTA, 6);
    }

    public long mDirtyFlags;

    /**
     * Arguments are mapped by position: ivDissmiss becomes iconImage, tvBorderRondedCTA becomes
     * titleText, tvBody becomes subtitleText and tvHeading becomes valueText. The CTA view, not
     * the heading, therefore lands in titleText.
     */
    public BottomSheetProductNotBoughtBindingImpl(DataBindingComponent bindingComponent, View rootView,
            ImageView ivDissmiss, TextView tvBorderRondedCTA, TextView tvBody, TextView tvHeading) {
        super(bindingComponent, rootView, ivDissmiss,
            tvBorderRondedCTA, tvBody, tvHeading);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses 0x1, not 0x4, as its only pending bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super constructor registers no observed fields, so nothing outside
        // this class can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
