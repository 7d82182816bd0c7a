/*
 * Concrete binding for a pending-state loader layout with no variables. It forwards four views and
 * the root to the base class and keeps only dirtyFlags, which invalidateAll() sets to 1 and
 * executeBindings() clears under the instance lock. The constructor marks nothing dirty, so
 * hasPendingBindings() is false until invalidateAll() is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class LayoutPendingStateLoaderBindingImpl extends LayoutPendingStateLoaderBinding {
    /**
     * Filled in the static block with five ids, loading through note, numbered 1 to 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public LayoutPendingStateLoaderBindingImpl(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(dataBindingComponent, view, appCompatTextView, constraintLayout, appCompatTextView2, appCompatTextView3);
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
            // The check and the return both happen inside the lock, so the answer matches the flag
            // value seen at that moment.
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
        // Requested only after the flag is 1, so the scheduled pass finds work pending.
        requestRebind();
    }

    static {
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.loading, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.heading, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.subHeading, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.noteheading, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.note, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }
}
