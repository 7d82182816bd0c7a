/*
 * Passes the rvMarqueeGeneral RecyclerView from the inflated root to the parent binding. It keeps
 * one dirty flag under the instance lock: invalidateAll() sets the flag and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemGeneralMarqueeBannersBindingImpl
        extends ItemGeneralMarqueeBannersBinding {

    /**
     * Starts at -1, which counts as pending. The constructor's invalidateAll() then overwrites it
     * with 1.
     */
    public long dirtyFlags = -1L;


    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rvMarqueeGeneral, 1);
    }

    public ItemGeneralMarqueeBannersBindingImpl(View view) {
        // Length 2: slot 0 is the root ConstraintLayout, and slot 1 is the rvMarqueeGeneral
        // RecyclerView.
        this(view, mapBindings(null, view, 2, null, viewIdMap));
    }

    private ItemGeneralMarqueeBannersBindingImpl(View view, Object[] bindings) {
        // If slot 1 holds something other than a RecyclerView, this cast throws
        // ClassCastException.
        super(null, view, (RecyclerView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Runs after the root tag is cleared. invalidateAll() then sets dirtyFlags to 1 before it calls requestRebind().
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the read is locked. Any nonzero value, -1 or 1, counts as pending.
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
        // Called after the lock is released.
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
