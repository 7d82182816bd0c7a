package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewFinalPriceItemBindingImpl extends ViewFinalPriceItemBinding {

    /**
     * tvTotalPay sits at slot 1 and tvTotalAmt at slot 2. The constructor takes the amount view
     * before the pay view and does not read this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTotalPay, 1);
        sViewsWithIds.put(R.id.tvTotalAmt, 2);
    }

    /**
     * Starts at 0, and this constructor does not call invalidateAll() itself, so hasPendingBindings() reports clean until invalidateAll()
     * runs.
     */
    public long mDirtyFlags;

    public ViewFinalPriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView totalAmountText, TextView totalPayText) {
        super(bindingComponent, root, totalAmountText, totalPayText);
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return !(mDirtyFlags == 0);
        }
    }

    // Marks the binding dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
