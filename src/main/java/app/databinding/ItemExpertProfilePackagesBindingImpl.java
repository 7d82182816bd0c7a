package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemExpertProfilePackagesBindingImpl extends ItemExpertProfilePackagesBinding {

    public static final SparseIntArray idMap;
    /**
     * Starts at 0, and the constructor does not call invalidateAll().
     */
    public long mDirtyFlags;

    static {
        // Four ids are numbered 1 to 4, yet only rvPackages and tvTitle reach the constructor.
        idMap = new SparseIntArray();
        idMap.put(R.id.titleCl, 1);
        idMap.put(R.id.tv_title, 2);
        idMap.put(R.id.ivTitleDegreeIcon, 3);
        idMap.put(R.id.rvPackages, 4);
    }

    /**
     * Passes both views to ItemExpertProfilePackagesBinding unchanged, RecyclerView first.
     */
    public ItemExpertProfilePackagesBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rvPackages, TextView tvTitle) {
        super(bindingComponent, root, rvPackages, tvTitle);
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
