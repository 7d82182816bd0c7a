/*
 * Concrete tag-row binding that takes its LinearLayout and TextView straight from the caller and
 * tracks one dirty flag. invalidateAll() sets the flag, executeBindings() clears it and
 * hasPendingBindings() reads it, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

public final class ListItemTagFeedBindingImpl extends ListItemTagFeedBinding {

    /**
     * Maps the tvTagName id to slot 1; nothing in this class reads the table, since the
     * constructor receives its views directly.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tvTagName, 1);
    }
    public long dirtyFlags;

    /**
     * This constructor never sets dirtyFlags, so it keeps the default 0. hasPendingBindings() returns false until
     * invalidateAll() is called.
     */
    public ListItemTagFeedBindingImpl(DataBindingComponent bVar, View view, LinearLayout linearLayout, TextView textView) {
        super(bVar, view, linearLayout, textView);
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so a rebind only needs to reset the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Marks the binding dirty under the lock, then calls requestRebind() after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so there is no field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
