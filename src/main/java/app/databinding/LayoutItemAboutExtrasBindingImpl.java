/*
 * Tracks pending-rebind state for the about-extras item in one flag word guarded by the object's
 * lock: invalidateAll() sets it and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutItemAboutExtrasBindingImpl extends LayoutItemAboutExtrasBinding  {

    /**
     * Maps the icon view id to slot 1 and the label view id to slot 2.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    // Non-zero while a rebind is pending
    public long mDirtyFlags ;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0 ;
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
    /**
     * The views arrive already found, and nothing here calls invalidateAll(), so the flags stay 0
     * and hasPendingBindings() is false until a caller invalidates.
     */
    public LayoutItemAboutExtrasBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivExtraImage, TextView tvText) {
        super(bindingComponent, root, ivExtraImage, tvText);
    }
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.ivExtraImage, 1);
        SPARSE_VIEW_IDS.put(R.id.tvText, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
