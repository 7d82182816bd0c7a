/*
 * Builds a filter item binding from a view. mapBindings fills three slots using viewIds, and slot
 * 0 and the two mapped views are cast and passed to the superclass. The binding then tags the root
 * and marks itself dirty. The state is one lock-guarded flag that invalidateAll() sets and
 * executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ItemBogoFilterBindingImpl extends ItemBogoFilterBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    public ItemBogoFilterBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
    }

    /**
     * Slot 0 must be a ConstraintLayout, slot 1 a RelativeLayout and slot 2 a TextView, or the
     * casts throw ClassCastException.
     */
    private ItemBogoFilterBindingImpl(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[2]);
        this.constraintLayout.setTag(null);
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
        // Static initializers run in source order, so viewIds already exists from its declaration
        // when these puts run at class load, before any constructor reads it.
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.rlMainFilter, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvFilterName, 2);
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
