/*
 * Concrete binding whose id table holds a single entry and whose only state is dirtyFlags.
 * invalidateAll() sets the flag to 1 and schedules a rebind, executeBindings() clears it, and
 * hasPendingBindings() returns whether it is non-zero. Each of these steps holds the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding around a single RecyclerView. dirtyFlags uses the same locking as ItemPdpAvailableOffersNewBindingImpl.
 */
public final class ViewTrustFactorBindingImpl extends ViewTrustFactorBinding {
    /**
     * Starts at 0 because the constructor never calls invalidateAll().
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        // R.id.trustFactRv maps to index 1; no other view is listed.
        sViewsWithIds.put(R.id.trustFactRv, 1);

    }

    public ViewTrustFactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // Forwards the one RecyclerView to ViewTrustFactorBinding unchanged.
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Compares inside the lock, so the answer reflects the latest write made by
            // invalidateAll() or executeBindings().
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Marks the binding dirty under the lock, then calls requestRebind() outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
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
