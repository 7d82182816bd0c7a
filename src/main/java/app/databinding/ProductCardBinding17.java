/*
 * Wraps a view hierarchy for Android data binding, adding a static table that numbers 86 layout
 * ids from 1 to 86 and one long of dirty state. The views come in through the constructor and are
 * passed straight on to DetailContentBinding. invalidateAll() sets the state to 0x1 and asks for a
 * rebind, executeBindings() sets it back to 0, and hasPendingBindings() reports whether it is
 * nonzero. All three touch the state only inside synchronized (this). No binding variable is
 * stored and no field change causes work, so this state word is the only thing a rebind changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

/**
 * Declared final, and it holds no view references of its own; every view it receives is only
 * handed on to DetailContentBinding.
 */
public final class ProductCardBinding17 extends DetailContentBinding {

    /**
     * Filled once when the class loads, keyed by layout id with a literal number as the value.
     * SparseIntArray.get returns 0 for a missing key, and numbering starts at 1, so a lookup that
     * returns 0 means the id is not listed; for example, get(R.id.llSmartLiner) gives 1, while an
     * unlisted id gives 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The numbers are literals, not positions, so a new entry needs an unused number.
        // Repeating one, say a second 23, would give two ids the same index, and moving a line
        // changes nothing about the numbers.
        viewIdMap.put(R.id.llSmartLiner, 1);
        viewIdMap.put(R.id.llMainSmartLiner, 2);
        viewIdMap.put(R.id.tvSmartLinerTitle, 3);
        viewIdMap.put(R.id.tvSmartLinerSubTitle, 4);
        viewIdMap.put(R.id.mainCardView, 5);
        viewIdMap.put(R.id.rlMainProd, 6);
        viewIdMap.put(R.id.prodCl, 7);
        viewIdMap.put(R.id.prodImg, 8);
        viewIdMap.put(R.id.rlOldView, 9);
        viewIdMap.put(R.id.prodName, 10);
        viewIdMap.put(R.id.ratingCl, 11);
        viewIdMap.put(R.id.starImg, 12);
        viewIdMap.put(R.id.ratingTv, 13);
        viewIdMap.put(R.id.totalRatingTv, 14);
        viewIdMap.put(R.id.amountCl, 15);
        viewIdMap.put(R.id.amountTv, 16);
        viewIdMap.put(R.id.actualTv, 17);
        viewIdMap.put(R.id.discountTV, 18);
        viewIdMap.put(R.id.amountTvLoad, 19);
        viewIdMap.put(R.id.actualTvLoad, 20);
        viewIdMap.put(R.id.discountTVLoad, 21);
        viewIdMap.put(R.id.clNewView, 22);
        viewIdMap.put(R.id.prodNameNew, 23);
        viewIdMap.put(R.id.prodNewInfo, 24);
        viewIdMap.put(R.id.llVariantSizeInfo, 25);
        viewIdMap.put(R.id.ivVariants, 26);
        viewIdMap.put(R.id.tvVariants, 27);
        viewIdMap.put(R.id.viewLine, 28);
        viewIdMap.put(R.id.llSizes, 29);
        viewIdMap.put(R.id.ivSize, 30);
        viewIdMap.put(R.id.tvSize, 31);
        viewIdMap.put(R.id.llReviewInfo, 32);
        viewIdMap.put(R.id.custom_rating_bar, 33);
        viewIdMap.put(R.id.tvRating, 34);
        viewIdMap.put(R.id.llPriceInfo, 35);
        viewIdMap.put(R.id.amountTvNew, 36);
        viewIdMap.put(R.id.actualTvNew, 37);
        viewIdMap.put(R.id.amountTvNewLoad, 38);
        viewIdMap.put(R.id.actualTvNewLoad, 39);
        viewIdMap.put(R.id.viewLineAmount, 40);
        viewIdMap.put(R.id.discountTVNew, 41);
        viewIdMap.put(R.id.discountTVNewLoad, 42);
        viewIdMap.put(R.id.llDeliveryInfo, 43);
        viewIdMap.put(R.id.ivDelivery, 44);
        viewIdMap.put(R.id.tvGetDelivery, 45);
        viewIdMap.put(R.id.viewCustomLine, 46);
        viewIdMap.put(R.id.viewCustomVariant, 47);
        viewIdMap.put(R.id.viewCustomReview, 48);
        viewIdMap.put(R.id.rlCta, 49);
        viewIdMap.put(R.id.tvCta, 50);
        viewIdMap.put(R.id.lottieAnim, 51);
        // clBottomSheet (52) and lottieAnim (51) sit between the two mirrored blocks and have no
        // counterpart in either.
        viewIdMap.put(R.id.clBottomSheet, 52);
        // Entries 53 to 80 mirror entries 23 to 50 in the same order with an Sh suffix, offset by
        // exactly 30: prodNameNew is 23 and prodNameNewSh is 53, and tvCta is 50 and tvCtaSh is
        // 80. Keep that offset when either block changes.
        viewIdMap.put(R.id.prodNameNewSh, 53);
        viewIdMap.put(R.id.prodNewInfoSh, 54);
        viewIdMap.put(R.id.llVariantSizeInfoSh, 55);
        viewIdMap.put(R.id.ivVariantsSh, 56);
        viewIdMap.put(R.id.tvVariantsSh, 57);
        viewIdMap.put(R.id.viewLineSh, 58);
        viewIdMap.put(R.id.llSizesSh, 59);
        viewIdMap.put(R.id.ivSizeSh, 60);
        viewIdMap.put(R.id.tvSizeSh, 61);
        viewIdMap.put(R.id.llReviewInfoSh, 62);
        viewIdMap.put(R.id.custom_rating_barSh, 63);
        viewIdMap.put(R.id.tvRatingSh, 64);
        viewIdMap.put(R.id.llPriceInfoSh, 65);
        viewIdMap.put(R.id.amountTvNewSh, 66);
        viewIdMap.put(R.id.actualTvNewSh, 67);
        viewIdMap.put(R.id.amountTvNewLoadSH, 68);
        viewIdMap.put(R.id.actualTvNewLoadSh, 69);
        viewIdMap.put(R.id.viewLineAmountSh, 70);
        viewIdMap.put(R.id.discountTVNewSh, 71);
        viewIdMap.put(R.id.discountTVNewLoadSH, 72);
        viewIdMap.put(R.id.llDeliveryInfoSh, 73);
        viewIdMap.put(R.id.ivDeliverySh, 74);
        viewIdMap.put(R.id.tvGetDeliverySh, 75);
        viewIdMap.put(R.id.viewCustomLineSh, 76);
        viewIdMap.put(R.id.viewCustomVariantSh, 77);
        viewIdMap.put(R.id.viewCustomReviewSh, 78);
        viewIdMap.put(R.id.rlCtaSh, 79);
        viewIdMap.put(R.id.tvCtaSh, 80);
        // The last six entries, 81 to 86, follow the mirrored block and have no Sh counterpart.
        viewIdMap.put(R.id.clAddToCart, 81);
        viewIdMap.put(R.id.clAddToCartInner, 82);
        viewIdMap.put(R.id.tvAddToCart, 83);
        viewIdMap.put(R.id.prdsImg, 84);
        viewIdMap.put(R.id.shimmerTv, 85);
        viewIdMap.put(R.id.trendTv, 86);
    }

    /**
     * The constructor never sets this, so it starts at 0 and hasPendingBindings() reports false until invalidateAll() is first
     * called.
     */
    public long dirtyFlags;

