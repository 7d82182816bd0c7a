package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The constructor only forwards its arguments. No tags are cleared and invalidateAll() is not called, so the
 * binding starts clean.
 */
public final class ProductCartBinding extends GenericBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * This starts at 0 with no initializer. hasPendingBindings() stays false until invalidateAll() sets it to 1.
     */
    public long mDirtyFlags;

    public ProductCartBinding(View root, int localFieldCount, Object rawMetadata) {
        super(root, localFieldCount, rawMetadata);
    }

    // Resets the dirty flags; there is nothing else to bind.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // True while any dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 8 with no gaps, so a new id would take 9.
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivDismiss, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.linearLayout7, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTitle, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvSimilarProducts, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pdpAddCartLl, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pdpGoToCartBt, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.goToCartTv, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.lottieAnim, 8);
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
