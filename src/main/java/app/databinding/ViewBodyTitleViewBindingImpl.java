/*
 * Binds a layout holding a title and a body text view. The public constructor maps the view tree
 * into a three-slot array, and the private one passes the two text views to the superclass, clears
 * the root's tag and marks the binding dirty. dirtyFlags is the only state: invalidateAll sets it
 * to 1 and requests a rebind, executeBindings resets it to 0 without touching any view, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ViewBodyTitleViewBindingImpl
        extends ViewBodyTitleViewBinding {

    /**
     * -1 has every bit set, so the binding reports pending work from construction onward.
     */
    public long dirtyFlags = -1L;


    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleTv, 1);
        viewIdMap.put(R.id.bodyTv, 2);
    }

    public ViewBodyTitleViewBindingImpl(View view) {
        // Length 3: slot 0 is the root ConstraintLayout, and slots 1 and 2 are titleTv and bodyTv.
        this(view, mapBindings(null, view, 3, null, viewIdMap));
    }

    private ViewBodyTitleViewBindingImpl(View view, Object[] bindings) {
        // bodyTv (slot 2) goes before titleTv (slot 1). Both are TextViews, so a swap still
        // compiles.
        super(null, view, (TextView) bindings[2], (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
