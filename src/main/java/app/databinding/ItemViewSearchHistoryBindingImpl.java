/*
 * Maps the search history row's views, passes the title view to its base class and tracks a single
 * dirty flag under the object's monitor. Construction ends with invalidateAll(), which sets the
 * flag to 1 and requests a rebind, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewSearchHistoryBindingImpl extends ItemViewSearchHistoryBinding {

    /**
     * Assigned in the static block below, which runs at class initialization, before the public
     * constructor can read it.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll() call narrows it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check and the return both stay inside the lock, so a concurrent invalidateAll()
            // is seen either wholly before or wholly after.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemViewSearchHistoryBindingImpl(View view) {
        // Two slots: 0 for the root and 1 for tvHistorySearch, the only id in viewIndexes.
        this(view, mapBindings(null, view, 2, null, viewIndexes));
    }

    // Receives the views mapped once from the layout and hands them to the superclass.
    private ItemViewSearchHistoryBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.tvHistorySearch, 1);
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
