/*
 * Binds a product card layout whose view references are all held by DetailContentBinding, adding
 * only a table of view positions and a single pending-rebind flag. The static block fills
 * VIEW_INDEXES once when the class loads, mapping each layout id to a position from 1 to 87. The
 * flag moves through three synchronized methods: invalidateAll() sets dirtyFlags to 1 and then
 * asks for a rebind, hasPendingBindings() reports whether it is nonzero, and executeBindings()
 * clears it without touching any view. Variables and observed fields play no part, since
 * setVariable accepts any input and onFieldChange never asks for a rebind.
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

public final class ProductCardBinding19 extends DetailContentBinding {
    /**
     * Keys are layout ids and values run 1 through 87 in the order the views are listed. No entry
     * maps to 0, so SparseIntArray.get, which returns 0 for a missing key, lets a lookup tell an
     * unlisted id apart from every listed one.
     */
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Pending-rebind state: every write in this class sets it to 0 or 1, with 1 meaning a rebind
     * has been requested and not yet executed. The reads and writes in this class happen inside
     * synchronized (this), so the three methods below see a consistent value.
     */
    public long dirtyFlags;

    static {
        (VIEW_INDEXES = new SparseIntArray()).put(R.id.cardView, 1);
        // The first put also assigns the array, so it must stay ahead of these lines; a repeated
        // key would make the later put overwrite the earlier position rather than add a second
        // entry.
        ProductCardBinding19.VIEW_INDEXES.put(R.id.llSmartLiner, 2);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.llMainSmartLiner, 3);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.tvSmartLinerTitle, 4);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.tvSmartLinerSubTitle, 5);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.mainCardView, 6);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.rlMainProd, 7);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.prodCl, 8);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.prodImg, 9);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.rlOldView, 10);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.prodName, 11);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.ratingCl, 12);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.starImg, 13);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.ratingTv, 14);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.totalRatingTv, 15);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.amountCl, 16);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.amountTv, 17);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.actualTv, 18);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.discountTV, 19);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.amountTvLoad, 20);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.actualTvLoad, 21);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.discountTVLoad, 22);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.clNewView, 23);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.prodNameNew, 24);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.prodNewInfo, 25);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.llVariantSizeInfo, 26);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.ivVariants, 27);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.tvVariants, 28);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.viewLine, 29);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.llSizes, 30);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.ivSize, 31);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.tvSize, 32);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.llReviewInfo, 33);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.custom_rating_bar, 34);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.tvRating, 35);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.llPriceInfo, 36);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.amountTvNew, 37);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.actualTvNew, 38);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.amountTvNewLoad, 39);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.actualTvNewLoad, 40);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.viewLineAmount, 41);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.discountTVNew, 42);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.discountTVNewLoad, 43);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.llDeliveryInfo, 44);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.ivDelivery, 45);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.tvGetDelivery, 46);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.viewCustomLine, 47);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.viewCustomVariant, 48);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.viewCustomReview, 49);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.rlCta, 50);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.tvCta, 51);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.lottieAnim, 52);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.clBottomSheet, 53);
        // Positions 54 to 81 mirror 24 to 51 one for one, offset by 30, each id carrying an Sh or
        // SH suffix; for example prodNameNew at 24 pairs with prodNameNewSh at 54, and tvCta at 51
        // with tvCtaSh at 81.
        ProductCardBinding19.VIEW_INDEXES.put(R.id.prodNameNewSh, 54);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.prodNewInfoSh, 55);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.llVariantSizeInfoSh, 56);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.ivVariantsSh, 57);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.tvVariantsSh, 58);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.viewLineSh, 59);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.llSizesSh, 60);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.ivSizeSh, 61);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.tvSizeSh, 62);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.llReviewInfoSh, 63);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.custom_rating_barSh, 64);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.tvRatingSh, 65);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.llPriceInfoSh, 66);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.amountTvNewSh, 67);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.actualTvNewSh, 68);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.amountTvNewLoadSH, 69);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.actualTvNewLoadSh, 70);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.viewLineAmountSh, 71);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.discountTVNewSh, 72);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.discountTVNewLoadSH, 73);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.llDeliveryInfoSh, 74);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.ivDeliverySh, 75);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.tvGetDeliverySh, 76);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.viewCustomLineSh, 77);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.viewCustomVariantSh, 78);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.viewCustomReviewSh, 79);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.rlCtaSh, 80);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.tvCtaSh, 81);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.clAddToCart, 82);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.clAddToCartInner, 83);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.tvAddToCart, 84);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.prdsImg, 85);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.shimmerTv, 86);
        ProductCardBinding19.VIEW_INDEXES.put(R.id.trendTv, 87);
    }

    /**
     * Clears every pending bit under the same lock that invalidateAll() and hasPendingBindings() use.
     */
    @Override
    public final void executeBindings() {
        // Nothing is copied into any view because this binding holds no variables; the only effect
        // is the reset, so a flag of 1 left by invalidateAll() becomes 0 and hasPendingBindings()
        // then returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Trace: after construction dirtyFlags is 0 and this returns false; invalidateAll() makes it 1
     * and this returns true; executeBindings() brings it back to 0, and this returns false again.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR-ing bits, so two invalidateAll() calls in a row
            // leave the flag at 1, yet requestRebind() still runs once per call.
            this.dirtyFlags = 1L;
        }
        // Runs after the lock is released, so requestRebind() is never called while this object's monitor is
        // held.
        requestRebind();
    }

    /**
     * Does not call invalidateAll(), so dirtyFlags stays 0 after construction until something calls invalidateAll().
     */
    public ProductCardBinding19(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final TextView textView, final LoaderTextView loaderTextView, final TextView textView2, final LoaderTextView loaderTextView2, final TextView textView3, final TextView textView4, final LoaderTextView loaderTextView3, final TextView textView5, final LoaderTextView loaderTextView4, final TextView textView6, final ConstraintLayout constraintLayout, final ConstraintLayout constraintLayout2, final CustomRatingBar customRatingBar, final CustomRatingBar customRatingBar2, final TextView textView7, final LoaderTextView loaderTextView5, final TextView textView8, final LoaderTextView loaderTextView6, final TextView textView9, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final AppCompatImageView appCompatImageView3, final AppCompatImageView appCompatImageView4, final AppCompatImageView appCompatImageView5, final LinearLayout linearLayout, final LinearLayout linearLayout2, final LinearLayout linearLayout3, final LinearLayout linearLayout4, final LinearLayout linearLayout5, final ShimmerFrameLayout shimmerFrameLayout, final ConstraintLayout constraintLayout3, final ConstraintLayout constraintLayout4, final LottieAnimationView lottieAnimationView, final CardView cardView, final AppCompatImageView appCompatImageView6, final RelativeLayout relativeLayout, final AppCompatImageView appCompatImageView7, final RelativeLayout relativeLayout2, final TextView textView10, final TextView textView11, final TextView textView12, final RelativeLayout relativeLayout3, final TextView textView13, final ConstraintLayout constraintLayout5, final ConstraintLayout constraintLayout6, final RelativeLayout relativeLayout4, final RelativeLayout relativeLayout5, final ShimmerFrameLayout shimmerFrameLayout2, final TextView textView14, final TextView textView15, final TextView textView16, final TextView textView17, final TextView textView18, final TextView textView19, final TextView textView20, final TextView textView21, final TextView textView22, final TextView textView23, final TextView textView24, final TextView textView25, final TextView textView26, final View view2, final View view3, final View view4, final View view5, final View view6, final View view7, final View view8, final View view9, final View view10, final View view11) {
        // Every argument is forwarded unchanged and in the same position to DetailContentBinding,
        // which keeps the view references; since many neighbouring parameters share a type such as
        // TextView or View, swapping two of them would still compile but hand the superclass the
        // wrong views.
        super(bindingComponent, view, textView, loaderTextView, textView2, loaderTextView2, textView3, textView4, loaderTextView3, textView5, loaderTextView4, textView6, constraintLayout, constraintLayout2, customRatingBar, customRatingBar2, textView7, loaderTextView5, textView8, loaderTextView6, textView9, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, shimmerFrameLayout, constraintLayout3, constraintLayout4, lottieAnimationView, cardView, appCompatImageView6, relativeLayout, appCompatImageView7, relativeLayout2, textView10, textView11, textView12, relativeLayout3, textView13, constraintLayout5, constraintLayout6, relativeLayout4, relativeLayout5, shimmerFrameLayout2, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11);
    }

    /**
     * Returns false for every local field id and field id, so no observed field change leads to a
     * rebind, and dirtyFlags is left as it was.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id, known or not, and ignores the value: nothing is stored and
     * dirtyFlags does not change, so a caller sees success while the card's views stay as they
     * are.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
