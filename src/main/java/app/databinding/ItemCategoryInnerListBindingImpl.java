/*
 * Maps the root and three id-tagged views of the inner category row into a four-slot array and
 * passes all four to the base binding. It tracks one dirty flag, which invalidateAll sets and
 * executeBindings clears without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ItemCategoryInnerListBindingImpl extends ItemCategoryInnerListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    public ItemCategoryInnerListBindingImpl(View view) {
        // 4 is the root slot plus the three ids in viewIds. The static block fills viewIds at
        // class load, before this call can run.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
    }

    private ItemCategoryInnerListBindingImpl(View view, Object[] bindings) {
        // constraintLayout gets the root (slot 0), constraintLayout2 slot 2 (clCategoryInner),
        // divider slot 1 (seperator1) and textView slot 3 (tvCategoryInner).
        super(null, view, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (View) bindings[1], (TextView) bindings[3]);
        this.constraintLayout.setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1, so hasPendingBindings stays true until the first
        // executeBindings.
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
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.seperator1, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clCategoryInner, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCategoryInner, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }
}
