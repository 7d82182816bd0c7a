/*
 * Concrete featured-posts binding that passes its three views to the superclass unchanged. One
 * long dirty flag, read and written only under this object's monitor, tracks pending work.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it and
 * hasPendingBindings reports it. No variables or fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemFeaturedPostsBindingImpl extends ItemFeaturedPostsBinding {

    public long dirtyFlags;
    public static final SparseIntArray viewIndices = new SparseIntArray();

    /**
     * Passes every view straight to the superclass. The dirty flag starts at 0, since nothing here
     * calls O.
     */
    public ItemFeaturedPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, LinearLayout parentLayout, TextView titleTextView, View separatorView) {
        super(bindingComponent, view,parentLayout, titleTextView,separatorView);
    }

    static {
        // Indices 1 to 3, one per view id. 0 is not used by this map.
        viewIndices.put(R.id.tvDescription, 1);
        viewIndices.put(R.id.ivArrow, 2);
        viewIndices.put(R.id.viewSeparator, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writes means the 64-bit value is always seen
            // whole.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value with 1. requestRebind then runs after the lock is
            // released.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
