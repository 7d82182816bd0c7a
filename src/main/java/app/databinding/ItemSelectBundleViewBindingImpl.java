/*
 * Forwards a bundle-selection item's RecyclerView and two text views to
 * ItemSelectBundleViewBinding. It tracks a pendingFlags value that invalidateAll() sets to 1,
 * executeBindings() clears and hasPendingBindings() tests, each under a lock on this instance.
 * executeBindings() updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemSelectBundleViewBindingImpl extends ItemSelectBundleViewBinding {
    /**
     * Maps llHeader, tvHeadingSelectPackage, tvBodySelectPackage and bundlePlanRv to indexes 1 to
     * 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.llHeader, 1);
        viewIdMap.put(R.id.tvHeadingSelectPackage, 2);
        viewIdMap.put(R.id.tvBodySelectPackage, 3);
        viewIdMap.put(R.id.bundlePlanRv, 4);
    }

    public long pendingFlags;

    /**
     * The parameter order is list, body, heading, so the parent stores the body view as title and
     * the heading view as subtitle.
     */
    public ItemSelectBundleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView bundlePlanRv, AppCompatTextView tvBodySelectPackage, AppCompatTextView tvHeadingSelectPackage) {
        super(bindingComponent, root, bundlePlanRv, tvBodySelectPackage, tvHeadingSelectPackage);
    }

    @Override
    public final void executeBindings() {
        // All three flag methods lock on this instance, so a clear cannot interleave with the
        // write in invalidateAll().
        synchronized (this) {
            pendingFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, and only invalidateAll() makes it nonzero in
            // this class.
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 outright, replacing any pending value. requestRebind() is called after the lock is
            // released.
            pendingFlags = 1L;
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
