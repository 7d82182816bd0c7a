package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ItemTrackOrderStatusBindingImpl extends ItemTrackOrderStatusBinding {

    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tvTime, 1);
        // tvDate comes from the period tracker's R class, not the app's. If that id changes or is
        // removed, this line no longer compiles.
        viewIdIndexes.put(com.landeno.dalnolor.R.id.tvDate, 2);
        viewIdIndexes.put(R.id.tvTitleText, 3);
        viewIdIndexes.put(R.id.tvDescription, 4);
    }

    public ItemTrackOrderStatusBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdIndexes));
    }

    private ItemTrackOrderStatusBindingImpl(View root, Object[] objects) {
        // 5 slots cover index 0, read below as the root ConstraintLayout, plus the four ids.
        // Passing null means there are no included layouts.
        // The order is slots 2, 4, 1, 3, which is date, description, time and title by the map
        // above, not slot order.
        super(null, root, (TextView) objects[2], (TextView) objects[4], (TextView) objects[1], (TextView) objects[3]);
        // Every bit is set until invalidateAll() on the last line resets the flags to 1.
        dirtyFlags = -1L;

        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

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
