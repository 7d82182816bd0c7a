/*
 * A concrete radio question binding that keeps one dirty flag and writes nothing to its views. The
 * flag starts at 0 and the constructor does not set it, so hasPendingBindings returns false until
 * invalidateAll runs; executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemQuestionRadioBindingImpl extends ItemQuestionRadioBinding {

    /**
     * Maps three layout ids to slots 1 to 3, matching the constructor order llRegular, radioBtn,
     * rbText.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.llRegular, 1);
        viewIdToIndex.put(R.id.radioBtn, 2);
        viewIdToIndex.put(R.id.rbText, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns from inside the lock, so the flag is read under the same monitor that
            // invalidateAll and executeBindings write under.
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 1; }
        requestRebind();
    }

    public ItemQuestionRadioBindingImpl(DataBindingComponent bindingComponent, View view, LinearLayout llRegular, RadioButton radioBtn, TextView rbText) {
        super(bindingComponent, view, llRegular, radioBtn, rbText);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId without storing anything.
        return true;
    }
}
