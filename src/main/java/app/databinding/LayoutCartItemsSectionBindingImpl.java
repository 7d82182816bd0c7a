/*
 * Builds the binding for the cart items section by mapping the inflated view tree into a 45-slot
 * array and handing the needed views to the base class. It then tracks pending work with a single
 * flag word. The public constructor calls mapBindings() with VIEW_IDS, which places each tagged
 * view at its index, and the private constructor unpacks that array. Because the layout has no
 * variables, executeBindings() only clears the flag, and invalidateAll() sets it and schedules a
 * rebind under the same lock that hasPendingBindings() reads with.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCartItemsSectionBindingImpl extends LayoutCartItemsSectionBinding {

    /**
     * Maps 44 layout view ids to array indexes 1 to 44. Index 0 is taken by the root view, cast as
     * a ConstraintLayout in the private constructor, so the mapped array needs 45 slots.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvItemsInCartHeading, 1);
        VIEW_IDS.put(R.id.clCouponStrip, 2);
        VIEW_IDS.put(R.id.clSamplingProducts, 3);
        VIEW_IDS.put(R.id.cvSamplingProducts, 4);
        VIEW_IDS.put(R.id.ivBanner, 5);
        VIEW_IDS.put(R.id.cvSamplingProductsLoading, 6);
        VIEW_IDS.put(R.id.image_icon_3, 7);
        VIEW_IDS.put(R.id.clPickFreeProductMin, 8);
        VIEW_IDS.put(R.id.lottieImage, 9);
        VIEW_IDS.put(R.id.tvCartHeading, 10);
        VIEW_IDS.put(R.id.tvCartSubHeading, 11);
        VIEW_IDS.put(R.id.ivArrow, 12);
        VIEW_IDS.put(R.id.vSeperator, 13);
        VIEW_IDS.put(R.id.cvLock, 14);
        VIEW_IDS.put(R.id.tvLockText, 15);
        VIEW_IDS.put(R.id.clListSamplingProducts, 16);
        VIEW_IDS.put(R.id.tvFreeGift, 17);
        VIEW_IDS.put(R.id.rvSamplingProducts, 18);
        VIEW_IDS.put(R.id.clSelectedFreeProduct, 19);
        VIEW_IDS.put(R.id.imageView16, 20);
        VIEW_IDS.put(R.id.tvChangeFreeProduct, 21);
        VIEW_IDS.put(R.id.tvProductName, 22);
        VIEW_IDS.put(R.id.tvProductPrice, 23);
        VIEW_IDS.put(R.id.tvProductStrikePrice, 24);
        VIEW_IDS.put(R.id.cvProductImage, 25);
        VIEW_IDS.put(R.id.ivProductImage, 26);
        VIEW_IDS.put(R.id.clSelectedFreeProductNew, 27);
        VIEW_IDS.put(R.id.ivFreeProduct, 28);
        VIEW_IDS.put(R.id.tvProductNameNew, 29);
        VIEW_IDS.put(R.id.tvProductPriceNew, 30);
        VIEW_IDS.put(R.id.tvProductStrikePriceNew, 31);
        VIEW_IDS.put(R.id.cvProductImageNew, 32);
        VIEW_IDS.put(R.id.ivProductImageNew, 33);
        VIEW_IDS.put(R.id.cvChangeProduct, 34);
        VIEW_IDS.put(R.id.tvChangeFreeProductNew, 35);
        VIEW_IDS.put(R.id.clCartBody, 36);
        VIEW_IDS.put(R.id.clCartOfferView, 37);
        VIEW_IDS.put(R.id.tvOfferTitle, 38);
        VIEW_IDS.put(R.id.tvOfferDescription, 39);
        VIEW_IDS.put(R.id.linearLayout10, 40);
        VIEW_IDS.put(R.id.ivOfferImage, 41);
        VIEW_IDS.put(R.id.ivOfferImageText, 42);
        VIEW_IDS.put(R.id.tvAddItem, 43);
        VIEW_IDS.put(R.id.rvItemsInCart, 44);
    }

    /**
     * hasPendingBindings() counts any nonzero value as dirty. The invalidateAll() call at the end of the constructor replaces
     * this with 1.
     */
    public long mDirtyFlags = -1L;

    public LayoutCartItemsSectionBindingImpl(View root) {
        // 45 is one more than the highest index in VIEW_IDS (44), which leaves room for slot 0,
        // the root. Mapping happens in this delegating call because the private constructor's
        // first statement must be the super call, and that call already needs the mapped views.
        this(root, mapBindings(null, root, 45, null, VIEW_IDS));
    }

    private LayoutCartItemsSectionBindingImpl(View root, Object[] bindings) {
        // Arguments are positional, so each index must line up with the base parameter it fills.
        // For example, bindings[36] is clCartBody, bindings[44] is rvItemsInCart and bindings[13]
        // is vSeperator. A view of another type at any index makes its cast throw
        // ClassCastException here.
        super(null, root, (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[37], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[27], (CardView) bindings[34], (CardView) bindings[14], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[28], (ImageView) bindings[41], (TextView) bindings[42], (ImageView) bindings[33], (RecyclerView) bindings[44], (RecyclerView) bindings[18], (TextView) bindings[43], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[21], (TextView) bindings[17], (TextView) bindings[1], (TextView) bindings[15], (TextView) bindings[39], (TextView) bindings[38], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (View) bindings[13]);
        // Views that have no field of their own are still type-checked.
        ConstraintLayout clCouponStrip = (ConstraintLayout) bindings[2];
        CardView imageIcon3 = (CardView) bindings[7];
        ImageView imageView16 = (ImageView) bindings[20];
        ImageView ivProductImage = (ImageView) bindings[26];
        LottieAnimationView lottieImage = (LottieAnimationView) bindings[9];
        TextView tvChangeFreeProductNew = (TextView) bindings[35];
        TextView tvProductName = (TextView) bindings[22];
        TextView tvProductPrice = (TextView) bindings[23];
        TextView tvProductStrikePrice = (TextView) bindings[24];
        CardView cvProductImage = (CardView) bindings[25];
        CardView cvProductImageNew = (CardView) bindings[32];
        CardView cvSamplingProducts = (CardView) bindings[4];
        LinearLayout linearLayout10 = (LinearLayout) bindings[40];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        // Runs last, after every view is cast and the root tag is set, and schedules the first
        // rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears every flag bit under the same lock that hasPendingBindings() and invalidateAll() use.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind() runs after the lock is released, so this object's monitor is not held during the
        // call.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind, since no observable fields are
        // bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value, so this call has no effect on the
        // views.
        return true;
    }
}
