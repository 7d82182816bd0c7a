/*
 * Builds the log-role binding from an inflated root. mapBindings() fills a four-slot array using
 * viewIds, and slots 1 to 3 go to the superclass as the row's LinearLayout, TextView and image.
 * The root is tagged with this binding before invalidateAll() marks it dirty. The other methods
 * only move dirtyFlags between 1 and 0 under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public final class LayoutLogRoleViewBindingImpl extends LayoutLogRoleViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Begins at -1 so the binding counts as pending even before the constructor's invalidateAll()
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    public LayoutLogRoleViewBindingImpl(View view) {
        // Four slots: the root at 0 plus one for each id in viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
    }

    private LayoutLogRoleViewBindingImpl(View view, Object[] bindings) {
        // Slot 1 is mainLl, 2 is logRole and 3 is iconRole, per viewIds; slot 0 is the root,
        // itself cast to LinearLayout on the next line.
        super(view, (LinearLayout) bindings[1], (TextView) bindings[2], (AppCompatImageView) bindings[3], null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns from inside the lock, so the flag is read and answered in one critical section.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.mainLl, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.logRole, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.iconRole, 3);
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
