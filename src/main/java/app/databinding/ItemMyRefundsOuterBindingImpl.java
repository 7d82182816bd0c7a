/*
 * Binding for a layout with a heading text and a RecyclerView, built from views the caller
 * supplies rather than by searching a root view. It binds no variables or observables, so its only
 * state is a dirty flag: invalidateAll() sets it and schedules a rebind, executeBindings() clears
 * it, and hasPendingBindings() reports whether it is set. Since the constructor never calls
 * invalidateAll(), a fresh instance reports no pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemMyRefundsOuterBindingImpl extends ItemMyRefundsOuterBinding {
    public static final SparseIntArray view_indices = new SparseIntArray();
    public long dirtyFlags;

    public ItemMyRefundsOuterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView rvItems
            , TextView tvHeading
    ) {
        super(bindingComponent, root, rvItems, tvHeading);
    }

    static {
        view_indices.put(R.id.tvHeading, 1);
        view_indices.put(R.id.rvItems, 2);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. The only value this class sets is 1, in invalidateAll().
            if(dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = (long)1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
