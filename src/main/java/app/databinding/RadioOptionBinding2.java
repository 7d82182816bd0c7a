package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

import p4.b_2;

/**
 * Concrete binding whose dirty state is a single long. It is read and written only while holding
 * the lock on this.
 */
public final class RadioOptionBinding2 extends RadioItemBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Index 0 is left free; the mapped views use indices 1 to 3.
        viewIdToIndex.put(R.id.llRegular, 1);
        viewIdToIndex.put(R.id.radioBtn, 2);
        viewIdToIndex.put(R.id.rbText, 3);
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    /**
     * The flag is set under the lock, and S is called after the lock is released.
     */
    @Override
    public final void O() {
        synchronized (this) { dirtyFlags = 1; }
        S();
    }

    public RadioOptionBinding2(b_2 bindingComponent, View view, LinearLayout llRegular, RadioButton radioBtn, TextView rbText) {
        super(bindingComponent, view, llRegular, radioBtn, rbText);
    }
}
