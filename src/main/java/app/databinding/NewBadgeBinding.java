/*
 * Binds a layout holding one ImageView, ivNew, which is passed through to BaseImageBinding2. With
 * no variables to bind, its only state is a dirty flag that invalidateAll() sets and
 * executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import in.landeno.pregnancy.baby.app.R;

public final class NewBadgeBinding extends BaseImageBinding2 {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The badge image takes slot 1, and slot 0 is the root.
        VIEW_IDS.put(R.id.ivNew, 1);
    }

    /**
     * The default is 0, so the binding is clean until invalidateAll() sets it to 1.
     */
    public long mDirtyFlags;

    public NewBadgeBinding(androidx.databinding.DataBindingComponent component, View root, ImageView ivNew) {
        super(component, root, ivNew);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
