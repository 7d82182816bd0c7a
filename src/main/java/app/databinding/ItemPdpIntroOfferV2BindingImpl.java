/*
 * Holds the views of a version-two introductory offer price card. The views arrive ready-made
 * through the constructor rather than being looked up by id. A table of twenty view ids is built
 * once when the class loads. One dirty flag, read and written only under a lock on the instance,
 * records whether a rebind is pending. invalidateAll() raises the flag and asks ViewDataBinding to
 * schedule a rebind, and the later executeBindings() resets it without updating any view.
 * Variables and observable field changes are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemPdpIntroOfferV2BindingImpl extends ItemPdpIntroOfferV2Binding   {

    /**
     * Twenty ids map to slots 1 to 20, leaving slot 0 for a root.
     */
    public static final  SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a refresh is pending. Only invalidateAll() sets it and only executeBindings() clears it.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.shimmerTv, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvIntroOffer, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvIntroOffer, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llPriceInfo, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvMRPText, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.strikedTv, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.currencyTv, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.priceTv, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.baseDiscountTv, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.baseDiscountTvLoader, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.basePlusIv, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.coinDiscountTv, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.coinDiscountIv, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.coinDiscountTvLoader, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mainLlLoader, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPricePerUnit, 16);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvIncOfTax, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clOfferApplicable, 18);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.imageView23, 19);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.offerApplicable, 20);
    }


    /**
     * Seventeen views are passed through unchanged and in the same order. The parent assigns them
     * by position, so two views of the same type swapped here would still compile.
     */
    public ItemPdpIntroOfferV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.TextView strikedTv, com.elyeproj.loaderviewlibrary.LoaderTextView coinDiscountTvLoader, androidx.appcompat.widget.AppCompatImageView coinDiscountIv, androidx.constraintlayout.widget.ConstraintLayout clOfferApplicable, androidx.appcompat.widget.AppCompatImageView basePlusIv, android.widget.TextView coinDiscountTv, com.elyeproj.loaderviewlibrary.LoaderTextView baseDiscountTvLoader, android.widget.TextView tvIntroOffer, androidx.cardview.widget.CardView cvIntroOffer, android.widget.LinearLayout mainLlLoader, android.widget.TextView shimmerTv, android.widget.TextView currencyTv, com.facebook.shimmer.ShimmerFrameLayout llPriceInfo, android.widget.TextView tvPricePerUnit, android.widget.TextView tvIncOfTax, android.widget.TextView baseDiscountTv, android.widget.TextView priceTv) {
        // The constructor never calls invalidateAll(), so mDirtyFlags stays 0 and a new instance
        // reports nothing pending.
        super(bindingComponent, root,strikedTv,coinDiscountTvLoader,coinDiscountIv,clOfferApplicable,basePlusIv,coinDiscountTv,baseDiscountTvLoader,tvIntroOffer,cvIntroOffer,mainLlLoader,shimmerTv,currencyTv,llPriceInfo,tvPricePerUnit,tvIncOfTax,baseDiscountTv,priceTv);
    }


    @Override
    public final void invalidateAll() {
        // The flag is set while holding the lock. requestRebind() is called after the lock is released, so it
        // never runs while this object is held.
        synchronized(this) {
                // Any nonzero value means pending, and 1 is the only value written here.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This read uses the same lock as the writes in invalidateAll() and executeBindings(), so a flag set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag is 0.
        return false;
    }



    @Override
    public final void executeBindings() {
        // After this, hasPendingBindings() returns false until invalidateAll() is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false and a field change never
        // requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId and discards the value, because nothing here stores variables.
        return true;
    }
}
