/*
 * Binds the available-coupon card layout. A static table gives each view id a slot number. The
 * public constructor has the data-binding library gather the matching views from the root into an
 * array. The private constructor then passes part of that array to the superclass by position. The
 * binding holds no variables, so its remaining methods only keep one dirty flag under the object
 * lock: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

/**
 * Coupon card binding with 23 view slots and no includes. Fourteen views go to the superclass; the
 * rest are read only into locals.
 */
public final class LayoutAvailableCouponBindingImpl extends LayoutAvailableCouponBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Views whose ids
     * are absent here are not captured. SparseIntArray.put replaces an existing key, so a repeated
     * id would keep only its last slot.
     */
    public static final SparseIntArray couponViewIds =
            new SparseIntArray();

    /**
     * With all bits set, the binding counts as pending from field initialization. The
     * constructor's invalidateAll then replaces this with 1.
     */
    public long couponDirtyFlags = -1L;

    static {
        // Slots start at 1 because slot 0 is read as the root CardView in the private constructor.
        couponViewIds.put(R.id.notApplicableStripCl, 1);
        // This key comes from the razorpay library's R class, not the app's own.
        couponViewIds.put(com.razorpay.R.id.icon, 2);
        couponViewIds.put(R.id.stripTv, 3);
        couponViewIds.put(R.id.ivCouponImage, 4);
        couponViewIds.put(R.id.ivClockImage, 5);
        couponViewIds.put(R.id.tvValidTill, 6);
        couponViewIds.put(R.id.tvValidTillDateTime, 7);
        couponViewIds.put(R.id.tvAvailableCouponHeading, 8);
        couponViewIds.put(R.id.tvAvailableCouponBody, 9);
        couponViewIds.put(R.id.clTCView, 10);
        couponViewIds.put(R.id.clTNC, 11);
        couponViewIds.put(R.id.tvTNC, 12);
        couponViewIds.put(R.id.ivExpandCollapse, 13);
        couponViewIds.put(R.id.vSeperator, 14);
        couponViewIds.put(R.id.llEligibleProd, 15);
        couponViewIds.put(R.id.tvViewProducts, 16);
        couponViewIds.put(R.id.ivSideArrow, 17);
        couponViewIds.put(R.id.tncWebView, 18);
        couponViewIds.put(R.id.tvCouponCode, 19);
        couponViewIds.put(R.id.tvCouponAppliedWithTick, 20);
        couponViewIds.put(R.id.tvApplyCouponCodeCTA, 21);
        couponViewIds.put(R.id.tvErrorInfo, 22);
    }

    /**
     * mapBindings walks the hierarchy under rootView and puts each view whose id is in
     * couponViewIds into its slot. Any slot whose id is not found stays null.
     */
    public LayoutAvailableCouponBindingImpl(View rootView) {
        // 23 slots cover 0 to 22 and must stay above the largest value in couponViewIds.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 23, null, couponViewIds));
    }

    private LayoutAvailableCouponBindingImpl(View rootView, Object[] objectArrays) {
        // Views are matched by position only. Swapping two TextView slots still compiles but binds
        // the wrong views. Slot 11 goes first and is read again as clTNC below.
        super(null, rootView, (ConstraintLayout) objectArrays[11]
                , (ImageView) objectArrays[5]
                , (ImageView) objectArrays[4]
                , (ImageView) objectArrays[13]
                , (WebView) objectArrays[18]
                , (TextView) objectArrays[21]
                , (TextView) objectArrays[9]
                , (TextView) objectArrays[8]
                , (TextView) objectArrays[19]
                , (TextView) objectArrays[22]
                , (TextView) objectArrays[6]
                , (TextView) objectArrays[7]
                , (TextView) objectArrays[16]
                , (View) objectArrays[14]
        );
        // These locals are cast and then dropped, so the casts act only as type checks. A layout
        // view of another type throws ClassCastException here, during construction.
        ConstraintLayout clTCView = (ConstraintLayout) objectArrays[10];
        ConstraintLayout clTNC = (ConstraintLayout) objectArrays[11];
        AppCompatImageView icon = (AppCompatImageView) objectArrays[2];
        ImageView ivClockImage = (ImageView) objectArrays[5];
        ImageView ivCouponImage = (ImageView) objectArrays[4];
        ImageView ivExpandCollapse = (ImageView) objectArrays[13];
        ImageView ivSideArrow = (ImageView) objectArrays[17];
        LinearLayout llEligibleProd = (LinearLayout) objectArrays[15];
        ConstraintLayout notApplicableStripCl = (ConstraintLayout) objectArrays[1];
        AppCompatTextView stripTv = (AppCompatTextView) objectArrays[3];
        WebView tncWebView = (WebView) objectArrays[18];
        TextView tvApplyCouponCodeCTA = (TextView) objectArrays[21];
        TextView tvAvailableCouponBody = (TextView) objectArrays[9];
        TextView tvAvailableCouponHeading = (TextView) objectArrays[8];
        TextView tvCouponAppliedWithTick = (TextView) objectArrays[20];
        TextView tvCouponCode = (TextView) objectArrays[19];
        TextView tvErrorInfo = (TextView) objectArrays[22];
        TextView tvTNC = (TextView) objectArrays[12];

        CardView cvCoupon = (CardView) objectArrays[0];
        // Slot 0 holds the root CardView, which has no entry in couponViewIds.
        cvCoupon.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(rootView);
        // Starts the binding dirty and schedules one rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables exist to write into views, so binding only resets the flags. It uses the
        // same lock as hasPendingBindings and invalidateAll.
        synchronized(this) {
            couponDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For example, the value is 1 after invalidateAll and 0
            // after executeBindings.
            if (couponDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit (value 1) is enough because there is no child binding to track.
            couponDirtyFlags = 1;
        }
        // Scheduling happens after the lock is released, so this object's monitor is not held
        // during requestRebind.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so setting a variable leaves the views
        // unchanged.
        return true;
    }
}
