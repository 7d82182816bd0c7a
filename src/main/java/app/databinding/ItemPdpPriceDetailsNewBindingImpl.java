/*
 * Binds no expressions and only tracks whether a rebind is pending. invalidateAll sets mDirtyFlags
 * to 1 and asks the framework for a rebind, the framework later calls executeBindings, which
 * resets it to 0, and hasPendingBindings reports whether the value is non-zero in between. All
 * three methods touch mDirtyFlags inside synchronized(this). The constructor forwards every view
 * unchanged to ItemPdpPriceDetailsNewBinding, and the static sViewsWithIds table maps layout view
 * ids to indexes 1 through 91.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

public final class ItemPdpPriceDetailsNewBindingImpl extends ItemPdpPriceDetailsNewBinding {
    /**
     * Filled once in the static block below; final fixes only the reference, so the table's
     * contents could still be changed through this public field.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0 means nothing pending and the shown code writes only 0 and 1; the methods here read and
     * write it only under this instance's lock, since Java does not make unsynchronized long
     * access atomic.
     */
    public long mDirtyFlags;

    static {
        // Indexes run consecutively from 1 to 91 in put order, with no gaps or repeats.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEng, 1);
        sViewsWithIds.put(R.id.shimmerTv, 2);
        sViewsWithIds.put(R.id.cvIntroOffer, 3);
        sViewsWithIds.put(R.id.tvIntroOffer, 4);
        sViewsWithIds.put(R.id.shimmerTvForTimer, 5);
        sViewsWithIds.put(R.id.cvTimer, 6);
        sViewsWithIds.put(R.id.tvTimer, 7);
        // ivTimerHeading and timerCl, like ivInfo, mainLlLoader, tvTimerHindi,
        // ivTimerHeadingHindi, timerClHindi and baseDiscountTvHindiExtra further down, have
        // indexes but no field in the binding; the remaining 83 ids, 91 minus these 8, each match
        // one field.
        sViewsWithIds.put(R.id.ivTimerHeading, 8);
        sViewsWithIds.put(R.id.timerCl, 9);
        sViewsWithIds.put(R.id.dayCl, 10);
        sViewsWithIds.put(R.id.dayTv1, 11);
        sViewsWithIds.put(R.id.dayTv2, 12);
        sViewsWithIds.put(R.id.dayText, 13);
        sViewsWithIds.put(R.id.dotTv1, 14);
        sViewsWithIds.put(R.id.hourCl, 15);
        sViewsWithIds.put(R.id.hourTv1, 16);
        sViewsWithIds.put(R.id.hourTv2, 17);
        sViewsWithIds.put(R.id.hourText, 18);
        sViewsWithIds.put(R.id.dotTv2, 19);
        sViewsWithIds.put(R.id.minCl, 20);
        sViewsWithIds.put(R.id.minTv1, 21);
        sViewsWithIds.put(R.id.minTv2, 22);
        sViewsWithIds.put(R.id.minText, 23);
        sViewsWithIds.put(R.id.dotTv3, 24);
        sViewsWithIds.put(R.id.secCl, 25);
        sViewsWithIds.put(R.id.secTv1, 26);
        sViewsWithIds.put(R.id.secTv2, 27);
        sViewsWithIds.put(R.id.secText, 28);
        sViewsWithIds.put(R.id.clPricing, 29);
        sViewsWithIds.put(R.id.currencyTv, 30);
        sViewsWithIds.put(R.id.priceTv, 31);
        sViewsWithIds.put(R.id.baseDiscountTv, 32);
        sViewsWithIds.put(R.id.baseDiscountTvLoader, 33);
        sViewsWithIds.put(R.id.basePlusIv, 34);
        sViewsWithIds.put(R.id.coinDiscountTv, 35);
        sViewsWithIds.put(R.id.coinDiscountTvLoader, 36);
        sViewsWithIds.put(R.id.coinDiscountIv, 37);
        sViewsWithIds.put(R.id.ivInfo, 38);
        sViewsWithIds.put(R.id.mainLlLoader, 39);
        sViewsWithIds.put(R.id.clPriceSection, 40);
        sViewsWithIds.put(R.id.tvPricePerUnit, 41);
        sViewsWithIds.put(R.id.tvMRPUnitText, 42);
        sViewsWithIds.put(R.id.strikedUnitTv, 43);
        sViewsWithIds.put(R.id.tvMRPText, 44);
        sViewsWithIds.put(R.id.strikedTv, 45);
        sViewsWithIds.put(R.id.tvIncOfTax, 46);
        sViewsWithIds.put(R.id.tvIncOfTaxNew, 47);
        sViewsWithIds.put(R.id.clOfferApplicable, 48);
        sViewsWithIds.put(R.id.imageView23, 49);
        sViewsWithIds.put(R.id.offerApplicable, 50);
        sViewsWithIds.put(R.id.llHindi, 51);
        sViewsWithIds.put(R.id.clSmall, 52);
        sViewsWithIds.put(R.id.shimmerTvSmall, 53);
        sViewsWithIds.put(R.id.tvIntroOfferSmall, 54);
        sViewsWithIds.put(R.id.clLarge, 55);
        sViewsWithIds.put(R.id.shimmerTvHindi, 56);
        sViewsWithIds.put(R.id.tvIntroOfferHindi, 57);
        sViewsWithIds.put(R.id.shimmerTvForTimerHindi, 58);
        sViewsWithIds.put(R.id.cvTimerHindi, 59);
        sViewsWithIds.put(R.id.tvTimerHindi, 60);
        sViewsWithIds.put(R.id.ivTimerHeadingHindi, 61);
        sViewsWithIds.put(R.id.timerClHindi, 62);
        sViewsWithIds.put(R.id.dayClHindi, 63);
        sViewsWithIds.put(R.id.dayTv1Hindi, 64);
        sViewsWithIds.put(R.id.dayTv2Hindi, 65);
        sViewsWithIds.put(R.id.dayTextHindi, 66);
        sViewsWithIds.put(R.id.dotTv1Hindi, 67);
        sViewsWithIds.put(R.id.hourClHindi, 68);
        sViewsWithIds.put(R.id.hourTv1Hindi, 69);
        sViewsWithIds.put(R.id.hourTv2Hindi, 70);
        sViewsWithIds.put(R.id.hourTextHindi, 71);
        sViewsWithIds.put(R.id.dotTv2Hindi, 72);
        sViewsWithIds.put(R.id.minClHindi, 73);
        sViewsWithIds.put(R.id.minTv1Hindi, 74);
        sViewsWithIds.put(R.id.minTv2Hindi, 75);
        sViewsWithIds.put(R.id.minTextHindi, 76);
        sViewsWithIds.put(R.id.dotTv3Hindi, 77);
        sViewsWithIds.put(R.id.secClHindi, 78);
        sViewsWithIds.put(R.id.secTv1Hindi, 79);
        sViewsWithIds.put(R.id.secTv2Hindi, 80);
        sViewsWithIds.put(R.id.secTextHindi, 81);
        sViewsWithIds.put(R.id.clHindiPricing, 82);
        sViewsWithIds.put(R.id.baseDiscountTvHindi, 83);
        // Index 84 falls between baseDiscountTvHindi at 83 and currencyTvHindi at 85 and belongs
        // to a view the binding keeps no field for.
        sViewsWithIds.put(R.id.baseDiscountTvHindiExtra, 84);
        sViewsWithIds.put(R.id.currencyTvHindi, 85);
        sViewsWithIds.put(R.id.priceTvHindi, 86);
        sViewsWithIds.put(R.id.clLayout, 87);
        sViewsWithIds.put(R.id.tvPricePerUnitHindi, 88);
        sViewsWithIds.put(R.id.tvMRPTextHindi, 89);
        sViewsWithIds.put(R.id.strikedTvHindi, 90);
        sViewsWithIds.put(R.id.tvIncOfTaxHindi, 91);
    }

    /**
     * Clears every pending bit, so hasPendingBindings() then reports nothing left to bind.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value, such as the 1 left by invalidateAll, returns true from inside the
            // lock; once executeBindings has stored 0 the check falls through to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all pending bits with 1L rather than adding to them, then calls requestRebind(). The flag is
     * set first so requestRebind() sees it, and requestRebind() runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Takes the same 85 positional arguments as the superclass, the component, the root view and
     * 83 views, and adds no state; mDirtyFlags starts at 0, so a new binding reports no pending
     * bindings until invalidateAll runs.
     */
    public ItemPdpPriceDetailsNewBindingImpl(DataBindingComponent component, View element, TextView baseDiscountTv, TextView baseDiscountTvHindi, LoaderTextView baseDiscountTvLoader, AppCompatImageView basePlusIv, ConstraintLayout clHindiPricing, ConstraintLayout clLarge, ConstraintLayout clLayout, ConstraintLayout clOfferApplicable, ConstraintLayout clPriceSection, ConstraintLayout clPricing, AppCompatImageView coinDiscountIv, TextView coinDiscountTv, LoaderTextView coinDiscountTvLoader, TextView currencyTv, TextView currencyTvHindi, CardView cvIntroOffer, CardView cvTimer, CardView cvTimerHindi, ConstraintLayout dayCl, ConstraintLayout dayClHindi, AppCompatTextView dayText, AppCompatTextView dayTextHindi, AppCompatTextView dayTv1, AppCompatTextView dayTv1Hindi, AppCompatTextView dayTv2, AppCompatTextView dayTv2Hindi, AppCompatTextView dotTv1, AppCompatTextView dotTv1Hindi, AppCompatTextView dotTv2, AppCompatTextView dotTv2Hindi, AppCompatTextView dotTv3, AppCompatTextView dotTv3Hindi, ConstraintLayout hourCl, ConstraintLayout hourClHindi, AppCompatTextView hourText, AppCompatTextView hourTextHindi, AppCompatTextView hourTv1, AppCompatTextView hourTv1Hindi, AppCompatTextView hourTv2, AppCompatTextView hourTv2Hindi, ImageView imageView23, LinearLayout llEng, ConstraintLayout clSmall, LinearLayout llHindi, ConstraintLayout minCl, ConstraintLayout minClHindi, AppCompatTextView minText, AppCompatTextView minTextHindi, AppCompatTextView minTv1, AppCompatTextView minTv1Hindi, AppCompatTextView minTv2, AppCompatTextView minTv2Hindi, TextView offerApplicable, TextView priceTv, TextView priceTvHindi, ConstraintLayout secCl, ConstraintLayout secClHindi, AppCompatTextView secText, AppCompatTextView secTextHindi, AppCompatTextView secTv1, AppCompatTextView secTv1Hindi, AppCompatTextView secTv2, AppCompatTextView secTv2Hindi, ShimmerFrameLayout shimmerTv, ShimmerFrameLayout shimmerTvForTimer, ShimmerFrameLayout shimmerTvForTimerHindi, ShimmerFrameLayout shimmerTvHindi, ShimmerFrameLayout shimmerTvSmall, TextView strikedTv, TextView strikedTvHindi, TextView strikedUnitTv, TextView tvIncOfTax, TextView tvIncOfTaxHindi, TextView tvIncOfTaxNew, TextView tvIntroOffer, TextView tvIntroOfferHindi, TextView tvIntroOfferSmall, TextView tvMRPText, TextView tvMRPTextHindi, TextView tvMRPUnitText, TextView tvPricePerUnit, TextView tvPricePerUnitHindi, TextView tvTimer) {
        // Forwarded in identical order; since the base constructor assigns by position, both
        // argument lists must change together.
        super(component, element, baseDiscountTv, baseDiscountTvHindi, baseDiscountTvLoader, basePlusIv, clHindiPricing, clLarge, clLayout, clOfferApplicable, clPriceSection, clPricing, coinDiscountIv, coinDiscountTv, coinDiscountTvLoader, currencyTv, currencyTvHindi, cvIntroOffer, cvTimer, cvTimerHindi, dayCl, dayClHindi, dayText, dayTextHindi, dayTv1, dayTv1Hindi, dayTv2, dayTv2Hindi, dotTv1, dotTv1Hindi, dotTv2, dotTv2Hindi, dotTv3, dotTv3Hindi, hourCl, hourClHindi, hourText, hourTextHindi, hourTv1, hourTv1Hindi, hourTv2, hourTv2Hindi, imageView23, llEng, clSmall, llHindi, minCl, minClHindi, minText, minTextHindi, minTv1, minTv1Hindi, minTv2, minTv2Hindi, offerApplicable, priceTv, priceTvHindi, secCl, secClHindi, secText, secTextHindi, secTv1, secTv1Hindi, secTv2, secTv2Hindi, shimmerTv, shimmerTvForTimer, shimmerTvForTimerHindi, shimmerTvHindi, shimmerTvSmall, strikedTv, strikedTvHindi, strikedUnitTv, tvIncOfTax, tvIncOfTaxHindi, tvIncOfTaxNew, tvIntroOffer, tvIntroOfferHindi, tvIntroOfferSmall, tvMRPText, tvMRPTextHindi, tvMRPUnitText, tvPricePerUnit, tvPricePerUnitHindi, tvTimer);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, as the superclass passed 0 as the count, nothing can change in
        // a way that needs a rebind, so false is returned for any id.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value, null included, and stores nothing, so a caller's
        // setVariable never reports an unknown variable.
        return true;
    }
}
