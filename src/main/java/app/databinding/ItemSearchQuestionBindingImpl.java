package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemSearchQuestionBindingImpl extends ItemSearchQuestionBinding {

    /**
     * Maps each view id to its slot index. Slots run 1 to 4; nothing here claims slot 0.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.tvTitle, 1);
        viewIdIndexes.put(R.id.ivArrow, 2);
        viewIdIndexes.put(R.id.tvStage, 3);
        viewIdIndexes.put(R.id.viewSeperator, 4);
    }

    /**
     * The constructor never calls invalidateAll(), so dirtyFlags stays at its default 0 until invalidateAll() is called
     * elsewhere.
     */
    public ItemSearchQuestionBindingImpl(View root, View indexOne, TextView indexTwo, TextView indexThree, ConstraintLayout clArrowContainer, DataBindingComponent bindingComponent) {
        super(root, indexOne, indexTwo, indexThree, clArrowContainer, bindingComponent);
    }

    /**
     * Clears every pending bit under the same lock that hasPendingBindings() and invalidateAll() use.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit this binding uses, then hands off to requestRebind().
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
