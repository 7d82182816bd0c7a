package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for a filter header with five mapped ids, slots 1 to 5.
 */
public final class ItemAllNewGeneralCategoryBindingImpl
        extends ItemAllNewGeneralCategoryBinding {

    // Slot of each bound view in the mapped bindings array.
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.clTop, 1);
        viewIndexes.put(R.id.ivHeadingImage, 2);
        viewIndexes.put(R.id.tvHeading, 3);
        viewIndexes.put(R.id.tvSubHeading, 4);
        viewIndexes.put(R.id.rvFilters, 5);

    }

    // Non-zero while bindings are pending.
    public long dirtyFlags;

    /**
     * Only one image and one RecyclerView are passed on, although five ids are mapped. Does not
     * call invalidateAll(), so dirtyFlags starts at 0.
     */
    public ItemAllNewGeneralCategoryBindingImpl(androidx.databinding.DataBindingComponent dc,
                                View view,
                                ImageView imageValue,
                                RecyclerView recyclerViewValue) {
        super(dc, view, imageValue, recyclerViewValue);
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

    /**
     * Sets 1 under the lock, then calls requestRebind() outside it.
     */
    @Override
    public final void invalidateAll() {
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
