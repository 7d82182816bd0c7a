package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding with a single mapped id, rvExpertTimeSlot at slot 1.
 */
public final class ExpertTimeSlotBinding extends GenericBinding {

    // Slot of each bound view in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.rvExpertTimeSlot, 1);

    }

    // Non-zero while bindings are pending.
    public long dirtyFlags;

    /**
     * Does not call executeBindings(), so dirtyFlags keeps its default 0 and hasPendingBindings() returns false until executeBindings() runs.
     */
    public ExpertTimeSlotBinding(View view, int index, Object obj) {
        super(view, index, obj);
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
        synchronized (this) {
            dirtyFlags = 1;
        }
        super.requestRebind();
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
