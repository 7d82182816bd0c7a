/*
 * Holds the views of a detail row through the superclass fields and takes them ready-made in the
 * constructor instead of looking them up. The constructor forwards ten views untouched. The
 * remaining state is one dirty word under the instance monitor that invalidateAll sets to 1,
 * executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class SimilarElementShopViewBindingImpl extends SimilarElementShopViewBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at the Java default 0 because this constructor does not call invalidateAll, so
     * hasPendingBindings returns false until something invalidates the binding.
     */
    public long mDirtyFlags;

    static {
        // Thirteen view ids, one slot each from 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prodCl, 1);
        sViewsWithIds.put(R.id.prodImg, 2);
        sViewsWithIds.put(R.id.prodName, 3);
        sViewsWithIds.put(R.id.ratingCl, 4);
        sViewsWithIds.put(R.id.starImg, 5);
        sViewsWithIds.put(R.id.ratingTv, 6);
        sViewsWithIds.put(R.id.totalRatingTv, 7);
        sViewsWithIds.put(R.id.amountCl, 8);
        sViewsWithIds.put(R.id.amountTv, 9);
        sViewsWithIds.put(R.id.actualTv, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
        sViewsWithIds.put(R.id.discountTV, 12);
        sViewsWithIds.put(R.id.prdsImg, 13);
    }

    /**
     * The ten views go to the base unchanged and in the given order. actualTV and actualTv are two
     * separate TextView parameters, so swapping them compiles but binds the wrong view.
     */
    public SimilarElementShopViewBindingImpl(DataBindingComponent bindingComponent, View root, TextView actualTV, TextView actualTv, TextView amountTv, AppCompatImageView discData, RelativeLayout discountTV, TextView discountTv, RelativeLayout prdsImg, TextView prodName, TextView ratingTv, View viewLine) {
        // Positions, not names, decide the target: discData lands in imageIcon, discountTV (a
        // RelativeLayout) in layoutFirst, and ratingTv in textSixth.
        super(bindingComponent, root, actualTV, actualTv, amountTv, discData, discountTV, discountTv, prdsImg, prodName, ratingTv, viewLine);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // Reached only when the flag is 0; both returns happen inside the synchronized block.
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invoked after leaving the synchronized block, so the monitor is not held during the
        // request.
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
