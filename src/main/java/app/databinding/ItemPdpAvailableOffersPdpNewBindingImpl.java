package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Adds only the dirty flag and the id table to ItemPdpAvailableOffersPdpNewBinding.
 */
public final class ItemPdpAvailableOffersPdpNewBindingImpl extends ItemPdpAvailableOffersPdpNewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The index values do not follow the constructor's order: titleTv is 2 and sizeNestedRv is
        // 3.
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.sizeNestedRv, 3);
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the lock. hasPendingBindings() stays false until invalidateAll() sets it again.
        synchronized(this) {
            mDirtyFlags = 0;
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
        // Overwrites the flag with 1, then calls requestRebind() outside the lock.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ItemPdpAvailableOffersPdpNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout rlTitle, RecyclerView sizeNestedRv, AppCompatTextView titleTv) {
        super(bindingComponent, root, rlTitle, sizeNestedRv, titleTv);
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
