/*
 * Concrete binding for a layout holding a separator view and a RecyclerView. invalidateAll()
 * raises the single flag and requests a rebind, executeBindings() lowers it, and
 * hasPendingBindings() reports it. Each of these steps locks on the instance, and no expressions
 * are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Adds only the dirty flag and the id table to ViewTrustFactorNewBinding.
 */
public final class ViewTrustFactorNewBindingImpl extends ViewTrustFactorNewBinding {
    /**
     * viewSeparationStart gets index 1 and trustFactRv gets 2. The constructor takes these views
     * in the opposite order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.viewSeparationStart, 1);
        sViewsWithIds.put(R.id.trustFactRv, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        // Sets the flag under the lock before requestRebind() runs. Any earlier bits are replaced, not
        // combined.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * trustFactRv becomes the base class's recyclerView, and viewSeparationStart becomes its
     * contentView.
     */
    public ViewTrustFactorNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView trustFactRv, View viewSeparationStart) {
        super(bindingComponent, root, trustFactRv, viewSeparationStart);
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
