/*
 * Creates the total payable price binding from an inflated root. mapBindings fills slot 0 with the
 * root and slots 1 to 3 from priceIdMap, and the private constructor casts those slots into the
 * base fields. The constructor ends with invalidateAll, so mDirtyFlags goes from -1 to 1 and a
 * rebind is scheduled. After that, executeBindings clears the flags and hasPendingBindings reads
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class LayoutTotalPayablePriceBindingImpl extends LayoutTotalPayablePriceBinding {

    /**
     * Slot 1 is tvTotalPayable, slot 2 tvIncOfTax and slot 3 tvTotalPayableAmount.
     */
    public static final SparseIntArray priceIdMap;

    static {
        priceIdMap = new SparseIntArray();
        priceIdMap.put(R.id.tvTotalPayable, 1);
        priceIdMap.put(R.id.tvIncOfTax, 2);
        priceIdMap.put(R.id.tvTotalPayableAmount, 3);
    }

    /**
     * All bits are set until invalidateAll() at the end of the constructor replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutTotalPayablePriceBindingImpl(View root) {
        // The 4 is slot 0 for the root plus the three mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, priceIdMap));
    }

    private LayoutTotalPayablePriceBindingImpl(View root, Object[] bindings) {
        // By argument position, mTitleText receives slot 2 (tvIncOfTax), mBodyText slot 1
        // (tvTotalPayable), mFooterText slot 3 (tvTotalPayableAmount) and mRootLayout slot 0.
        super(root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3],
                (ConstraintLayout) bindings[0], null);
        // This reads the field that super has just assigned from slot 0 and clears the tag that
        // root view carried from inflation.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Comparing with 0 makes both the initial -1 and the 1 stored by invalidateAll count
            // as pending.
            return mDirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduled rebind never waits on this object's
        // lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change that needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set and the value is dropped.
        return true;
    }
}
