package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for cycle statistics with five mapped ids, slots 1 to 5.
 */
public final class ItemAverageViewBindingImpl
        extends ItemAverageViewBinding {

    // Slot of each bound view in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.averagell, 1);
        viewIndexes.put(R.id.periodLengthText, 2);
        viewIndexes.put(R.id.periodLengthValue, 3);
        viewIndexes.put(R.id.cycleLengthText, 4);
        viewIndexes.put(R.id.cycleLengthValue, 5);

    }

    // Non-zero while bindings are pending.
    public long dirtyFlags;

    /**
     * The four TextViews are positional and share a type, so their order must match the
     * superclass. Does not call invalidateAll(), so dirtyFlags starts at 0.
     */
    public ItemAverageViewBindingImpl(androidx.databinding.DataBindingComponent dc, View view,
                              TextView textViewValue,
                              TextView t2,
                              TextView t3,
                              TextView t4) {
        super(dc, view, textViewValue,t2,t3,t4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Sets 1 under the lock; requestRebind() runs after the lock is released.
        synchronized (this) {
            dirtyFlags = 1;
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
