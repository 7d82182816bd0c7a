/*
 * Backs a bottom-sheet tag row of a relative layout and one text view, with the id table holding
 * just the title at slot 1. The only state is a dirty flag: invalidateAll() sets it to 1 and
 * requests a rebind, and executeBindings() sets it back to 0 without writing to either view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemInterestTagBottomSheetBindingImpl extends ItemInterestTagBottomSheetBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() returns false until then.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending; this class writes only 0 and 1.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Here the component comes last, both in this signature and in the superclass call.
     */
    public ItemInterestTagBottomSheetBindingImpl(View view, RelativeLayout relativeLayout, TextView textView, androidx.databinding.DataBindingComponent component) {
        super(view, relativeLayout, textView, component);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
