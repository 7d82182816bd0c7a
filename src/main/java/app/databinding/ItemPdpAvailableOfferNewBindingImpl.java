/*
 * Binds an offer item layout whose root layout and six text views are found by the caller and
 * passed straight to the base class through the constructor. There are no variables or
 * expressions, so dirtyFlags is the only state. invalidateAll() sets it to 1 and schedules a
 * rebind, executeBindings() sets it back to 0, and hasPendingBindings() reports whether it is
 * non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpAvailableOfferNewBindingImpl extends ItemPdpAvailableOfferNewBinding {

    /**
     * Starts at 0 because the constructor never calls invalidateAll(), so hasPendingBindings() is
     * false on a new instance.
     */
    public long dirtyFlags;

    /**
     * Assigns the six offer text view ids to slots 1 through 6.
     */
    public static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();

    static {
        VIEW_ID_MAP.put(
                R.id.tvOfferName, 1);
        VIEW_ID_MAP.put(R.id.tvExpire, 2);
        VIEW_ID_MAP.put(R.id.tvExpireDay, 3);
        VIEW_ID_MAP.put(R.id.tvOfferDescription, 4);
        VIEW_ID_MAP.put(R.id.tvCode, 5);
        VIEW_ID_MAP.put(R.id.tvCopyCode, 6);
    }

    public ItemPdpAvailableOfferNewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, TextView tvOfferName, TextView tvExpire, TextView tvExpireDay, TextView tvOfferDescription, TextView tvCode,
            TextView tvCopyCode) {
        super(bindingComponent, root, rootLayout, tvOfferName, tvExpire, tvExpireDay, tvOfferDescription, tvCode, tvCopyCode);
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
