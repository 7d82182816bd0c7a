package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R.ViewIds;

import p4.b_2;

public final class ProductCardBinding22 extends DetailRowBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Thirteen view ids, one slot each from 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.prodCl, 1);
        sViewsWithIds.put(ViewIds.prodImg, 2);
        sViewsWithIds.put(ViewIds.prodName, 3);
        sViewsWithIds.put(ViewIds.ratingCl, 4);
        sViewsWithIds.put(ViewIds.starImg, 5);
        sViewsWithIds.put(ViewIds.ratingTv, 6);
        sViewsWithIds.put(ViewIds.totalRatingTv, 7);
        sViewsWithIds.put(ViewIds.amountCl, 8);
        sViewsWithIds.put(ViewIds.amountTv, 9);
        sViewsWithIds.put(ViewIds.actualTv, 10);
        sViewsWithIds.put(ViewIds.viewLine, 11);
        sViewsWithIds.put(ViewIds.discountTV, 12);
        sViewsWithIds.put(ViewIds.prdsImg, 13);
    }

    /**
     * The ten views go to the base unchanged and in the given order. actualTV and actualTv are two
     * separate TextView parameters, so swapping them compiles but binds the wrong view.
     */
    public ProductCardBinding22(b_2 bindingComponent, View root, TextView actualTV, TextView actualTv, TextView amountTv, AppCompatImageView discData, RelativeLayout discountTV, TextView discountTv, RelativeLayout prdsImg, TextView prodName, TextView ratingTv, View viewLine) {
        super(bindingComponent, root, actualTV, actualTv, amountTv, discData, discountTV, discountTv, prdsImg, prodName, ratingTv, viewLine);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        S();
    }
}
