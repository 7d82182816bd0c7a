/*
 * Concrete emoji item binding. The public constructor maps the root's views into a two-slot array
 * through VIEWS_BY_ID, and the private one takes tvEmoji from slot 1. dirtyFlags holds one pending
 * state: invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reads it,
 * each under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemViewEmojiBindingImpl extends ItemViewEmojiBinding {

    public static final android.util.SparseIntArray VIEWS_BY_ID;

    /**
     * Starts at -1, with every bit set, but the constructor's final invalidateAll() replaces it
     * with 1 before the binding is returned.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        // tvEmoji goes to slot 1 because slot 0 is the root.
        VIEWS_BY_ID.put(R.id.tvEmoji, 1);
    }

    public ItemViewEmojiBindingImpl(View root) {
        // Two slots: the root at 0 and tvEmoji at 1.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, VIEWS_BY_ID));
    }
    private ItemViewEmojiBindingImpl(View root, Object[] bindings) {
        // Slot 0 is the layout root. The cast below throws ClassCastException unless that root is
        // a SquareRelativeLayout.
        super(null, root, (TextView) bindings[1]
            );
        ((com.landeno.dalnolor.calendar.ui.SquareRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so a new binding starts out pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, and the value is not stored.
        return true;
    }
}
