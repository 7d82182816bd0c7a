/*
 * Binds the views of an introductory offer price card. The public constructor lets
 * ViewDataBinding.mapBindings collect views by id from the inflated root into a 20-slot array. The
 * private constructor casts each slot to its type, passes the views to ItemPdpIntroOfferV1Binding,
 * attaches the binding to the root and marks it dirty. One flag, guarded by a lock on the
 * instance, records pending work, and executeBindings() resets it without changing any view.
 * Variables and field changes are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpIntroOfferV1BindingImpl extends ItemPdpIntroOfferV1Binding {

    // View id -> index in the mapped bindings array
    public static final SparseIntArray idToIndexMap = new SparseIntArray();

    /**
     * -1 counts as dirty; the constructor's invalidateAll() call replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Uses slots 1 to 19, because mapBindings places the root in slot 0.
        idToIndexMap.put(R.id.shimmerTv1, 1);
        idToIndexMap.put(R.id.cvIntroOffer, 2);
        idToIndexMap.put(R.id.tvIntroOffer, 3);
        idToIndexMap.put(R.id.llPriceInfo, 4);
        idToIndexMap.put(R.id.tvMRPText, 5);
        idToIndexMap.put(R.id.strikedTv, 6);
        idToIndexMap.put(R.id.currencyTv, 7);
        idToIndexMap.put(R.id.priceTv, 8);
        idToIndexMap.put(R.id.baseDiscountTv, 9);
        idToIndexMap.put(R.id.baseDiscountTvLoader, 10);
        idToIndexMap.put(R.id.basePlusIv, 11);
        idToIndexMap.put(R.id.coinDiscountTv, 12);
        idToIndexMap.put(R.id.coinDiscountIv, 13);
        idToIndexMap.put(R.id.coinDiscountTvLoader, 14);
        idToIndexMap.put(R.id.mainLlLoader, 15);
        idToIndexMap.put(R.id.tvIncOfTax, 16);
        idToIndexMap.put(R.id.clOfferApplicable, 17);
        idToIndexMap.put(R.id.imageView23, 18);
        idToIndexMap.put(R.id.offerApplicable, 19);
    }

    public ItemPdpIntroOfferV1BindingImpl(View root) {
        // Asks for 20 slots: the root plus nineteen mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, idToIndexMap));
    }

    private ItemPdpIntroOfferV1BindingImpl(View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so the slot numbers jump around. The root at
        // slot 0 and cvIntroOffer at slot 2 are both CardViews.
        super(null, root, (TextView) bindings[9], (LoaderTextView) bindings[10], (AppCompatImageView) bindings[11],
                (ConstraintLayout) bindings[17], (AppCompatImageView) bindings[13], (TextView) bindings[12],
                (LoaderTextView) bindings[14], (TextView) bindings[7], (CardView) bindings[2],
                (LinearLayout) bindings[15], (TextView) bindings[19], (TextView) bindings[8],
                (ShimmerFrameLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[16],
                (TextView) bindings[3], (TextView) bindings[5]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll() is the last step, after setRootTag(root).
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
            // The test is inverted: only 0 returns false, so both -1 and 1 report pending work.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Scheduled after the lock is released, and the pass that follows runs executeBindings().
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always declines to request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and discards the value.
        return true;
    }
}
