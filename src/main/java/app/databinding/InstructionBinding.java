package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;
import p4.b_2;

public final class InstructionBinding extends TextOnlyBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tvInstruction, 1);
    }
    public long dirtyFlags;

    /**
     * Leaves dirtyFlags at its default 0, so M() returns false until O() is called.
     */
    public InstructionBinding(b_2 bVar, View view, TextView textView) {
        super(bVar, view, textView);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Sets the flag under this object's lock, then calls S() once the lock is released.
     */
    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        S();
    }
}
