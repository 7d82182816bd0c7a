/*
 * Concrete binding that maps a 27-slot view array from the layout, passes 25 of the views to
 * ItemTimerCtaBinding and keeps one dirty-flag word. Construction runs in this order: mapBindings,
 * the super call, the field initializer that sets every flag bit, tag setup, then invalidateAll().
 * After that, invalidateAll(), hasPendingBindings() and executeBindings() share mDirtyFlags under
 * the instance lock. executeBindings() writes no view and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemTimerCtaBindingHiImpl extends ItemTimerCtaBinding  {

    /**
     * Keys are view ids and values are slots 1 to 26 in the array from mapBindings. For example,
     * R.id.cvCta maps to 25, and slot 25 becomes topCard.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainCl, 1);
        sViewsWithIds.put(R.id.bannerIv, 2);
        sViewsWithIds.put(R.id.tvTimerHeading, 3);
        sViewsWithIds.put(R.id.timerCl, 4);
        sViewsWithIds.put(R.id.dayCl, 5);
        sViewsWithIds.put(R.id.dayTv1, 6);
        sViewsWithIds.put(R.id.dayTv2, 7);
        sViewsWithIds.put(R.id.dayTxt, 8);
        sViewsWithIds.put(R.id.dotTv1, 9);
        sViewsWithIds.put(R.id.hourCl, 10);
        sViewsWithIds.put(R.id.hourTv1, 11);
        sViewsWithIds.put(R.id.hourTv2, 12);
        sViewsWithIds.put(R.id.hourTxt, 13);
        sViewsWithIds.put(R.id.dotTv2, 14);
        sViewsWithIds.put(R.id.minCl, 15);
        sViewsWithIds.put(R.id.minTv1, 16);
        sViewsWithIds.put(R.id.minTv2, 17);
        sViewsWithIds.put(R.id.minTxt, 18);
        sViewsWithIds.put(R.id.dotTv3, 19);
        sViewsWithIds.put(R.id.secCl, 20);
        sViewsWithIds.put(R.id.secTv1, 21);
        sViewsWithIds.put(R.id.secTv2, 22);
        sViewsWithIds.put(R.id.secTxt, 23);
        sViewsWithIds.put(R.id.clCta, 24);
        sViewsWithIds.put(R.id.cvCta, 25);
        sViewsWithIds.put(R.id.tvCta, 26);
    }

    public ItemTimerCtaBindingHiImpl(View root) {
        // The array length is 27, one more than the highest slot in sViewsWithIds. The null
        // arguments mean no binding component and no included layouts.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 27, null, sViewsWithIds));
    }
    private ItemTimerCtaBindingHiImpl(View root, Object[] bindings) {
        // Cast order must follow ItemTimerInBannerTopBindingImpl's constructor parameters. Slots 4 and 24 are left
        // out and only type-checked below.
        super(null, root, (AppCompatImageView) bindings[2], (CardView) bindings[25], (CardView) bindings[0], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[19], (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (ConstraintLayout) bindings[20], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23], (TextView) bindings[26], (TextView) bindings[3]);
        // views the binding does not keep; cast only to check their types
        ConstraintLayout ctaLayout = (ConstraintLayout) bindings[24];
        // If slot 4 or 24 holds a view of another type, a ClassCastException here ends
        // construction. A null slot passes the cast.
        ConstraintLayout timerLayout = (ConstraintLayout) bindings[4];
        // bottomCard's tag is cleared before setRootTag(root) and invalidateAll() run.
        this.bottomCard.setTag(null);
        // This tags the root so the base class can find this binding from that view.
        setRootTag(root);
        // This replaces the all-ones start value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings() true until executeBindings() resets it to 0.
                mDirtyFlags = 1;
        }
        // This runs outside the synchronized block, so the lock is not held while the base class
        // schedules the pass.
        requestRebind();
    }

    /**
     * mDirtyFlags starts with all bits set, so this is true even before invalidateAll() runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // In this class only invalidateAll() sets the flag nonzero again, so
            // hasPendingBindings() stays false until it runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero observable fields, so this returns false for any
        // input.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
