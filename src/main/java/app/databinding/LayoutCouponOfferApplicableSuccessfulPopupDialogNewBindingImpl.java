/*
 * Implements the coupon-success popup binding. The constructor forwards ten views to the base, and
 * a single flag word under the instance lock records whether a rebind is pending. invalidateAll
 * sets it to 1 and requests a rebind, executeBindings resets it without touching any view, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCouponOfferApplicableSuccessfulPopupDialogNewBindingImpl extends LayoutCouponOfferApplicableSuccessfulPopupDialogNewBinding {

    /**
     * Slots 1 to 11 for the popup's ids.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.lottieNew, 1);
        VIEW_IDS.put(R.id.clTopLayout, 2);
        VIEW_IDS.put(R.id.ivNew, 3);
        VIEW_IDS.put(R.id.cvPopup, 4);
        VIEW_IDS.put(R.id.ivOfferPercentageImage, 5);
        VIEW_IDS.put(R.id.tvOfferApplied, 6);
        VIEW_IDS.put(R.id.tvOfferCouponName, 7);
        VIEW_IDS.put(R.id.tvOfferSavings, 8);
        VIEW_IDS.put(R.id.tvOfferAppliedBody, 9);
        VIEW_IDS.put(R.id.cvDissmiss, 10);
        VIEW_IDS.put(R.id.tvofferDissmissCTA, 11);
    }

    /**
     * Zero after construction, since the constructor does not call invalidateAll().
     */
    public long mDirtyFlags;

    /**
     * Arguments go straight to the base in the same order; for example tvOfferCouponName, the
     * tenth parameter here, becomes the base's lottieTextThree.
     */
    public LayoutCouponOfferApplicableSuccessfulPopupDialogNewBindingImpl(androidx.databinding.DataBindingComponent component, View root, CardView cvDissmiss, ImageView ivNew, ImageView ivOfferPercentageImage, LottieAnimationView lottieNew, ConstraintLayout clTopLayout, TextView tvOfferApplied, TextView tvOfferAppliedBody, TextView tvOfferCouponName, TextView tvOfferSavings, TextView tvOfferDismissCta) {
        super(component, root, cvDissmiss, ivNew, ivOfferPercentageImage, lottieNew, clTopLayout, tvOfferApplied, tvOfferAppliedBody, tvOfferCouponName, tvOfferSavings, tvOfferDismissCta);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The whole check runs inside the lock, so the result comes from one consistent read.
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
