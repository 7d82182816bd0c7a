/*
 * Concrete binding for ItemTimerCtaBinding that uses the same id-to-slot table and the same super
 * call as ItemTimerCtaBindingHiImpl, so both subclasses fill every field from the same views. Its
 * state lives in dirtyFlags, guarded by the instance lock. invalidateAll() writes 1 and requests a
 * rebind, hasPendingBindings() tests for a nonzero value, and executeBindings() writes 0. Slots 4
 * and 24 are filled by mapBindings but not passed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemTimerCtaBindingImpl extends ItemTimerCtaBinding {

    /**
     * -1L has all 64 bits set, the same value as 0xffffffffffffffffL in the sibling classes. It
     * holds from the end of super() until the constructor's invalidateAll() writes 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Keys are view ids and values are slots 1 to 26. No id is keyed to slot 0, and that slot
     * becomes bottomCard.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.mainCl, 1);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.bannerIv, 2);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.tvTimerHeading, 3);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.timerCl, 4);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dayCl, 5);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dayTv1, 6);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dayTv2, 7);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dayTxt, 8);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dotTv1, 9);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.hourCl, 10);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.hourTv1, 11);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.hourTv2, 12);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.hourTxt, 13);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dotTv2, 14);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.minCl, 15);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.minTv1, 16);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.minTv2, 17);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.minTxt, 18);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.dotTv3, 19);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.secCl, 20);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.secTv1, 21);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.secTv2, 22);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.secTxt, 23);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.clCta, 24);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.cvCta, 25);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.tvCta, 26);
    }

    public ItemTimerCtaBindingImpl(View root) {
        // The 27 entries cover slots 0 to 26. A null component and null included layouts are
        // passed, as in the other timer bindings.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 27, null, viewIdMap));
    }

    // Views are mapped from the layout once, then handed to the base binding.
    private ItemTimerCtaBindingImpl(View root, Object[] bindings) {
        // Each cast checks a view type during construction: a view of another type throws
        // ClassCastException, while a null slot passes and leaves that field null. Trace:
        // R.id.dayTv1 maps to slot 6, which is the fifth view argument, so it becomes titleText.
        super(null, root, (AppCompatImageView) bindings[2], (CardView) bindings[25], (CardView) bindings[0], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[19], (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[15], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (ConstraintLayout) bindings[20], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23], (TextView) bindings[26], (TextView) bindings[3]);
        // This reads bottomCard after super() has assigned it from slot 0, and clears its tag
        // before the root is tagged.
        this.bottomCard.setTag(null);
        setRootTag(root);
        // This drops the all-ones start value to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                    // Zero makes hasPendingBindings() false, and only invalidateAll() in this
                    // class sets the flag nonzero again.
                    this.dirtyFlags = 0;
        }
}

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                // Any nonzero value counts as pending, including the all-ones start value.
                if (dirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // This runs after the lock is released, so scheduling does not happen while holding it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any input, because zero observable fields were registered with the
        // base class.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
