/*
 * Binds a layout that has a LinearLayout and a VectorDrawableTextView but holds no variables, so
 * its only state is a dirty flag. invalidateAll() sets the flag and asks for a rebind.
 * executeBindings() clears it without touching any view, and hasPendingBindings() reads it. All
 * three take the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public final class LayoutFeaturedEndorsedBindingImpl extends LayoutFeaturedEndorsedBinding {
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        // tvEndorsedBy is the only id registered, so llContent has no slot here.
        VIEWS_BY_ID.put(R.id.tvEndorsedBy, 1);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll() runs.
     */
    public long dirtyFlags;

    /**
     * Both views come from the caller and go to LayoutFeaturedEndorsedBinding unchanged. VIEWS_BY_ID maps
     * tvEndorsedBy to slot 1.
     */
    public LayoutFeaturedEndorsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout llContent,
                             VectorDrawableTextView tvEndorsedBy) {
        super(bindingComponent, root, llContent, tvEndorsedBy);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending while any bit is set. invalidateAll() sets 1 and executeBindings() clears it to 0.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, since no variable is stored.
        return true;
    }
}
