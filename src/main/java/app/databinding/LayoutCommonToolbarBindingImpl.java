/*
 * Implements the toolbar binding with a single long flag guarded by the instance lock.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. Binding writes no views, and no variables or observable fields are
 * tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCommonToolbarBindingImpl extends LayoutCommonToolbarBinding {
    /**
     * Maps nine layout ids to binding slots 1 to 9.
     */
    public static final SparseIntArray idViewMap;
    /**
     * Zero after construction, because the constructor never calls invalidateAll().
     */
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.ivBack, 1);
        idViewMap.put(R.id.toolbarTitle, 2);
        idViewMap.put(R.id.btnToolbar, 3);
        idViewMap.put(R.id.ivAddMemory, 4);
        idViewMap.put(R.id.llFolder, 5);
        idViewMap.put(R.id.ivEdit, 6);
        idViewMap.put(R.id.ivDelete, 7);
        idViewMap.put(R.id.llDropDown, 8);
        idViewMap.put(R.id.ivDownUp, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both the read and the return happen under the lock, so the answer matches the flag at a
        // single instant.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the single flag value 1 and then calls requestRebind(). Any nonzero value makes hasPendingBindings() return true
     * until executeBindings() resets it to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public LayoutCommonToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Button btnToolbar,
                               AppCompatImageView ivAddMemory, AppCompatImageView ivEdit,
                               AppCompatImageView ivDownUp, AppCompatImageView ivDelete,
                               LinearLayout llFolder, AppCompatTextView toolbarTitle) {
        // Forwards the arguments unchanged; with four AppCompatImageView parameters, a reordered
        // call site still compiles but swaps the icon fields.
        super(bindingComponent, root, btnToolbar, ivAddMemory, ivEdit, ivDownUp, ivDelete, llFolder, toolbarTitle);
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
