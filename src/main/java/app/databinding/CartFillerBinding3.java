/*
 * Binding for a layout with six id-mapped views and no bound variables, so a rebind has nothing to
 * set. A dirty flag guarded by the object's lock records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class CartFillerBinding3
extends ViewConstraintBinding {
    /**
     * Starts at 0, since no constructor here calls invalidateAll().
     */
    public long mDirtyFlags;
    /**
     * The static block fills this with view ids mapped to binding slots 1 to 6; the constructor
     * shown here never reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        CartFillerBinding3 cartFillerBinding3 = this;
        // Taking the lock on this means a clear here and a set in invalidateAll never interleave
        // with the read in hasPendingBindings.
        synchronized (cartFillerBinding3) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        CartFillerBinding3 cartFillerBinding3 = this;
        synchronized (cartFillerBinding3) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        CartFillerBinding3 cartFillerBinding3 = this;
        synchronized (cartFillerBinding3) {
            // Setting 1 makes hasPendingBindings return true until the next executeBindings clears
            // the flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public CartFillerBinding3(androidx.databinding.DataBindingComponent component, View view, View view2, ConstraintLayout constraintLayout) {
        super(component, view, view2, constraintLayout);
    }

    static {
        sViewsWithIds.put(R.id.ivDissmiss, 1);
        sViewsWithIds.put(R.id.constrainCl, 2);
        sViewsWithIds.put(R.id.linearLayout7, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.rvCartFiller, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted, and the value is dropped because nothing in this layout
        // reads a variable.
        return true;
    }
}
