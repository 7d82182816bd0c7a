/*
 * Binds view_no_data_found's heading, desc and moveTo views and its root layout to the fields of
 * ViewNoDataFoundBinding, and evaluates no bound expressions. The constructor maps the views,
 * clears the root's tag, registers this binding on the root and marks it dirty. After that the
 * three binding methods only set, clear and test dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ViewNoDataFoundBindingImpl extends ViewNoDataFoundBinding {
    public static final SparseIntArray viewIdMap;

    /**
     * Stays zero until the constructor sets it; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    public ViewNoDataFoundBindingImpl(View root) {
        // Uses four slots: the root at 0 and the three mapped ids at 1 to 3.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, ViewNoDataFoundBindingImpl.viewIdMap));
    }

    private ViewNoDataFoundBindingImpl(View root,
                          Object[] views) {
        // Slot 2 (R.id.desc) becomes desc and slot 1 (R.id.heading) becomes heading. This base
        // class takes the component as its last argument, and null is passed here.
        super(root, (TextView) views[2], (TextView) views[1], (TextView) views[3], (ConstraintLayout) views[0],
                null);
        dirtyFlags = -1;
        // This is the same object passed as the fourth argument above, and its tag is cleared
        // before setRootTag(root) runs.
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (ViewNoDataFoundBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

    // Whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (ViewNoDataFoundBindingImpl.this) {
            return (dirtyFlags != 0);
        }
    }

    // Marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    static {
        (viewIdMap = new SparseIntArray()).put(R.id.heading, 1);
        // The local only aliases viewIdMap, so each put lands in the shared static map.
        SparseIntArray rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.desc, 2);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.moveTo, 3);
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
