/*
 * Backs a rating feedback row that binds no data. A dirty flag is set to 1 by invalidateAll(),
 * which then schedules a rebind, and executeBindings() clears it back to 0. hasPendingBindings()
 * reports whether the flag is nonzero, and all three methods touch it under the instance monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemRatingFeedbackBindingImpl extends ItemRatingFeedbackBinding {

    // View id -> index in the mapped bindings array
    public static final SparseIntArray idToIndexMap = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        // Keys are view ids and values are the indexes 1 and 2; calling put() again for an id
        // already present would replace its value.
        idToIndexMap.put(R.id.ivTick, 1);
        idToIndexMap.put(R.id.tvValue, 2);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ItemRatingFeedbackBindingImpl(View root, TextView tvValue, AppCompatImageView ivTick, ConstraintLayout layout,
            androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, tvValue, ivTick, layout, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base ViewDataBinding that no observed field changed, so no
        // rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
