/*
 * Concrete sub-issue row binding whose constructor forwards the row layout, radio button and label
 * to the base. The remaining methods manage a single dirty flag: invalidateAll() raises it,
 * executeBindings() clears it without changing any view, and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewSelectSubIssuesBindingImpl extends ViewSelectSubIssuesBinding {

    /**
     * Maps llRegularSub, radioBtnSub and selectionTvSub to slots 1, 2 and 3. The static block that
     * fills it sits further down but runs when the class loads.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at 0, since the constructor does not call invalidateAll().
     */
    public         long        dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a value stored by invalidateAll() is seen here.
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag before requestRebind() runs, so hasPendingBindings() already reports true by then.
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewIds.put(R.id.llRegularSub, 1);
        sViewIds.put(R.id.radioBtnSub, 2);
        sViewIds.put(R.id.selectionTvSub, 3);
    }

    public ViewSelectSubIssuesBindingImpl(final androidx.databinding.DataBindingComponent binding, final View view, final LinearLayout llRegularSub, final RadioButton radioBtnSub,
            final AppCompatTextView selectionTvSub) {
        super(binding, view, llRegularSub, radioBtnSub, selectionTvSub);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable by returning true.
        return true;
    }
}
