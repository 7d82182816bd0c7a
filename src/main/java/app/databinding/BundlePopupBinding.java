package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps only two views, view and constrainCl, out of the twelve mapped ids.
 */
public final class BundlePopupBinding extends ViewConstraintBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 follow layout order; constrainCl sits at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.ivDissmiss, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.constrainCl, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.linearLayout7, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.heading, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.divider, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.rvBundlePopup, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.savings1, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.cvAmount1, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.amountTv1, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.amountv1, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.strikePriceTv1, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.ViewIds.addToCartTv1, 12);
    }
    /**
     * Starts at 0. The constructor does not call O(), so M() stays false until O() sets bit 0x1.
     */
    public long mDirtyFlags;
    public BundlePopupBinding(p4.b_2 bindingComponent, View root,
                              View view,
                              ConstraintLayout constrainCl
                              ) {
        super(bindingComponent, root, view, constrainCl);

    }

    @Override
    public final void I() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized(this) {
            // M() tests only for nonzero, so the bit chosen does not change its result.
            mDirtyFlags = 0x1L;
        }
        S();
    }

}
