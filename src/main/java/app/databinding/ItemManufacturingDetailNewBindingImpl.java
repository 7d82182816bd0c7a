/*
 * Concrete binding for the new manufacturing detail section that forwards six views by position to
 * the base and keeps rebind state in one dirtyFlags word guarded by the instance lock. VIEW_ID_MAP
 * is filled once in the static block with six id-to-index pairs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemManufacturingDetailNewBindingImpl extends ItemManufacturingDetailNewBinding {

    public long dirtyFlags;

    public static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();

    static {
        VIEW_ID_MAP.put(
                R.id.viewTop, 1);
        VIEW_ID_MAP.put(R.id.clMoreInfo, 2);
        VIEW_ID_MAP.put(
                R.id.tvTitleManufacturing, 3);
        VIEW_ID_MAP.put(
                R.id.ivArrow, 4);
        VIEW_ID_MAP.put(
                R.id.rvManufacturing, 5);
        // Unlike the other entries, this id comes from com.landeno.dalnolor.R.
        VIEW_ID_MAP.put(
                com.landeno.dalnolor.R.id.view, 6);
    }

    public ItemManufacturingDetailNewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            ConstraintLayout clMoreInfo, AppCompatImageView ivArrow, RecyclerView rvManufacturing,
            TextView tvTitleManufacturing, View viewTop, View view) {
        // Position mapping: clMoreInfo becomes layoutRoot, ivArrow imageIcon, rvManufacturing
        // recyclerList, tvTitleManufacturing textTitle, viewTop viewTop, and view viewBottom.
        super(bindingComponent, root, clMoreInfo, ivArrow, rvManufacturing, tvTitleManufacturing, viewTop, view);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags =
                    0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags !=
                    0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 1 before requestRebind() means hasPendingBindings() reports true when the
            // requested rebind runs.
            dirtyFlags =
                    1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable without storing it and reports success.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
