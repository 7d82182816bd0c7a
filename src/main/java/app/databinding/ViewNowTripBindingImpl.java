/*
 * Binds a layout whose root is a RelativeLayout holding a ConstraintLayout strip and a TextView,
 * and evaluates no bound expressions. Construction maps three slots, clears the relativeLayout
 * field's tag, attaches the binding to the root and marks it dirty. From then on invalidateAll()
 * sets dirtyFlags, executeBindings() clears it and hasPendingBindings() tests it, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ViewNowTripBindingImpl extends ViewNowTripBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.stripCl, 1);
        sparseIntArray.put(R.id.textTv, 2);
    }

    public ViewNowTripBindingImpl(View root) {
        // Uses three slots: 0 for the root, 1 for R.id.stripCl and 2 for R.id.textTv.
        this(root, mapBindings(null, root, 3, null, viewIds));
    }

    private ViewNowTripBindingImpl(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        // invalidateAll() below sets this to 1, so hasPendingBindings() is true after construction.
        this.dirtyFlags = -1L;
        this.relativeLayout.setTag(null);
        setRootTag(root);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
