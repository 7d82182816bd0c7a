/*
 * Data binding class that records seven view ids and a pending flag but binds nothing to its views
 * and accepts any variable; hasPendingBindings reports true only after invalidateAll and before
 * the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Keeps no view fields of its own; itsRoot goes straight to TopStripBinding.
 */
public final class SingleDoubleTextBinding extends TopStripBinding {
    /**
     * Maps seven view ids to the indexes 1 through 7 when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.its_single_text_ll, 1);
        viewIdMap.put(R.id.icon_1_iv, 2);
        viewIdMap.put(R.id.its_title_tv, 3);
        viewIdMap.put(R.id.its_double_text_ll, 4);
        viewIdMap.put(R.id.icon_2_iv, 5);
        viewIdMap.put(R.id.its_first_tv, 6);
        viewIdMap.put(R.id.its_second_tv, 7);
    }

    /**
     * Set to 1 by invalidateAll and reset to 0 by executeBindings; it starts at 0, so a new
     * binding reports no pending bindings.
     */
    public long pendingFlags;

    /**
     * Passes the RelativeLayout to TopStripBinding along with the binding component and root view.
     */
    public SingleDoubleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RelativeLayout itsRoot) {
        super(bindingComponent, root, itsRoot);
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
            // Assigns 1 outright, overwriting any pending value; requestRebind() is called after the lock is
            // released.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports success for every variable id without keeping the value, so callers never see a
     * variable rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
