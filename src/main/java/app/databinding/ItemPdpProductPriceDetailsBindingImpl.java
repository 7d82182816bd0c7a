/*
 * Finds the price details views in an inflated tree and hands them to the base fields. A 43-entry
 * id map sizes the lookup, and slot 0 is read as the CardView root. One long flag tracks pending
 * work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. There are no variables or observed fields, so nothing outside
 * invalidateAll marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpProductPriceDetailsBindingImpl extends ItemPdpProductPriceDetailsBinding  {

    /**
     * The ids take slots 1 to 43. Slots 20, 25, 36, 39 and 41 are mapped, but none of the casts in
     * the constructor reads them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEng, 1);
        sViewsWithIds.put(R.id.shimmerTv, 2);
        sViewsWithIds.put(R.id.cvIntroOffer, 3);
        sViewsWithIds.put(R.id.tvIntroOffer, 4);
        sViewsWithIds.put(R.id.clPricing, 5);
        sViewsWithIds.put(R.id.currencyTv, 6);
        sViewsWithIds.put(R.id.priceTv, 7);
        sViewsWithIds.put(R.id.baseDiscountTv, 8);
        sViewsWithIds.put(R.id.baseDiscountTvLoader, 9);
        sViewsWithIds.put(R.id.basePlusIv, 10);
        sViewsWithIds.put(R.id.coinDiscountTv, 11);
        sViewsWithIds.put(R.id.coinDiscountTvLoader, 12);
        sViewsWithIds.put(R.id.coinDiscountIv, 13);
        sViewsWithIds.put(R.id.ivInfo, 14);
        sViewsWithIds.put(R.id.mainLlLoader, 15);
        sViewsWithIds.put(R.id.tvPricePerUnit, 16);
        sViewsWithIds.put(R.id.tvMRPUnitText, 17);
        sViewsWithIds.put(R.id.strikedUnitTv, 18);
        sViewsWithIds.put(R.id.tvMRPText, 19);
        sViewsWithIds.put(R.id.invisibleBaseline, 20);
        sViewsWithIds.put(R.id.strikedTv, 21);
        sViewsWithIds.put(R.id.tvIncOfTax, 22);
        sViewsWithIds.put(R.id.tvIncOfTaxNew, 23);
        sViewsWithIds.put(R.id.clOfferApplicable, 24);
        sViewsWithIds.put(R.id.imageView23, 25);
        sViewsWithIds.put(R.id.offerApplicable, 26);
        sViewsWithIds.put(R.id.llHindi, 27);
        sViewsWithIds.put(R.id.clSmall, 28);
        sViewsWithIds.put(R.id.shimmerTvSmall, 29);
        sViewsWithIds.put(R.id.tvIntroOfferSmall, 30);
        sViewsWithIds.put(R.id.clLarge, 31);
        sViewsWithIds.put(R.id.shimmerTvHindi, 32);
        sViewsWithIds.put(R.id.tvIntroOfferHindi, 33);
        sViewsWithIds.put(R.id.clHindiPricing, 34);
        sViewsWithIds.put(R.id.baseDiscountTvHindi, 35);
        sViewsWithIds.put(R.id.baseDiscountTvHindiExtra, 36);
        sViewsWithIds.put(R.id.currencyTvHindi, 37);
        sViewsWithIds.put(R.id.priceTvHindi, 38);
        sViewsWithIds.put(R.id.clLayout, 39);
        sViewsWithIds.put(R.id.tvPricePerUnitHindi, 40);
        sViewsWithIds.put(R.id.tvMRPTextHindi, 41);
        sViewsWithIds.put(R.id.strikedTvHindi, 42);
        sViewsWithIds.put(R.id.tvIncOfTaxHindi, 43);
    }
    /**
     * Any nonzero value means a rebind is pending. -1 holds until the constructor's invalidateAll
     * sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemPdpProductPriceDetailsBindingImpl(View root) {
        // There are 44 slots: the root at 0 and one for each of the 43 mapped ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 44, null, sViewsWithIds));
    }

    // Views are taken from the mapped array by the indices registered in sViewsWithIds.
    private ItemPdpProductPriceDetailsBindingImpl(View root, Object[] bindings) {
        // The slots are read in the base constructor's sorted parameter order, so the indices jump
        // around: baseDiscountTv comes from 8, baseDiscountTvHindi from 35 and
        // baseDiscountTvLoader from 9. 38 of the 43 mapped slots reach a field.
        super(null, root, (TextView) bindings[8], (TextView) bindings[35], (LoaderTextView) bindings[9],
                (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[31],
                (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[28],
                (AppCompatImageView) bindings[13], (TextView) bindings[11], (LoaderTextView) bindings[12],
                (TextView) bindings[6], (TextView) bindings[37], (CardView) bindings[3], (ImageView) bindings[14],
                (LinearLayout) bindings[1], (ConstraintLayout) bindings[27], (LinearLayout) bindings[15],
                (TextView) bindings[26], (TextView) bindings[7], (TextView) bindings[38],
                (ShimmerFrameLayout) bindings[2], (ShimmerFrameLayout) bindings[32], (ShimmerFrameLayout) bindings[29],
                (TextView) bindings[21], (TextView) bindings[42], (TextView) bindings[18], (TextView) bindings[22],
                (TextView) bindings[43], (TextView) bindings[23], (TextView) bindings[4], (TextView) bindings[33],
                (TextView) bindings[30], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[16],
                (TextView) bindings[40]);

        ((CardView) bindings[0]).setTag(null);

        // Tags the root with this binding, so ViewDataBinding lookups on that view return this
        // instance.
        setRootTag(root);
        // Runs last, once every field and the root tag are set, so the requested rebind sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // hasPendingBindings only tests for nonzero, so 1 and -1 mean the same thing
                // there.
                mDirtyFlags = 1L;
        }
        // This is outside the synchronized block, so the lock is released before the base class
        // schedules the rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Without volatile or a lock, a write to a long need not be atomic. Reading under the
            // same lock as the writers keeps this 64-bit value whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is cleared under the lock, so hasPendingBindings returns false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and every id is reported as accepted.
        return true;
    }
}
