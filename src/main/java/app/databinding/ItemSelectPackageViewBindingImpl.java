/*
 * Concrete binding built on ItemSelectPackageViewBinding: the caller supplies the views, and one
 * long flag tracks whether a rebind is pending. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. All three hold the instance lock, so
 * they agree across threads. There are no variables or observed fields, so setVariable and
 * onFieldChange store nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemSelectPackageViewBindingImpl extends ItemSelectPackageViewBinding {

    /**
     * Starts at 0 because no constructor here calls O, so M reports false until O sets bit 0.
     */
    public long dirtyFlags;

    /**
     * Maps layout ids to slot numbers 1 to 4; slot 0 has no id entry.
     */
    public static final SparseIntArray viewIdMap;

    static {
        // Four ids fill slots 1 to 4, and the map is built once when the class loads.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.llHeader, 1);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.tvHeadingSelectPackage, 2);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.tvRightCta, 3);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.clincPlanRv, 4);
    }

    public ItemSelectPackageViewBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, RecyclerView clincPlanRv, AppCompatTextView tvHeadingSelectPackage, AppCompatTextView tvRightCta) {
        // By position, clincPlanRv, tvHeadingSelectPackage and tvRightCta become recyclerView,
        // titleText and subtitleText.
        super(dataBindingComponent, root, clincPlanRv, tvHeadingSelectPackage, tvRightCta);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1l;
        }
        // The flag is already set when the rebind is requested.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field changed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although nothing is stored.
        return true;
    }
}
