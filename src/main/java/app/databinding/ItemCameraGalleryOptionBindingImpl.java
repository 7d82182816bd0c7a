/*
 * Concrete binding for two LinearLayouts that passes the given layouts straight to the base class.
 * It tracks pending work with a single dirty flag, which invalidateAll() sets to 1 and
 * executeBindings() clears to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemCameraGalleryOptionBindingImpl extends ItemCameraGalleryOptionBinding {
    /**
     * The two layout ids map to slots 1 and 2, and slot 0 has no entry.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.llCamera, 1);
        viewIndexes.put(R.id.llGallery, 2);
    }

    /**
     * Starts at 0, so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long dirtyFlags;

    /**
     * Takes both layouts ready-made instead of mapping them from a root, and sets no root tag.
     */
    public ItemCameraGalleryOptionBindingImpl(DataBindingComponent dataBindingComponent, View view, LinearLayout firstLayout, LinearLayout secondLayout) {
        super(dataBindingComponent, view, firstLayout, secondLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that executeBindings() and invalidateAll() use to
        // write it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // requestRebind() is called after the lock is released, so invalidateAll() does not hold this monitor while
            // requestRebind() runs.
            dirtyFlags = 1L;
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
