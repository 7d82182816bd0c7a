package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewFinalPriceItemBinding extends TextPairBaseBinding {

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
     * Starts at 0, and this constructor does not call O() itself, so M() reports clean until O()
     * runs.
     */
    public long mDirtyFlags;

    public ViewFinalPriceItemBinding(p4.b_2 bindingComponent, View root, TextView totalAmountText, TextView totalPayText) {
        super(bindingComponent, root, totalAmountText, totalPayText);
    }

    // Clears the dirty flags.
    @Override
    public final void I() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether any dirty flag is still set.
    @Override
    public final boolean M() {
        synchronized(this) {
            return !(mDirtyFlags == 0);
        }
    }

    // Marks the binding dirty and asks for a rebind.
    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        S();
    }
}
