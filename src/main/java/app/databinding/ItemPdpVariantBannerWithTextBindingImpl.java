/*
 * Builds a variant banner item binding from an inflated root and tracks whether it needs a rebind.
 * The public constructor has mapBindings collect the views for the ids in viewIdIndex into a
 * 9-slot array. The private constructor casts the slots into the superclass fields, tags the root
 * and calls invalidateAll(). After that, the dirty flag moves between 1, set by invalidateAll(),
 * and 0, cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpVariantBannerWithTextBindingImpl extends ItemPdpVariantBannerWithTextBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll() narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.clOuter, 1);
        viewIdIndex.put(R.id.cvMain, 2);
        viewIdIndex.put(R.id.clMain, 3);
        viewIdIndex.put(R.id.ivProd, 4);
        viewIdIndex.put(R.id.tvColor, 5);
        viewIdIndex.put(R.id.tvPrice, 6);
        viewIdIndex.put(R.id.tvStrikedPrice, 7);
        viewIdIndex.put(R.id.tvItemsLeft, 8);
    }

    public ItemPdpVariantBannerWithTextBindingImpl(View rootView) {
        // Nine slots: the root plus the eight ids above.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 9, null, viewIdIndex));
    }

    // views holds the layout's views by their index in viewIdIndex; index 0 is the root
    private ItemPdpVariantBannerWithTextBindingImpl(View rootView, Object[] views) {
        // Slots are not taken in parameter order: clMain comes from 3, clOuter from 1, tvItemsLeft
        // from 8 and tvPrice from 6. These indexes must stay in step with viewIdIndex.
        super(null, rootView, (ConstraintLayout) views[3], (ConstraintLayout) views[1], (CardView) views[2],
                (AppCompatImageView) views[4], (TextView) views[5], (TextView) views[8], (TextView) views[6],
                (TextView) views[7]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Records this binding in the root's tag so it can be found from the view again.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // hasPendingBindings() reads the flag under the same lock that executeBindings() and invalidateAll() write it with.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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
