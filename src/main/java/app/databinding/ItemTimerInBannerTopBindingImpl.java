/*
 * Concrete binding for ItemTimerInBannerTopBinding that maps a 28-slot view array from the layout
 * and passes 27 of the views to the base class, several of them cast to RollingTextView. Slot 5 is
 * cast but not passed, so all 28 slots are type-checked. Construction runs mapBindings, the super
 * call, the mDirtyFlags initializer, clearing cardView's tag, setRootTag(root) and
 * invalidateAll(), in that order. After that, the flag methods share mDirtyFlags under the
 * instance lock, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemTimerInBannerTopBindingImpl extends ItemTimerInBannerTopBinding  {

    /**
     * Ids map to slots 1 to 27. The numbering differs from the other timer tables:
     * R.id.tvTimerHeading is 4 here but 3 in ItemTimerInBannerBottomBindingImpl, and R.id.ivBanner
     * is 27 rather than 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMain, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clTop, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llTimerNew, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTimerHeading, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.timerCl, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayCl, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayTv1, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayTv2, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dayTxt, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dotTv1, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourCl, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourTv1, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourTv2, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.hourTxt, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dotTv2, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minCl, 16);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minTv1, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minTv2, 18);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.minTxt, 19);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.dotTv3, 20);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secCl, 21);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secTv1, 22);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secTv2, 23);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.secTxt, 24);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCta, 25);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clBottom, 26);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBanner, 27);
    }

    public ItemTimerInBannerTopBindingImpl(View root) {
        // The 28 entries are slot 0 plus slots 1 to 27 from the table, with no component and no
        // included layouts.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 28, null, sViewsWithIds));
    }

    private ItemTimerInBannerTopBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 26 (R.id.clBottom), and the fourth is slot 0 cast to CardView. The slots keyed by
        // R.id.dayTv1/dayTv2, hourTv1/hourTv2, minTv1/minTv2 and secTv1/secTv2 must hold
        // RollingTextView or the cast throws ClassCastException. The neighbouring label and dot
        // slots only need AppCompatTextView, and a null slot passes any cast.
        super(null, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.yy.mobile.rollingtextview.RollingTextView) bindings[7]
                , (com.yy.mobile.rollingtextview.RollingTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.yy.mobile.rollingtextview.RollingTextView) bindings[12]
                , (com.yy.mobile.rollingtextview.RollingTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.yy.mobile.rollingtextview.RollingTextView) bindings[17]
                , (com.yy.mobile.rollingtextview.RollingTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (com.yy.mobile.rollingtextview.RollingTextView) bindings[22]
                , (com.yy.mobile.rollingtextview.RollingTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[4]
                );
        // the timer container has no field and is only type-checked
        androidx.constraintlayout.widget.ConstraintLayout timerCl = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        // The root card's tag is cleared before setRootTag(root) and the first invalidateAll().
        cardView.setTag(null);
        // This tags the root so the base class can find this binding from that view.
        setRootTag(root);
        // This replaces the all-ones start value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This runs outside the lock, after the flag write.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending, including the all-ones start value.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does; no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any input, because no observable fields are tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