    /**
     * Each argument is forwarded unchanged and in the same order. Many parameters share a type,
     * such as TextView, LoaderTextView, View or ConstraintLayout, so swapping two of them still
     * compiles but hands the wrong view to the superclass.
     */
    public ProductCardBinding17(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                TextView textView1, LoaderTextView loaderTextView1, TextView textView2, LoaderTextView loaderTextView2,
                                TextView textView3, TextView textView4, LoaderTextView loaderTextView3, TextView textView5,
                                LoaderTextView loaderTextView4, TextView textView6,
                                ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
                                CustomRatingBar customRatingBar, CustomRatingBar customRatingBarSh,
                                TextView textView7, LoaderTextView loaderTextView5, TextView textView8, LoaderTextView loaderTextView6,
                                TextView textView9,
                                AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3,
                                AppCompatImageView imageView4, AppCompatImageView imageView5,
                                LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
                                LinearLayout linearLayout4, LinearLayout linearLayout5,
                                ShimmerFrameLayout shimmerLayout1, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
                                LottieAnimationView lottieAnim, CardView mainCardView, AppCompatImageView imageView6,
                                RelativeLayout relativeLayout1, AppCompatImageView imageView7, RelativeLayout relativeLayout2,
                                TextView textView10, TextView textView11, TextView textView12, RelativeLayout relativeLayout3,
                                TextView textView13, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
                                RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, ShimmerFrameLayout shimmerLayout2,
                                TextView textView14, TextView textView15, TextView textView16, TextView textView17,
                                TextView textView18, TextView textView19, TextView textView20, TextView textView21,
                                TextView textView22, TextView textView23, TextView textView24, TextView textView25,
                                TextView textView26,
                                View childView1, View childView2, View childView3, View childView4, View childView5,
                                View childView6, View childView7, View childView8, View childView9, View childView10) {
        super(bindingComponent, root, textView1, loaderTextView1, textView2, loaderTextView2,
                textView3, textView4, loaderTextView3, textView5,
                loaderTextView4, textView6,
                constraintLayout1, constraintLayout2,
                customRatingBar, customRatingBarSh,
                textView7, loaderTextView5, textView8, loaderTextView6,
                textView9,
                imageView1, imageView2, imageView3,
                imageView4, imageView5,
                linearLayout1, linearLayout2, linearLayout3,
                linearLayout4, linearLayout5,
                shimmerLayout1, constraintLayout3, constraintLayout4,
                lottieAnim, mainCardView, imageView6,
                relativeLayout1, imageView7, relativeLayout2,
                textView10, textView11, textView12, relativeLayout3,
                textView13, constraintLayout5, constraintLayout6,
                relativeLayout4, relativeLayout5, shimmerLayout2,
                textView14, textView15, textView16, textView17,
                textView18, textView19, textView20, textView21,
                textView22, textView23, textView24, textView25,
                textView26,
                childView1, childView2, childView3, childView4, childView5,
                childView6, childView7, childView8, childView9, childView10);
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        // No value is pushed to any view here. After this runs, hasPendingBindings() returns false
        // until the next invalidateAll().
        synchronized (this) {
            // A long write is not guaranteed atomic in Java. Doing it under the lock that hasPendingBindings() also
            // takes keeps hasPendingBindings() from seeing half of an update.
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same monitor that executeBindings() and invalidateAll() write under, so
        // it sees either the old value or the new one, never a torn long.
        synchronized (this) {
            // Any nonzero pattern counts as dirty, not only the 0x1 that invalidateAll() writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags read as 0. The lock is already released, so another thread
        // may call invalidateAll() before the caller acts on this false.
        return false;
    }

    // Marks the bindings dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than an OR, so calling this twice still leaves exactly 0x1,
            // and it overwrites any other bits that were set before.
            dirtyFlags = 0x1;
        }
        // Called after the monitor is released, so requestRebind() never runs while this lock is held.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every localFieldId and fieldId. Under the data binding contract, false
        // means a reported change never makes this class request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing the value. Callers therefore see any
        // variable as accepted, while neither the views nor dirtyFlags change.
        return true;
    }
}
