/*
 * Builds the cart strip binding from an inflated root. The public constructor finds the views by
 * id in one pass through mapBindings. The private one hands fourteen of them to the base class by
 * position, clears the root's tag, stores this binding on the root and marks it dirty. After that
 * the dirty flag is the only state: invalidateAll() sets it, executeBindings() clears it without
 * touching any view, and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

/**
 * Price detail binding with 20 view slots, no includes and a single dirty bit.
 */
public final class LayoutCartCtaStripBindingImpl extends LayoutCartCtaStripBinding {


    /**
     * Filled once in the static block before any constructor reads it. Each value is that id's
     * index in the array mapBindings returns, and slot 0 is left for the root.
     */
    public static final SparseIntArray priceViewIds =
            new SparseIntArray();

    /**
     * Starts with all bits set, so the binding reads as pending from construction. The
     * constructor's invalidateAll() then narrows it to 1, which still reads as pending.
     */
    public long priceDirtyFlags = -1L;

    static {
        priceViewIds.put(R.id.oldCl, 1);
        priceViewIds.put(R.id.tvRS, 2);
        priceViewIds.put(R.id.clPriceDetailLink, 3);
        priceViewIds.put(R.id.tvPriceAmount, 4);
        priceViewIds.put(R.id.tvIncOfTax, 5);
        priceViewIds.put(R.id.tvPriceDetailLink, 6);
        priceViewIds.put(R.id.cvProceedToBuyOrPay, 7);
        priceViewIds.put(R.id.tvProceedToBuyOrPay, 8);
        priceViewIds.put(R.id.newCl, 9);
        priceViewIds.put(R.id.payUsingCl, 10);
        // This key comes from the razorpay library's R class, not the app's own.
        priceViewIds.put(com.razorpay.R.id.icon, 11);
        priceViewIds.put(R.id.payUsingTv, 12);
        priceViewIds.put(R.id.iconUp, 13);
        priceViewIds.put(R.id.tvMethod, 14);
        priceViewIds.put(R.id.cvProceedToBuyOrPayNew, 15);
        priceViewIds.put(R.id.tvAmount, 16);
        priceViewIds.put(R.id.tvTotal, 17);
        priceViewIds.put(R.id.tvProceedToBuyOrPayNew, 18);
        priceViewIds.put(R.id.iconArrow, 19);
    }

    /**
     * The root must already be inflated from the layout, since mapBindings walks it to fill the
     * slots; the nulls mean no binding component and no included layouts.
     */
    public LayoutCartCtaStripBindingImpl(View rootView) {
        // 20 slots cover 0 to 19 and must stay above the largest value in priceViewIds.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 20, null, priceViewIds));
    }

    private LayoutCartCtaStripBindingImpl(View rootView, Object[] objectArrays) {
        // Views are matched by position only. Swapping two ConstraintLayout or TextView slots
        // still compiles but binds the wrong views. The root CardView in slot 0 goes fourth.
        super(null, rootView, (ConstraintLayout) objectArrays[3]
                , (CardView) objectArrays[7]
                , (CardView) objectArrays[15]
                , (CardView) objectArrays[0]
                , (ImageView) objectArrays[11]
                , (ConstraintLayout) objectArrays[9]
                , (ConstraintLayout) objectArrays[1]
                , (ConstraintLayout) objectArrays[10]
                , (TextView) objectArrays[16]
                , (TextView) objectArrays[5]
                , (TextView) objectArrays[14]
                , (TextView) objectArrays[4]
                , (TextView) objectArrays[6]
                , (TextView) objectArrays[8]
        );
        // These casts repeat the lookups as locals. A slot holding a view of another type throws
        // ClassCastException here, for example slot 19, which must be an AppCompatImageView. A
        // null slot casts without error.
        ConstraintLayout clPriceDetailLink = (ConstraintLayout) objectArrays[3];
        CardView cvProceedToBuyOrPay = (CardView) objectArrays[7];
        CardView cvProceedToBuyOrPayNew = (CardView) objectArrays[15];
        CardView cvView = (CardView) objectArrays[0];
        ImageView icon = (ImageView) objectArrays[11];
        AppCompatImageView iconArrow = (AppCompatImageView) objectArrays[19];
        ImageView iconUp = (ImageView) objectArrays[13];
        ConstraintLayout newCl = (ConstraintLayout) objectArrays[9];
        ConstraintLayout oldCl = (ConstraintLayout) objectArrays[1];
        ConstraintLayout payUsingCl = (ConstraintLayout) objectArrays[10];
        TextView payUsingTv = (TextView) objectArrays[12];
        TextView tvAmount = (TextView) objectArrays[16];
        TextView tvIncOfTax = (TextView) objectArrays[5];
        TextView tvMethod = (TextView) objectArrays[14];
        TextView tvPriceAmount = (TextView) objectArrays[4];
        TextView tvPriceDetailLink = (TextView) objectArrays[6];
        TextView tvProceedToBuyOrPay = (TextView) objectArrays[8];
        TextView tvProceedToBuyOrPayNew = (TextView) objectArrays[18];
        TextView tvRS = (TextView) objectArrays[2];
        TextView tvTotal = (TextView) objectArrays[17];

        // Clears whatever tag the inflated root carries. setRootTag then stores this binding on
        // the root so it can be retrieved from the view.
        cvView.setTag(null);
        setRootTag(rootView);
        // Runs last, so the flag is raised and a rebind requested only once views and tags are in
        // place.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view is written, so clearing the flag is the whole binding pass.
        synchronized(this) {
            priceDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (priceDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 (value 1), replacing the initial -1L that had all bits set.
            priceDirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request is not made while holding this
        // monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so no variable changes what the views show.
        return true;
    }
}
