/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding a single text view with
 * id cycleText. It binds no variables or expressions, so a binding pass only clears its dirty
 * flags. The constructor maps the views through the static id table, clears the root's tag and
 * calls invalidateAll, which marks the binding dirty and requests its first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ItemHeadingViewBinding extends SingleTextBinding2 {
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 1;
     * executeBindings resets it to 0, which is what hasPendingBindings tests.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Puts cycleText into slot 1 of the array that mapBindings fills; slot 0 is the root,
        // hence the array size of 2 in the public constructor.
        sparseIntArray.put(R.id.cycleText, 1);
    }


    public ItemHeadingViewBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private ItemHeadingViewBinding(View root, Object[] objects) {
        super(null, root, (TextView) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
