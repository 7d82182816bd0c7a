/*
 * Binds a fixed recharge-summary layout of 25 views to a data-binding object that has no variables
 * or observable fields. The public constructor has mapBindings walk the view tree and fill a
 * 25-slot array, using the id-to-index table built in the static block. The private constructor
 * reads typed views from those slots and passes slots 14 and 5 to the superclass. A single flag,
 * guarded by the instance lock, records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class MyloCashRechargeBinding extends ScreenContentBinding2 {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is not in this table and
     * holds the root, which is why the indices start at 1.
     */
    public static final SparseIntArray sIdToIndex = new SparseIntArray();
    /**
     * After construction only 1 (pending) and 0 (bound) are written; any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags;

    static {
        sIdToIndex.put(R.id.imageStateCross, 1);
        sIdToIndex.put(R.id.bottomll, 2);
        sIdToIndex.put(R.id.tvHeadingMyloCashRecharge, 3);
        sIdToIndex.put(R.id.tvSubHeadingMyloCashRecharge, 4);
        sIdToIndex.put(R.id.view1, 5);
        sIdToIndex.put(R.id.tvSubMyloCashText, 6);
        sIdToIndex.put(R.id.clRechargeSummary, 7);
        sIdToIndex.put(R.id.tvMyloCashRechargeText, 8);
        sIdToIndex.put(R.id.tvMyloCashRechargeAmount, 9);
        sIdToIndex.put(R.id.tvMyloCashBonusText, 10);
        sIdToIndex.put(R.id.tvMyloCashBonusAmount, 11);
        sIdToIndex.put(R.id.tvTotalMyloCashRechargeText, 12);
        sIdToIndex.put(R.id.tvTotalMyloCashRechargeAmount, 13);
        // This id comes from a different R class than the others; its slot 14 is one of the two
        // views handed to the superclass.
        sIdToIndex.put(com.landeno.dalnolor.R.id.view, 14);
        sIdToIndex.put(R.id.tvTotalAmountPayableText, 15);
        sIdToIndex.put(R.id.tvTotalAmountPayableAmount, 16);
        sIdToIndex.put(R.id.tvIncOfTax, 17);
        sIdToIndex.put(R.id.clRechargeInfo, 18);
        sIdToIndex.put(R.id.appCompatImageView5, 19);
        sIdToIndex.put(R.id.appCompatImageView6, 20);
        sIdToIndex.put(R.id.appCompatImageView7, 21);
        sIdToIndex.put(R.id.tvInfoText, 22);
        sIdToIndex.put(R.id.cardView15, 23);
        sIdToIndex.put(R.id.tvYouPay, 24);
    }

    public MyloCashRechargeBinding(View view) {
        // The count 25 is the highest index in sIdToIndex (24) plus one for the root, so adding a
        // view means updating both the table and this count.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 25, null, sIdToIndex));
    }

    private MyloCashRechargeBinding(View view, Object[] bindings) {
        // Passes a null component, the root view, and the views in slots 14 and 5.
        super(null, view, (View) bindings[14], (View) bindings[5]);
        // Starts with all bits set; invalidateAll() below overwrites it with 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[19];
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) bindings[20];
        AppCompatImageView appCompatImageView7 = (AppCompatImageView) bindings[21];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        CardView cardView15 = (CardView) bindings[23];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[18];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[7];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[17];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[22];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[11];
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[10];
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[9];
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[8];
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) bindings[4];
        AppCompatTextView appCompatTextView9 = (AppCompatTextView) bindings[6];
        AppCompatTextView appCompatTextView10 = (AppCompatTextView) bindings[16];
        AppCompatTextView appCompatTextView11 = (AppCompatTextView) bindings[15];
        AppCompatTextView appCompatTextView12 = (AppCompatTextView) bindings[13];
        AppCompatTextView appCompatTextView13 = (AppCompatTextView) bindings[12];
        AppCompatTextView appCompatTextView14 = (AppCompatTextView) bindings[24];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping means the layout tag that mapBindings read is not
        // left on the view.
        root.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After clearing, hasPendingBindings() reports false until invalidateAll() marks the binding again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the synchronized block ends, so requestRebind() is not called while this method holds the
        // lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, so a caller always sees the variable as
        // accepted.
        return true;
    }
}
