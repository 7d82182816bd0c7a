/*
 * Resolves the views of a product card layout and passes 40 of them to
 * ViewProductCardShopVerticalBinding. viewIndexes gives 48 ids the slots 1 to 48, mapBindings
 * fills a 49-slot array from the root, and the private constructor casts the slots by position. A
 * single long under the instance lock records pending work: invalidateAll() sets it to 1 and
 * requests a rebind, executeBindings() zeroes it, and hasPendingBindings() tests it. No view
 * content is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Product card binding whose root is a CardView; every view reference it resolves is handed to
 * ViewProductCardShopVerticalBinding in one constructor call.
 */
public final class ViewProductCardShopVerticalBindingImpl extends ViewProductCardShopVerticalBinding {

    /**
     * Has no initializer and is assigned exactly once, in the static block; the final modifier
     * rules out any later assignment.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Nonzero means pending work, as hasPendingBindings() reads it. The constructor sets it to -1, then invalidateAll()
     * replaces that with 1.
     */
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.clMain, 1);
        viewIndexes.put(R.id.clMainCard, 2);
        // prdImageNew at slot 3 is cast to ShapeableImageView and becomes shapeImage; the cast
        // must match the layout's view class or construction throws ClassCastException.
        viewIndexes.put(R.id.prdImageNew, 3);
        viewIndexes.put(R.id.shimmerTvNew, 4);
        viewIndexes.put(R.id.trendTvNew, 5);
        viewIndexes.put(R.id.alphalayer, 6);
        viewIndexes.put(R.id.clLock, 7);
        viewIndexes.put(R.id.ivMainImage, 8);
        viewIndexes.put(R.id.tvMainCardText, 9);
        viewIndexes.put(R.id.llProdDetail, 10);
        viewIndexes.put(R.id.prdNameNew, 11);
        viewIndexes.put(R.id.prodNewInfo, 12);
        viewIndexes.put(R.id.llVariantSizeInfoNew, 13);
        viewIndexes.put(R.id.ivVariantsNew, 14);
        viewIndexes.put(R.id.tvVariantsNew, 15);
        viewIndexes.put(R.id.viewLineNew, 16);
        viewIndexes.put(R.id.llSizesNew, 17);
        viewIndexes.put(R.id.ivSizeNew, 18);
        viewIndexes.put(R.id.tvSizeNew, 19);
        viewIndexes.put(R.id.llclinic, 20);
        viewIndexes.put(R.id.prdNameNewSub, 21);
        viewIndexes.put(R.id.ll_rating, 22);
        viewIndexes.put(R.id.ratingImg, 23);
        viewIndexes.put(R.id.ratingTvNew, 24);
        viewIndexes.put(R.id.tvRating, 25);
        viewIndexes.put(R.id.comboOfferShimmer, 26);
        viewIndexes.put(R.id.comboOfferText, 27);
        viewIndexes.put(R.id.llPriceInfo, 28);
        viewIndexes.put(R.id.clinicText, 29);
        viewIndexes.put(R.id.amountTvNew, 30);
        viewIndexes.put(R.id.actualTvNew, 31);
        viewIndexes.put(R.id.viewLineAmount, 32);
        viewIndexes.put(R.id.discountTVNew, 33);
        viewIndexes.put(R.id.llDeliveryInfoNew, 34);
        viewIndexes.put(R.id.ivDeliveryNew, 35);
        viewIndexes.put(R.id.tvGetDeliveryNew, 36);
        viewIndexes.put(R.id.clAddToCart, 37);
        viewIndexes.put(R.id.clAddToCartInner, 38);
        viewIndexes.put(R.id.tvAddToCart, 39);
        viewIndexes.put(R.id.lottieAnim, 40);
        viewIndexes.put(R.id.ll1, 41);
        viewIndexes.put(R.id.llSmartLinerNew, 42);
        viewIndexes.put(R.id.llMainSmartLinerNew, 43);
        viewIndexes.put(R.id.tvSmartLinerTitleNew, 44);
        viewIndexes.put(R.id.tvSmartLinerSubTitleNew, 45);
        viewIndexes.put(R.id.childPrdView, 46);
        viewIndexes.put(R.id.prdsImgNew, 47);
        // productCard holds the highest slot, 48, which sets the array size of 49 that the public
        // constructor requests.
        viewIndexes.put(R.id.productCard, 48);
    }

    public ViewProductCardShopVerticalBindingImpl(View root) {
        // mapBindings walks the tree under root once and puts each view whose id is in viewIndexes
        // into its slot; slot 0 is the root.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 49, null, viewIndexes));
    }

    // The layout's views are looked up once and handed on to the base binding.
    private ViewProductCardShopVerticalBindingImpl(View root, Object[] bindings) {
        // Order must follow the base constructor's parameters: slot 31 (actualTvNew) goes first
        // and ends up in titleText, and slot 0 goes in 24th as cardView.
        super(null, root, ((AppCompatTextView) bindings[31]), ((ConstraintLayout) bindings[6]), ((AppCompatTextView) bindings[30]), ((ConstraintLayout) bindings[37]), ((ConstraintLayout) bindings[7]), ((AppCompatTextView) bindings[29]), ((ShimmerFrameLayout) bindings[26]), ((TextView) bindings[27]), ((AppCompatTextView) bindings[33]), ((AppCompatImageView) bindings[35]), ((AppCompatImageView) bindings[18]), ((AppCompatImageView) bindings[14]), ((LinearLayout) bindings[41]), ((LinearLayout) bindings[34]), ((LinearLayout) bindings[43]), ((LinearLayout) bindings[10]), ((ShimmerFrameLayout) bindings[42]), ((LinearLayout) bindings[13]), ((LinearLayout) bindings[20]), ((LottieAnimationView) bindings[40]), ((ShapeableImageView) bindings[3]), ((AppCompatTextView) bindings[11]), ((AppCompatTextView) bindings[21]), ((CardView) bindings[0]), ((AppCompatImageView) bindings[47]), ((RelativeLayout) bindings[48]), ((AppCompatImageView) bindings[23]), ((TextView) bindings[24]), ((ShimmerFrameLayout) bindings[4]), ((TextView) bindings[5]), ((TextView) bindings[39]), ((AppCompatTextView) bindings[36]), ((TextView) bindings[9]), ((TextView) bindings[25]), ((AppCompatTextView) bindings[19]), ((TextView) bindings[45]), ((TextView) bindings[44]), ((AppCompatTextView) bindings[15]), ((View) bindings[32]), ((View) bindings[16]));
        // Instance fields are still 0 while the super call runs, so this -1 takes effect only
        // after the base constructor has returned.
        this.dirtyFlags = -1L;
        // Clears the root card's tag before setRootTag(root) and invalidateAll() run.
        this.cardView.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the -1 set above with 1, so hasPendingBindings() reports pending work right after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroes every bit at once, so one call clears whatever invalidateAll() set.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writes keeps this non-volatile long from being
            // seen half-written.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs outside the lock, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, in line with the 0 local-field count the base passes, so
        // this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and returns true without storing the value.
        return true;
    }
}
