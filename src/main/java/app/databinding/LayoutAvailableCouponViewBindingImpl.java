/*
 * Coupon-card binding that receives its views ready-made and passes them to
 * LayoutAvailableCouponViewBinding. A static table gives twenty-one view ids the slots 1 to 21.
 * The constructor itself does not read that table. A dirty flag under the instance lock is the
 * only state: invalidateAll() sets it and requests a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutAvailableCouponViewBindingImpl extends LayoutAvailableCouponViewBinding {

    /**
     * Slot 2 uses the id named icon from the Razorpay library's R class rather than the app's R,
     * so renaming that id in the app's resources would not move this entry.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.notApplicableStripCl, 1);
        VIEW_INDICES.put(com.razorpay.R.id.icon, 2);
        VIEW_INDICES.put(R.id.stripTv, 3);
        VIEW_INDICES.put(R.id.clMainCouponCard, 4);
        VIEW_INDICES.put(R.id.ivCouponImage, 5);
        VIEW_INDICES.put(R.id.ivClockImage, 6);
        VIEW_INDICES.put(R.id.tvValidTill, 7);
        VIEW_INDICES.put(R.id.tvValidTillDateTime, 8);
        VIEW_INDICES.put(R.id.tvAvailableCouponHeading, 9);
        VIEW_INDICES.put(R.id.tvAvailableCouponBody, 10);
        VIEW_INDICES.put(R.id.clTCView, 11);
        VIEW_INDICES.put(R.id.llEligibleProd, 12);
        VIEW_INDICES.put(R.id.tvViewProducts, 13);
        VIEW_INDICES.put(R.id.ivSideArrow, 14);
        VIEW_INDICES.put(R.id.tvNotApplicableText, 15);
        VIEW_INDICES.put(R.id.clTNC, 16);
        VIEW_INDICES.put(R.id.tvTNC, 17);
        VIEW_INDICES.put(R.id.applicableTv, 18);
        VIEW_INDICES.put(R.id.tvCouponCode, 19);
        VIEW_INDICES.put(R.id.tvApplyCouponCodeCTA, 20);
        VIEW_INDICES.put(R.id.tvErrorInfo, 21);
    }

    /**
     * No initializer and no invalidateAll() call in the constructor, so it stays 0 and
     * hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    /**
     * Eleven parameters are TextView and run mostly side by side. They are forwarded in this exact
     * order to LayoutAvailableCouponViewBinding, so a swap compiles but binds the wrong text.
     */
    public LayoutAvailableCouponViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root1, TextView stripTv,
            ConstraintLayout notApplicableStripCl, ConstraintLayout clMainCouponCard,
            AppCompatImageView ivCouponImage, ImageView ivClockImage, ImageView ivSideArrow
            , ImageView icon, LinearLayout llEligibleProd, ConstraintLayout clTCView,
            AppCompatTextView applicableTv, TextView tvValidTill, TextView tvValidTillDateTime,
            TextView tvAvailableCouponHeading, TextView tvAvailableCouponBody,
            TextView tvViewProducts,
            TextView tvNotApplicableText, TextView tvTNC, TextView tvCouponCode,
            TextView tvErrorInfo) {
        // How arguments land in the parent's fields: stripTv becomes titleText,
        // notApplicableStripCl becomes cardOne, and clMainCouponCard becomes cardTwo. ivClockImage
        // becomes iconOne, ivSideArrow iconTwo, and icon iconThree. The nine texts from
        // tvValidTill to tvErrorInfo fill valueOne to valueNine.
        super(bindingComponent, root1, stripTv, notApplicableStripCl, clMainCouponCard,
                ivCouponImage, ivClockImage, ivSideArrow, icon, llEligibleProd, clTCView,
                applicableTv, tvValidTill, tvValidTillDateTime, tvAvailableCouponHeading,
                tvAvailableCouponBody, tvViewProducts, tvNotApplicableText, tvTNC, tvCouponCode,
                tvErrorInfo);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check and the return sit inside the lock, so the result matches the flag as it
            // stood while the lock was held.
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind request, so a concurrent hasPendingBindings() already
        // sees pending work.
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }
}
