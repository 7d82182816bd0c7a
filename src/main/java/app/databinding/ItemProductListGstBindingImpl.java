package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;

/**
 * Views arrive already found. The two ids map to slots 1 and 2. Flags start at 0, and this
 * constructor does not call invalidateAll().
 */
public final class ItemProductListGstBindingImpl extends ItemProductListGstBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subheadingProduct, 1);
        sViewsWithIds.put(R.id.subheadingProductPrice, 2);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags;

    public ItemProductListGstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, TextView subheadingProduct, TextView subheadingProductPrice) {
        super(bindingComponent, root, subheadingProduct, subheadingProductPrice);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The flag is set under the lock, and requestRebind() is called after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
