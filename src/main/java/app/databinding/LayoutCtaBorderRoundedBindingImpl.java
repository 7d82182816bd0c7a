/*
 * Concrete binding that adds only dirty-flag bookkeeping to LayoutCtaBorderRoundedBinding.
 * invalidateAll() marks it pending and requests a rebind, hasPendingBindings() reports the flag,
 * and executeBindings() clears it without touching any view. All three access dirtyFlags under the
 * lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCtaBorderRoundedBindingImpl extends LayoutCtaBorderRoundedBinding {
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        // tvBorderRondedCTA gets index 1, and no id in this map is given index 0.
        VIEWS_BY_ID.put(R.id.tvBorderRondedCTA, 1);
    }

    public long dirtyFlags;

    public LayoutCtaBorderRoundedBindingImpl(View view, TextView tvHeading, ConstraintLayout clParent,
                            androidx.databinding.DataBindingComponent bindingComponent) {
        super(view, tvHeading, clParent, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag. For example, after invalidateAll() sets it to 1, one call here
            // makes hasPendingBindings() return false again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Bit 0 is set under the lock, so hasPendingBindings() reports true until executeBindings() clears it.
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
        // Returns true for any id without storing the value.
        return true;
    }
}
