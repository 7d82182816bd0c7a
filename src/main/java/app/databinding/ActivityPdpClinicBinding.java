package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public final class ActivityPdpClinicBinding extends androidx.databinding.ViewDataBinding {
    public long pendingFlags;
    public final RelativeLayout rootLayout;

    public ActivityPdpClinicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    @Override
    public final void executeBindings() {
        // Once cleared to zero, hasPendingBindings() returns false until invalidateAll() runs again.
        synchronized (this) {
            pendingFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses the value 2 where sibling bindings use 1. hasPendingBindings() only tests for nonzero, so either
            // value marks it pending.
            pendingFlags = 2L;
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
