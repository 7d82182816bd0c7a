/*
 * Completes the load-more row binding with a dirty flag that has no data behind it.
 * invalidateAll() sets the flag and requests a rebind, executeBindings() only clears it, and
 * hasPendingBindings() reports whether it is set. All three methods read or write the flag under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemHomeloadmoreViewBindingImpl extends ItemHomeloadmoreViewBinding {
    /**
     * Maps R.id.progress_bar_load to binding slot 1.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.progress_bar_load, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind() runs after the lock is released, and the superclass decides when
        // executeBindings() follows.
        requestRebind();
    }

    public ItemHomeloadmoreViewBindingImpl(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout constraintLayout, ProgressBar progressBar) {
        super(component, view, constraintLayout, progressBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value and stores nothing, so no variable ever changes what
        // executeBindings() does.
        return true;
    }
}
