/*
 * Binds the coupon strip layout, whose root is a ConstraintLayout. mapBindings gathers the root
 * and fourteen id-mapped views into a fifteen-slot array. The private constructor hands ten of
 * them to the base fields, clears the root tag, registers the binding on the root and marks it
 * dirty. dirtyFlags, guarded by the object's monitor, is the only mutable state: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests
 * it for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutApplyRemoveCouponCodeStripBindingImpl extends LayoutApplyRemoveCouponCodeStripBinding {
    /**
     * Filled by the static block near the end of the class. Static initializers run when the class
     * is initialized, before any constructor reads the table.
     */
    public static final SparseIntArray viewIds;
    /**
     * Has no initializer, so it holds 0 while the superclass constructor runs and becomes -1 only
     * in the private constructor's body.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request never runs while this monitor
        // is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public LayoutApplyRemoveCouponCodeStripBindingImpl(View view) {
        // 15 is one more than the highest slot read (14).
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, null, LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private LayoutApplyRemoveCouponCodeStripBindingImpl(View view, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not numeric order. Slots 1, 4, 6 and
        // 8 are mapped but not passed.
        super(null, view, (CardView) bindings[5], (ImageView) bindings[11], (ImageView) bindings[7],
                (ImageView) bindings[12], (RecyclerView) bindings[14], (TextView) bindings[9],
                (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[10]);
        // -1 sets every bit until invalidateAll() at the end sets 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        // Each slot must be unique and below 15, the array size the public constructor passes;
        // otherwise a cast in the private constructor reads the wrong entry.
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.constraintLayout25, 1);
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.tvMyCoupons, 2);
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.tvViewAll, 3);
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.clApplyRemoveCoinStrip, 4);
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.cvApplyRemoveCoinStrip, 5);
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.constraintLayout20, 6);
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.ivLocation, 7);
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.constraintLayout19, 8);
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.tvCouponApplied, 9);
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.tvYouSave, 10);
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.ivDissmiss, 11);
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.ivProceedToApplyCoupon, 12);
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.tvErrorInfo, 13);
        LayoutApplyRemoveCouponCodeStripBindingImpl.viewIds.put(R.id.rvOffers, 14);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId by returning true, without storing anything.
        return true;
    }
}
