package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

/**
 * Bottom sheet binding with ids mapped to slots 1 to 8.
 */
public final class UpdateSheetBinding extends GenericBinding {

    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.llBottomSheet, 1);
        viewIdIndexes.put(R.id.tvUrgent, 2);
        viewIdIndexes.put(R.id.tvHeadingSoftPush, 3);
        viewIdIndexes.put(R.id.tvUpdateNow, 4);
        viewIdIndexes.put(R.id.tvSubheadingSoftPush, 5);
        viewIdIndexes.put(R.id.btnUpdateNow, 6);
        viewIdIndexes.put(R.id.tvUpdateLaterSheet, 7);
        viewIdIndexes.put(R.id.ivIcon, 8);
    }

    /**
     * Forwards layoutId and component unchanged. Nothing here calls invalidateAll(), so dirtyFlags stays 0
     * until something does.
     */
    public UpdateSheetBinding(View root, int layoutId, Object component) {
        super(root, layoutId, component);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Reports pending changes only while dirtyFlags is non-zero. The read is locked to pair with
     * invalidateAll().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the one bit used here before calling requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
