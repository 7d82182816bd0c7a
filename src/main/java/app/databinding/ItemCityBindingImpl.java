/*
 * A concrete binding whose constructor forwards views the caller already holds, with one dirty
 * flag tracking whether a rebind is pending. invalidateAll() sets the flag and requests a rebind,
 * executeBindings() clears it without touching any view, and hasPendingBindings() tests it. Each
 * access to the flag holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCityBindingImpl extends ItemCityBinding {
    /**
     * Defaults to 0, so hasPendingBindings() stays false until invalidateAll() runs, and this constructor never calls invalidateAll().
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the lock is released, so the monitor is not held during the request.
        requestRebind();
    }

    static {
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cityTv, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.stateTv, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.line, 3);
    }

    public ItemCityBindingImpl(View root, View line, TextView cityText, TextView stateText, ConstraintLayout layout, androidx.databinding.DataBindingComponent component) {
        // Views are renamed on the way up: line becomes divider, cityText becomes titleText,
        // stateText becomes subtitleText, and layout becomes headerLayout.
        super(root, line, cityText, stateText, layout, component);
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
