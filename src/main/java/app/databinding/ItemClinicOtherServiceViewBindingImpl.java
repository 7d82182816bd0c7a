package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for a dot and name row. Its views are held by ItemClinicOtherServiceViewBinding.
 */
public final class ItemClinicOtherServiceViewBindingImpl extends ItemClinicOtherServiceViewBinding {

    // Maps view ids of the layout to their binding indices
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Ids map to indices 1 and 2. put replaces on a repeated key, so each id must appear once.
        viewIdMap.put(R.id.dot, 1);
        viewIdMap.put(R.id.nameTv, 2);
    }

    // Non-zero while the views still need to be rebound
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ItemClinicOtherServiceViewBindingImpl (View root0, AppCompatTextView nameTv, ConstraintLayout itemDotNameLl, DataBindingComponent component) {
        super(root0, nameTv, itemDotNameLl, component);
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
