/*
 * Concrete binding for an invisible feed card that binds no variables. Its dirty flag starts at 0
 * because the constructor only forwards the row layout and progress bar. The flag becomes 1 only
 * when invalidateAll runs, which also requests a rebind, and executeBindings resets it. Every read
 * and write of the flag happens under this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import in.landeno.pregnancy.baby.app.R;

public final class ListItemInvisibleFeedCardBindingImpl extends ListItemInvisibleFeedCardBinding {

    /**
     * Holds the progressBar id at slot 1; it is filled in the static block.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ListItemInvisibleFeedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                          View root,
                          LinearLayout rowLayout,
                          ProgressBar progressBar) {
        super(bindingComponent, root, rowLayout, progressBar);
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (ListItemInvisibleFeedCardBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

    // Whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (ListItemInvisibleFeedCardBindingImpl.this) {
            // Reads the flag inside the lock, so the read sees a complete write from invalidateAll
            // or executeBindings.
            return (dirtyFlags != 0);
        }
    }

    // Marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.progressBar, 1);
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
