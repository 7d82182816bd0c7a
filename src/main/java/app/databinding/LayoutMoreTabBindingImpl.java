/*
 * Tracks one dirty flag for the more-tab layout, with no variables to bind. invalidateAll() sets
 * it to 1 and requests a rebind, executeBindings() returns it to 0, and hasPendingBindings()
 * answers under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for a list inside a constraint container. Everything except the dirty flag is held by
 * LayoutMoreTabBinding.
 */
public final class LayoutMoreTabBindingImpl extends LayoutMoreTabBinding {
    /**
     * Maps rvRl to slot 1 and rvMore to slot 2; the constructor receives its views directly and
     * does not use it.
     */
    public static final SparseIntArray idViewMap;
    /**
     * Starts at 0 because the constructor never invalidates.
     */
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.rvRl, 1);
        idViewMap.put(R.id.rvMore, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The parameter named rvMore is the ConstraintLayout and fills rootLayout, while rvRl is the
     * RecyclerView and fills itemsRecycler.
     */
    public LayoutMoreTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout rvMore, RecyclerView rvRl) {
        super(bindingComponent, root, rvMore, rvRl);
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
