/*
 * Concrete binding that maps a 25-slot view array from the layout and passes 24 of the views to
 * ItemTimerInBannerBottomBinding, leaving out slot 4. Construction runs mapBindings, the super
 * call, the mDirtyFlags initializer, clearing cardView's tag, setRootTag(root) and
 * invalidateAll(), in that order. After that, the three flag methods share mDirtyFlags under the
 * instance lock, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ItemTimerInBannerBottomBindingImpl extends ItemTimerInBannerBottomBinding  {

    /**
     * Ids map to slots 1 to 24. Unlike the ItemTimerCtaBinding tables, this one has no R.id.clCta
     * or R.id.cvCta entry, and R.id.tvCta maps to 24 rather than 26.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.ivBanner, 2);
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
        sViewsWithIds.put(R.id.tvCta, 24);
    }

    public ItemTimerInBannerBottomBindingImpl(View root) {
        // The array length is 25: slot 0 plus slots 1 to 24 from the table. Slot 4 (R.id.timerCl)
        // is filled but never cast or passed on.
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 25, null, sViewsWithIds));
    }
    private ItemTimerInBannerBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position decides each field: bindings[0] becomes cardView, bindings[5] (R.id.dayCl)
        // becomes firstConstraintLayout, and bindings[2] (R.id.ivBanner) becomes imageView. A null
        // slot passes its cast, while a view of another type throws ClassCastException.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            );
        // This reads cardView after super() has assigned it, so it acts on the slot-0 view.
        cardView.setTag(null);

        // This tags the root so the base class can find this binding from that view.
        setRootTag(root);
        // This replaces the all-ones start value with 1 and schedules the first rebind.
        invalidateAll();
    }

    // Marks the layout dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This runs after the lock is released.
        requestRebind();
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Instance initializers run right after super(), so this all-ones value applies until the
     * constructor's invalidateAll() sets it to bit 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any input, because zero observable fields were registered with the
        // base class.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
