/*
 * Binding for the single-text-view base, with no variables. It keys two child ids to slots 1 and
 * 2, forwards the text view to the superclass and tracks a dirty flag under the instance lock.
 * invalidateAll() sets the flag and requests a rebind, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPopupListItemBindingImpl extends ItemPopupListItemBinding {

    /**
     * Starts at 0 and the constructor does not invalidate, so hasPendingBindings() is false until
     * invalidateAll() runs.
     */
    public long dirtyFlags;

    public static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();

    static {
        // Slot 1 uses the app's R id, and slot 2 uses an id from another package's R class.
        VIEW_ID_MAP.put(
                R.id.circularImageView, 1);
        VIEW_ID_MAP.put(com.razorpay.R.id.text, 2);
    }

    public ItemPopupListItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            TextView text) {
        // Only the text view is forwarded. The id in slot 1 has no field in the superclass.
        super(bindingComponent, root, text);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags =
                    0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (dirtyFlags !=
                    0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags =
                    1;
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
