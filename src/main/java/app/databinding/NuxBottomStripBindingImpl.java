/*
 * Data binding with a static table of six layout ids and one dirty-flag word. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it and hasPendingBindings reports it, all
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class NuxBottomStripBindingImpl extends NuxBottomStripBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 and the constructor does not set it, so no bindings are pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        // Slots 1 to 6, one per id.
        sViewsWithIds = new SparseIntArray();
        // This id comes from the period tracker module's R class. If it equals another key here,
        // that entry is overwritten, because SparseIntArray.put replaces an existing key.
        sViewsWithIds.put(com.landeno.dalnolor.R.id.view, 1);
        sViewsWithIds.put(R.id.ivThumbNail, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        sViewsWithIds.put(R.id.tvCta, 5);
        sViewsWithIds.put(R.id.ivDismiss, 6);
    }

    /**
     * Forwards both views unchanged; it neither reads sViewsWithIds nor invalidates.
     */
    public NuxBottomStripBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout linear, View div) {
        super(bindingComponent, root, linear, div);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // Returns from inside the lock, so the read and the answer come from one synchronized
            // step.
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and discards the value.
        return true;
    }
}
