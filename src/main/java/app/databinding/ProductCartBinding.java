package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The constructor only forwards its arguments. No tags are cleared and O() is not called, so the
 * binding starts clean.
 */
public final class ProductCartBinding extends GenericBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * This starts at 0 with no initializer. M() stays false until O() sets it to 1.
     */
    public long mDirtyFlags;

    public ProductCartBinding(View root, int localFieldCount, Object rawMetadata) {
        super(root, localFieldCount, rawMetadata);
    }

    // Resets the dirty flags; there is nothing else to bind.
    @Override
    public final void I() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        S();
    }

    // True while any dirty flag is set.
    @Override
    public final boolean M() {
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
}
