/*
 * Tracks whether the coin card needs rebinding with one flag word and nothing else. invalidateAll
 * raises the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reads
 * it, each under the instance lock. No variables or observed fields feed the flag, so a rebind
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for a coin card. Its views are held by ItemCoinEarningsNewBinding.
 */
public final class ItemCoinEarningsNewBindingImpl extends ItemCoinEarningsNewBinding {

    // Maps view ids of the layout to their binding indices
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivCoin, 1);
        viewIdMap.put(R.id.tvCoinTitle, 2);
        viewIdMap.put(R.id.tvCoinDescription, 3);
        viewIdMap.put(R.id.tvCoinKnowMore, 4);
    }

    // Non-zero while the views still need to be rebound
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock and after the flag is set, so the scheduled pass finds the
        // binding already marked dirty.
        requestRebind();
    }

    public ItemCoinEarningsNewBindingImpl (DataBindingComponent component, View root0, CardView containerLayout, TextView contentTv, TextView messageTv) {
        super(component, root0, containerLayout, contentTv, messageTv);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id while storing none, since executeBindings reads no
        // variables.
        return true;
    }
}
