/*
 * Concrete binding that forwards its root, three text views, a LinearLayout, a ProgressBar and an
 * EarnCoinsViewBinding to ViewCheckinMyloCashTodayBinding and keeps one dirty flag.
 * invalidateAll() sets the flag to 1 and requests a rebind, executeBindings() resets it to 0, and
 * hasPendingBindings() reports it; no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import coins.EarnCoinsViewBinding;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ViewCheckinMyloCashTodayBindingImpl
        extends ViewCheckinMyloCashTodayBinding {

    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() sets it to 1.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids take slots 2 through 7; no id maps to slot 0 or 1 here.
        viewIdMap.put(R.id.viewEarnMyloCash, 2);
        viewIdMap.put(R.id.dailyCheckText, 3);
        viewIdMap.put(R.id.dailyCheckInSubtext, 4);
        viewIdMap.put(R.id.seeRuleTv, 5);
        viewIdMap.put(R.id.pbProgress, 6);
        viewIdMap.put(R.id.ll_checkin_container, 7);
    }

    public ViewCheckinMyloCashTodayBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView firstText, TextView secondText,
                               LinearLayout layout, ProgressBar progressBar, TextView thirdText, EarnCoinsViewBinding dispatcher) {
        super(dataBindingComponent, view, firstText, secondText, layout, progressBar, thirdText, dispatcher);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns false only when the flag reads 0 under the lock; any other value leaves the
            // block and returns true.
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called once the lock is released, so the monitor covers just the flag write.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id without storing it or touching dirtyFlags.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
