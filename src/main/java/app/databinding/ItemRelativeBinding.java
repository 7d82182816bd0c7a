package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public final class ItemRelativeBinding extends p4.f_2 {
    public long pendingFlags;
    public final RelativeLayout rootLayout;

    public ItemRelativeBinding(p4.b_2 bindingComponent, View root, RelativeLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }

    @Override
    public final void I() {
        // Once cleared to zero, M() returns false until O() runs again.
        synchronized (this) {
            pendingFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Uses the value 2 where sibling bindings use 1. M() only tests for nonzero, so either
            // value marks it pending.
            pendingFlags = 2L;
        }
        S();
    }
}
