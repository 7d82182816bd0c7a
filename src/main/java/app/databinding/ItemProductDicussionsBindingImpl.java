/*
 * Binds a five-view layout with no bound expressions. Its only state is dirtyFlags, guarded by the
 * instance lock: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * without touching a view, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemProductDicussionsBindingImpl extends ItemProductDicussionsBinding {

    public static final SparseIntArray viewIndexes;
    /**
     * Stays 0 after construction because the constructor does not call invalidateAll().
     */
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.clMain, 1);
        viewIndexes.put(R.id.tvQuestion, 2);
        viewIndexes.put(R.id.tvAnswer, 3);
        viewIndexes.put(R.id.tvAnswerBy, 4);
        viewIndexes.put(R.id.tvViewAll, 5);
    }

    /**
     * The four TextViews arrive in alphabetical order, not slot order; tvQuestion is slot 2 but is
     * the third TextView. A swap between them still compiles.
     */
    public ItemProductDicussionsBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, ConstraintLayout clMain, TextView tvAnswer, TextView tvAnswerBy, TextView tvQuestion, TextView tvViewAll) {
        // ItemProductDicussionsBinding stores tvAnswer, tvAnswerBy and tvQuestion in textOne,
        // textTwo and textThree, so textThree holds tvQuestion.
        super(bindings, root, clMain, tvAnswer, tvAnswerBy, tvQuestion, tvViewAll);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is released as the method returns, and any nonzero value counts as pending.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
