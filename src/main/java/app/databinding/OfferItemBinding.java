/*
 * Data binding class with no variables that writes nothing to its views and only records whether a
 * rebind is pending, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class OfferItemBinding extends GenericBinding {
    /**
     * Pairs three view ids with the indexes 1 to 3, filled once when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivOffer, 1);
        viewIdMap.put(R.id.tvOfferName, 2);
        viewIdMap.put(R.id.tvOfferDescription, 3);
    }

    /**
     * Nonzero means bindings are pending; every read and write of it here happens while holding
     * the lock on this.
     */
    public long pendingFlags;

    public OfferItemBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 outright, so any earlier pending value is overwritten; requestRebind() runs outside
            // the lock.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returning false means no observed field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
