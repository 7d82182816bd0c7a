/*
 * Concrete binding that forwards its root, two text views, a ConstraintLayout and a RecyclerView
 * to ViewCalendarQuestionBinding and tracks rebinding with one flag. invalidateAll() sets the flag
 * and requests a rebind, executeBindings() resets it, and no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewCalendarQuestionBindingImpl extends ViewCalendarQuestionBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    /**
     * Parameter order matches the superclass: heading becomes titleText, subHeading becomes
     * subtitleText, and headingLayout becomes rootLayout.
     */
    public ViewCalendarQuestionBindingImpl(View root, TextView heading, TextView subHeading, ConstraintLayout headingLayout,
                                   RecyclerView calendarQuestionRecycler, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, heading, subHeading, headingLayout, calendarQuestionRecycler, bindingComponent);
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        // Locks the same instance monitor as synchronized (this) in invalidateAll(), so the writes
        // of 0 and 1 never interleave.
        synchronized (ViewCalendarQuestionBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

    // Whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized (ViewCalendarQuestionBindingImpl.this) {
            return (dirtyFlags != 0);
        }
    }

    // Marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so the monitor is held only for the flag write.
        requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.headingRl, 1);
        // rvFollowedUserl is just a local alias for viewIdMap, so reassigning it between puts has
        // no effect; the four ids end up in slots 1 to 4.
        SparseIntArray rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvHeading, 2);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.tvSubHeading, 3);
        rvFollowedUserl = viewIdMap;
        rvFollowedUserl.put(R.id.calendarQuestionRv, 4);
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
