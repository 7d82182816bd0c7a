/*
 * Builds the binding from a root view by letting ViewDataBinding.mapBindings walk the tree into a
 * five-slot array, then hands slots 2 to 4 to the parent as llCamera, llGallery and tvCancel. A
 * single flag tracks pending work: invalidateAll() sets it, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero. No view is written during a binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class BottomSheetMemoryBindingImpl extends BottomSheetMemoryBinding {

    /**
     * Maps four ids to slots 1 to 4; slot 1 (linearLayout7) is filled by mapBindings but not
     * passed to the parent.
     */
    public static final android.util.SparseIntArray VIEWS_BY_ID;

    /**
     * Starts with all bits set. The constructor's invalidateAll() call then sets it to 0x1.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.linearLayout7, 1);
        VIEWS_BY_ID.put(R.id.llCamera, 2);
        VIEWS_BY_ID.put(R.id.llGallery, 3);
        VIEWS_BY_ID.put(R.id.tvCancel, 4);
    }

    public BottomSheetMemoryBindingImpl(View root) {
        // 5 is the array size: slot 0 plus the four mapped ids. The nulls are the binding
        // component and the include table, so no included layout is mapped.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, VIEWS_BY_ID));
    }
    private BottomSheetMemoryBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // invalidateAll() runs after every field is set, so a new binding starts out pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets to 0 without touching views, so hasPendingBindings() then returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }
}
