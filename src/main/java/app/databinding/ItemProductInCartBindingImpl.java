/*
 * Binds a layout of dozens of views with no bound expressions. A static table gives each view id a
 * slot, and the constructor forwards its views to ItemProductInCartBinding. The only state is
 * dirtyFlags, guarded by the instance lock: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0 without touching any view, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Passes 55 views straight to ItemProductInCartBinding and adds only the flag handling below.
 */
public final class ItemProductInCartBindingImpl extends ItemProductInCartBinding {

    /**
     * This initializer appears before the static block further down, and Java runs static
     * initializers in textual order, so the map already exists when the first put runs.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Zero after construction, and this constructor never calls invalidateAll(), so hasPendingBindings() stays false until invalidateAll()
     * runs.
     */
    public         long        dirtyFlags;

    /**
     * Clears the pending flags under the instance lock. There is no included binding to clear.
     */
    @Override
    public final void executeBindings() {
        // Uses the same instance lock as hasPendingBindings and invalidateAll, so a write on one
        // thread is visible to a read on another.
        synchronized(this) {
            // From here until the next invalidateAll, hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is released as the method returns; any nonzero value counts, though only 1
            // is ever written.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A plain assignment, not a bitwise OR, so calling invalidateAll twice still leaves
            // the value at 1.
            this.dirtyFlags = 1;
        }
        // Runs after the synchronized block, so the lock is not held while the library schedules
        // the rebind, and dirtyFlags is already 1 when it does.
        requestRebind();
    }

    static {
        // Slots run from 1 to 68 with no gaps, and slot 0 is unmapped. An array indexed by these
        // slots therefore needs at least 69 entries.
        sViewIds.put(R.id.freeStrip, 1);
        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these puts does not change any lookup result.
        sViewIds.put(R.id.tvStripText, 2);
        // SparseIntArray.get returns 0 for an id with no entry; since no entry uses 0, a result of
        // 0 can only mean the id is not mapped.
        sViewIds.put(R.id.cvCartProduct, 3);
        sViewIds.put(R.id.notApplicableCouponStrip, 4);
        sViewIds.put(R.id.llStripp, 5);
        sViewIds.put(R.id.ivNew, 6);
        sViewIds.put(R.id.tvError, 7);
        // The constant name must match the layout id exactly, snake case included, or this line
        // does not compile.
        sViewIds.put(R.id.iv_close, 8);
        sViewIds.put(R.id.notApplicableStripCl, 9);
        // This id comes from the com.razorpay R class, not from the app's own R, so the app's
        // resources do not control this entry.
        sViewIds.put(com.razorpay.R.id.icon, 10);
        // SparseIntArray holds one value per key, so if com.razorpay.R.id.icon has the same
        // integer as an app id put in this block, only the later put's slot is kept.
        sViewIds.put(R.id.stripTv, 11);
        sViewIds.put(R.id.clMain, 12);
        sViewIds.put(R.id.offerCl, 13);
        sViewIds.put(R.id.shimmerFl, 14);
        sViewIds.put(R.id.offerTv, 15);
        sViewIds.put(R.id.clInnerMainCard, 16);
        sViewIds.put(R.id.shipmentText, 17);
        sViewIds.put(R.id.ivTruck, 18);
        sViewIds.put(R.id.tvShipment, 19);
        sViewIds.put(R.id.OrderSuccessSep, 20);
        sViewIds.put(R.id.tvProductName, 21);
        sViewIds.put(R.id.tvDescription, 22);
        sViewIds.put(R.id.tvSuccessQuantity, 23);
        sViewIds.put(R.id.rvProductsBundle, 24);
        sViewIds.put(R.id.cvProductImage, 25);
        sViewIds.put(R.id.ivProductImage, 26);
        sViewIds.put(R.id.ivFreeItem, 27);
        sViewIds.put(R.id.ivFreeItemNew, 28);
        sViewIds.put(R.id.tvSampleFreeItem, 29);
        sViewIds.put(R.id.addCl, 30);
        sViewIds.put(R.id.shimmerTv, 31);
        sViewIds.put(R.id.cvIntroOffer, 32);
        sViewIds.put(R.id.tvIntroOffer, 33);
        sViewIds.put(R.id.ll4, 34);
        sViewIds.put(R.id.tvProductPrice, 35);
        sViewIds.put(R.id.tvProductStrikePrice, 36);
        sViewIds.put(R.id.linearLayoutCompat4, 37);
        sViewIds.put(R.id.tvDiscountText2, 38);
        sViewIds.put(R.id.tvDiscountText, 39);
        sViewIds.put(R.id.llYouSaveSeperator, 40);
        sViewIds.put(R.id.cartRecyclerView, 41);
        sViewIds.put(R.id.llUserBoughtImageLayout, 42);
        sViewIds.put(R.id.clUserBoughtImageLayout, 43);
        sViewIds.put(R.id.circularImage1, 44);
        sViewIds.put(R.id.circularImage2, 45);
        sViewIds.put(R.id.circularImage3, 46);
        sViewIds.put(R.id.tvUserBought, 47);
        sViewIds.put(R.id.llQuantity, 48);
        // oldQuantityUi takes 49 and newQuantityUi takes 56; paired ids such as ivRemoveDelete
        // (53) and ivRemoveDeleteNew (62), or ivAdd (55) and ivAddNew (68), are distinct keys, and
        // each keeps its own slot.
        sViewIds.put(R.id.oldQuantityUi, 49);
        sViewIds.put(R.id.cvMoveFromToCart, 50);
        sViewIds.put(R.id.tvMoveToCartOrSaveForLater, 51);
        sViewIds.put(R.id.cvIncrementDecrementProduct, 52);
        sViewIds.put(R.id.ivRemoveDelete, 53);
        sViewIds.put(R.id.tvItemQuantity, 54);
        sViewIds.put(R.id.ivAdd, 55);
        sViewIds.put(R.id.newQuantityUi, 56);
        sViewIds.put(R.id.cvMoveFromToCartNew, 57);
        sViewIds.put(R.id.tvMoveToCartOrSaveForLaterNew, 58);
        sViewIds.put(R.id.cvAddProductForBogo, 59);
        sViewIds.put(R.id.tvAddProductForBogo, 60);
        sViewIds.put(R.id.cvRemove, 61);
        sViewIds.put(R.id.ivRemoveDeleteNew, 62);
        sViewIds.put(R.id.tvItemRemoveNew, 63);
        sViewIds.put(R.id.cvAddQuantity, 64);
        sViewIds.put(R.id.addQuantityCl, 65);
        sViewIds.put(R.id.qtySpinner, 66);
        sViewIds.put(R.id.tvItemQuantityNew, 67);
        // Slot 68 is the highest, so a newly added view would take 69, and an array indexed by
        // slot would then need 70 entries.
        sViewIds.put(R.id.ivAddNew, 68);
    }

