/*
 * Wraps a single large image view, and the id table maps that view to slot 1. A dirty flag guarded
 * by this object's lock is the only state: invalidateAll() sets it to 1 and then requests a
 * rebind, and executeBindings() returns it to 0 without touching the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

public final class ItemLargeImageBindingImpl extends ItemLargeImageBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.ivLarge, 1);
    }

    /**
     * No call to invalidateAll() and no write to dirtyFlags here. dirtyFlags starts at 0, so hasPendingBindings() returns false
     * until invalidateAll() runs. viewIds holds only slot 1.
     */
    public ItemLargeImageBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Outside the lock, so the rebind request does not hold this object.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, and keeps nothing.
        return true;
    }
}
