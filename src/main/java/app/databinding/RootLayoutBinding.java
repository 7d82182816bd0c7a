package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds only the root ConstraintLayout, fixed at construction because the field is final.
 */
public final class RootLayoutBinding extends p4.f_2 {

    public long mDirtyFlags;

    public final ConstraintLayout constraintLayout;

    public RootLayoutBinding(p4.b_2 bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(view, 0, bindingComponent);
      this.constraintLayout = constraintLayout;
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        S();
    }
}
