package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The constructor neither clears tags nor calls invalidateAll(), so this binding starts with no dirty flags.
 */
public final class ExploreDoneBinding extends ItemBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * There is no initializer, so this starts at 0 and hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    public ExploreDoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View contentView) {
        super(bindingComponent, root, contentView);
    }

    // Resets the dirty flags; there is nothing else to bind.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 sets bit 0 only; any non-zero value makes hasPendingBindings() return true.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // True while any dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMain, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tv_Heading, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tv_SubHeading, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llSmartLiner, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.btnDone, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvExplore, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvGoBack, 7);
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
