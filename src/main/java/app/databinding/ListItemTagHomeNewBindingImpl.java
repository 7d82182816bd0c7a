/*
 * Concrete tag chip binding with no variables. The constructor forwards the card, image and text
 * views unchanged. invalidateAll marks the single dirty flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. Each access to
 * the flag holds this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class ListItemTagHomeNewBindingImpl extends ListItemTagHomeNewBinding {
    /**
     * Pairs ivTagImage with slot 1 and tvTagName with slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    // Non-zero while bindings are pending.
    public long dirtyFlags;

    public ListItemTagHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView, AppCompatImageView image, TextView text) {
        super(bindingComponent, root, cardView, image, text);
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
            // Returns false from inside the lock; any non-zero flag falls through to true after
            // the lock is released.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes exactly 1 rather than adding a bit. requestRebind() is then called after the lock is
            // released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivTagImage, 1);
        sViewsWithIds.put(R.id.tvTagName, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, storing nothing.
        return true;
    }
}
