/*
 * Concrete binding for the price-detail separator that keeps one ConstraintLayout and a dirty
 * flag. invalidateAll sets the flag to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds only the root ConstraintLayout, fixed at construction because the field is final.
 */
public final class LayoutPriceDetailItemSeperatorBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is zero at construction, since the constructor never calls invalidateAll.
     */
    public long mDirtyFlags;

    public final ConstraintLayout constraintLayout;

    public LayoutPriceDetailItemSeperatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
      this.constraintLayout = constraintLayout;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the long inside the lock, so a concurrent invalidateAll or executeBindings is
            // always seen whole.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