    /**
     * Parameters are grouped by view type, not by slot order. For example, the three
     * CircularImageView arguments follow recyclerView1, while their slots are 44 to 46. Many
     * arguments share a type, so a swapped pair still compiles.
     */
    public ItemProductInCartBindingImpl(final androidx.databinding.DataBindingComponent binding, final View view, final LinearLayoutCompat linearLayoutCompat1, final ConstraintLayout constraintLayout1,
            final RecyclerView recyclerView1, final CircularImageView circularImage1, final CircularImageView circularImage2,
            final CircularImageView circularImage3, final CardView cardView1, final CardView cardView2, final CardView cardView3, final CardView cardView4,
            final CardView cardView5, final CardView cardView6, final CardView cardView7, final CardView cardView8, final CardView cardView9,
            final AppCompatImageView appCompatImageView1, final ImageView imageView1, final ImageView imageView2, final ImageView imageView3,
            final ImageView imageView4, final AppCompatImageView appCompatImageView2, final ImageView imageView5, final ImageView imageView6,
            final ImageView imageView7, final ImageView imageView8, final LinearLayout linearLayout1, final LinearLayoutCompat linearLayoutCompat2,
            final ConstraintLayout constraintLayout2, final ConstraintLayout constraintLayout3, final ConstraintLayout constraintLayout4,
            final LinearLayout linearLayout2, final AppCompatTextView appCompatTextView1, final ConstraintLayout constraintLayout5,
            final RecyclerView recyclerView2, final ShimmerFrameLayout shimmerLayout, final TextView textView1, final AppCompatTextView appCompatTextView2,
            final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5,
            final AppCompatTextView appCompatTextView3, final TextView textView6, final TextView textView7, final TextView textView8,
            final TextView textView9, final TextView textView10, final TextView textView11, final TextView textView12, final TextView textView13,
            final TextView textView14, final TextView textView15, final TextView textView16, final TextView textView17, final TextView textView18) {
        // Every argument is forwarded in the order received, and the superclass decides which
        // field each one fills.
        super(binding, view, linearLayoutCompat1, constraintLayout1, recyclerView1, circularImage1, circularImage2, circularImage3, cardView1,
                cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, cardView8, cardView9, appCompatImageView1, imageView1,
                imageView2, imageView3, imageView4, appCompatImageView2, imageView5, imageView6, imageView7, imageView8, linearLayout1,
                linearLayoutCompat2, constraintLayout2, constraintLayout3, constraintLayout4, linearLayout2, appCompatTextView1,
                constraintLayout5, recyclerView2, shimmerLayout, textView1, appCompatTextView2, textView2, textView3, textView4, textView5,
                appCompatTextView3, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13,
                textView14, textView15, textView16, textView17, textView18);
    }

    /**
     * Returns false for every id, so no field change marks this binding dirty;
     * ItemProductInCartBinding also passes a local field count of 0 to ViewDataBinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and stores nothing, returning true for every variableId.
        return true;
    }
}
