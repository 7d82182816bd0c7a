/*
 * Binds no data to its layout of a TextView inside a ConstraintLayout and only tracks whether a
 * rebind is pending. invalidateAll sets dirtyFlags and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class YouSaveBindingImpl extends ConstraintTitleBinding  {

    
    /**
     * Static table keyed by view id, with one entry that maps tvYouSave to 1.
     */
    public static final  SparseIntArray viewIds ;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvYouSave, 1);
    }

    /**
     * Defaults to 0. Only invalidateAll() sets it, to 1.
     */
    public long dirtyFlags; 

    /**
     * tvYouSaveText goes second, with root first and bindingComponent last, the same order as
     * ItemAskQuestionInLiveVideoBindingImpl.
     */
    public YouSaveBindingImpl(View root , android.widget.TextView     tvYouSaveText, androidx.constraintlayout.widget.ConstraintLayout     youSaveMainLayout, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, tvYouSaveText, youSaveMainLayout, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        // Updates no views, so clearing the flag is its only effect and makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags != 0L)) {
                return true; 
            } 
        }
        return false; 
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock before requestRebind, so hasPendingBindings already
        // returns true while the rebind waits.
        synchronized (this) {
                dirtyFlags = (1L);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing, so no variable changes what the
        // views show.
        return true;
    }
}
