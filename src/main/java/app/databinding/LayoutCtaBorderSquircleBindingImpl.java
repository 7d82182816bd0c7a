/*
 * Squircle CTA binding that manages one dirty flag and maps a single view id, tvBorderSquircleCTA,
 * to slot 1. invalidateAll() sets the flag to 1 before calling requestRebind(),
 * hasPendingBindings() reports whether it is non-zero, and executeBindings() sets it back to 0;
 * all three lock on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCtaBorderSquircleBindingImpl extends LayoutCtaBorderSquircleBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit marks the binding pending before requestRebind() runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check and both returns sit inside the lock, so the answer reflects the flag at
            // one moment.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The root view comes first and the component last, the reverse of most siblings, as the
     * superclass expects.
     */
    public LayoutCtaBorderSquircleBindingImpl(View view, TextView textView, ConstraintLayout constraintLayout, androidx.databinding.DataBindingComponent dataBindingComponent) {
        super(view, textView, constraintLayout, dataBindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds = new SparseIntArray();
        LayoutCtaBorderSquircleBindingImpl.viewIds.put(R.id.tvBorderSquircleCTA, 1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored, since the class declares no variables.
        return true;
    }
}
