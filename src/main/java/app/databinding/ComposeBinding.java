package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

/**
 * Extends p4.f_2 directly and holds a single ComposeView. Flags start at 0, and the constructor
 * does not call O().
 */
public final class ComposeBinding extends p4.f_2 {

    // Non-zero while a rebind is pending.
    public long mDirtyFlags;
    @NonNull
    public final ComposeView composeView;

    public ComposeBinding(@Nullable p4.b_2 bindingComponent, @NonNull View root, ComposeView composeView) {
        // Uses 0 as the second argument, as the abstract bindings do.
        super(root, 0, bindingComponent);
        this.composeView = composeView;
    }
    @Override
    public final void O() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        S();
    }

    @Override
    public final boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void I() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
