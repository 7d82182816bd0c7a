/*
 * Keeps one dirty-flag word that records whether a rebind is pending, and maps two view ids to
 * slot numbers. invalidateAll sets the flag to 1 and requests a rebind, executeBindings only
 * clears it, and hasPendingBindings tests it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;


import in.landeno.pregnancy.baby.app.R;

public final class PlayerBinding extends GenericBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 1 is keyed by an id from the com.razorpay R class and slot 2 by the app's own
        // R.id. The two ids must differ.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.razorpay.R.id.image, 1);
        viewIdMap.put(R.id.playerExo, 2);
    }

    @Override
    public final void executeBindings() {
        // The lock keeps each read and write of this long whole, since Java does not make plain
        // long writes atomic.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    public PlayerBinding(View root, int localFieldCount, Object component) {
        super(root, localFieldCount, component);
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
