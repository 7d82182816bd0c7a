/*
 * Concrete coupon strip binding that binds no data. A rebind cycle is just invalidateAll() setting
 * dirtyFlags to 1 and scheduling a rebind, then executeBindings() setting it back to zero;
 * hasPendingBindings() checks the flag under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutSearchCouponStripBindingImpl extends LayoutSearchCouponStripBinding  {

    /**
     * Maps four view ids to indices 1 to 4 once, when the class loads.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.cardView5, 1);

        viewIdMap.put(R.id.etSearchCoupon, 2);

        viewIdMap.put(R.id.tvApplyCouponCode, 3);

        viewIdMap.put(R.id.tvCouponError, 4);

    }

    public long dirtyFlags;

    public LayoutSearchCouponStripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                          @NonNull androidx.appcompat.widget.SearchView etSearchCoupon,
                          @NonNull android.widget.TextView tvApplyCouponCode,
                          @NonNull android.widget.TextView tvCouponError
    ) {
        // etSearchCoupon becomes searchView, tvApplyCouponCode becomes leftText and tvCouponError
        // becomes rightText in the base class.
        super(bindingComponent, root, etSearchCoupon,
                tvApplyCouponCode, tvCouponError
               );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class registers zero observable local fields, so this method always reports no
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }
}
