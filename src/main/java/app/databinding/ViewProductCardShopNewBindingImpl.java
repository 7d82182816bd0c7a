/*
 * Builds the binding for a product card whose root is a CardView holding 75 id-bearing views. The
 * static viewIdMap gives each id a slot from 1 to 75. The public constructor asks mapBindings for
 * a 76-slot array, and the private one casts 68 of those slots to their view classes and passes
 * them to ViewProductCardShopNewBinding. The root tag is then set, and invalidateAll() flags
 * pending work and requests a rebind. Apart from dirtyFlags nothing changes at run time:
 * executeBindings() writes nothing into any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ViewProductCardShopNewBindingImpl extends ViewProductCardShopNewBinding {
    /**
     * Maps each layout id to its slot in the array mapBindings returns; slots run from 1 to 75
     * with no gaps, and slot 0 belongs to the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ll1, 1);
        viewIdMap.put(R.id.llSmartLinerNew, 2);
        viewIdMap.put(R.id.llMainSmartLinerNew, 3);
        viewIdMap.put(R.id.tvSmartLinerTitleNew, 4);
        viewIdMap.put(R.id.tvSmartLinerSubTitleNew, 5);
        viewIdMap.put(R.id.childPrdView, 6);
        viewIdMap.put(R.id.prdsImgNew, 7);
        viewIdMap.put(R.id.productCard, 8);
        viewIdMap.put(R.id.shimmerTvNew, 9);
        viewIdMap.put(R.id.trendTvNew, 10);
        // In the constructor, cvTimer (slot 11) is cast to ShimmerFrameLayout and shimmer (slot
        // 12) to CardView; a cast that does not match the layout's view class throws
        // ClassCastException.
        viewIdMap.put(R.id.cvTimer, 11);
        viewIdMap.put(R.id.shimmer, 12);
        viewIdMap.put(R.id.tvTimer, 13);
        viewIdMap.put(R.id.timerCl, 14);
        // Each time group takes four consecutive slots in the order container, Tv1, Tv2, Text (day
        // 15 to 18, hour 20 to 23, minute 25 to 28, second 30 to 33), with the dot views at 19, 24
        // and 29. The super call passes each group as container, Text, Tv1, Tv2, so for the day
        // group that is 15, 18, 16, 17.
        viewIdMap.put(R.id.dayCl, 15);
        viewIdMap.put(R.id.dayTv1, 16);
        viewIdMap.put(R.id.dayTv2, 17);
        viewIdMap.put(R.id.dayText, 18);
        viewIdMap.put(R.id.dotTv1, 19);
        viewIdMap.put(R.id.hourCl, 20);
        viewIdMap.put(R.id.hourTv1, 21);
        viewIdMap.put(R.id.hourTv2, 22);
        viewIdMap.put(R.id.hourText, 23);
        viewIdMap.put(R.id.dotTv2, 24);
        viewIdMap.put(R.id.minCl, 25);
        viewIdMap.put(R.id.minTv1, 26);
        viewIdMap.put(R.id.minTv2, 27);
        viewIdMap.put(R.id.minText, 28);
        viewIdMap.put(R.id.dotTv3, 29);
        viewIdMap.put(R.id.secCl, 30);
        viewIdMap.put(R.id.secTv1, 31);
        viewIdMap.put(R.id.secTv2, 32);
        viewIdMap.put(R.id.secText, 33);
        viewIdMap.put(R.id.clMainCard, 34);
        viewIdMap.put(R.id.prdImageNew, 35);
        viewIdMap.put(R.id.alphalayer, 36);
        viewIdMap.put(R.id.clLock, 37);
        viewIdMap.put(R.id.ivMainImage, 38);
        viewIdMap.put(R.id.tvMainCardText, 39);
        viewIdMap.put(R.id.llProdDetail, 40);
        viewIdMap.put(R.id.prdNameNew, 41);
        viewIdMap.put(R.id.shimmerLL, 42);
        // The L2 ids at 43 to 46 repeat the names at 2 to 5; in the constructor both 2 and 43 are
        // cast to ShimmerFrameLayout, and both 3 and 44 are cast to LinearLayout.
        viewIdMap.put(R.id.llSmartLinerNewL2, 43);
        viewIdMap.put(R.id.llMainSmartLinerNewL2, 44);
        viewIdMap.put(R.id.tvSmartLinerTitleNewL2, 45);
        viewIdMap.put(R.id.tvSmartLinerSubTitleNewL2, 46);
        viewIdMap.put(R.id.prodNewInfo, 47);
        viewIdMap.put(R.id.llVariantSizeInfoNew, 48);
        viewIdMap.put(R.id.ivVariantsNew, 49);
        viewIdMap.put(R.id.tvVariantsNew, 50);
        viewIdMap.put(R.id.viewLineNew, 51);
        viewIdMap.put(R.id.llSizesNew, 52);
        viewIdMap.put(R.id.ivSizeNew, 53);
        viewIdMap.put(R.id.tvSizeNew, 54);
        viewIdMap.put(R.id.llclinic, 55);
        viewIdMap.put(R.id.prdNameNewSub, 56);
        viewIdMap.put(R.id.ll_rating, 57);
        viewIdMap.put(R.id.ratingImg, 58);
        viewIdMap.put(R.id.ratingTvNew, 59);
        viewIdMap.put(R.id.tvRating, 60);
        viewIdMap.put(R.id.comboOfferShimmer, 61);
        viewIdMap.put(R.id.comboOfferText, 62);
        viewIdMap.put(R.id.llPriceInfo, 63);
        viewIdMap.put(R.id.clinicText, 64);
        viewIdMap.put(R.id.amountTvNew, 65);
        viewIdMap.put(R.id.actualTvNew, 66);
        viewIdMap.put(R.id.viewLineAmount, 67);
        viewIdMap.put(R.id.discountTVNew, 68);
        viewIdMap.put(R.id.llDeliveryInfoNew, 69);
        viewIdMap.put(R.id.ivDeliveryNew, 70);
        viewIdMap.put(R.id.tvGetDeliveryNew, 71);
        viewIdMap.put(R.id.clAddToCart, 72);
        viewIdMap.put(R.id.clAddToCartInner, 73);
        viewIdMap.put(R.id.tvAddToCart, 74);
        // lottieAnim holds the highest slot, 75, which is why the public constructor asks for 76
        // slots.
        viewIdMap.put(R.id.lottieAnim, 75);
    }
    /**
     * Starts at -1, with all bits set, so the binding reads as dirty from the moment it exists.
     * The constructor's invalidateAll() then sets it to 1.
     */
    public long dirtyFlags = -1L;
    public ViewProductCardShopNewBindingImpl(View root) {
        // mapBindings walks the tree under root once and puts each view whose id is in viewIdMap
        // into its slot of a 76-element Object array.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 76, null, viewIdMap));
    }

    // Views arrive in the order of the id map; index 0 is the root card.
    private ViewProductCardShopNewBindingImpl(View root, Object[] bindings) {
        // The base receives views by position only: amountTvNew from slot 65 goes in third as an
        // AppCompatTextView, and productCard from slot 8 goes in as a RelativeLayout. Swapping two
        // arguments hands each view to the other's parameter, or throws ClassCastException if the
        // types differ.
        super(null, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[40]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[55]
            , (com.airbnb.lottie.LottieAnimationView) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[42]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[51]
        );
        // mapBindings has already read the tags at this point, so clearing this one cannot change
        // which views landed in the array.
        this.cardView1.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Called last, so the rebind it requests starts from a fully constructed object.
        invalidateAll();
    }

    /**
     * Clears every flag bit. hasPendingBindings() then reports false until invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any flag bit is set. The read holds the same lock as the writes in executeBindings()
     * and invalidateAll().
     */
    @Override
    public final boolean hasPendingBindings(){
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 instead of combining bits, so -1 from the initializer and 0 after
            // executeBindings() both become 1.
            dirtyFlags = 1;
        }
        // Keeping requestRebind() outside the block means the lock is held only for the flag
        // write.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so returning false means a field change never
        // leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value; no variable is stored on this binding.
        return true;
    }
}
