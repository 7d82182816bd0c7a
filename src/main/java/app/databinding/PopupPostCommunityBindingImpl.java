/*
 * Binds a popup layout by mapping five view ids to slots 1 to 5 of a six-slot array and handing
 * slots 5 and 4 to the superclass. The only other state is a dirty flag under synchronized(this),
 * which invalidateAll() sets to 1 and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class PopupPostCommunityBindingImpl extends PopupPostCommunityBinding {

    /**
     * Slot 4 is saveTxt and slot 5 is discardTxt, so the title field receives the discardTxt view
     * and the subtitle field receives the saveTxt view.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mainCardView, 1);
        viewsWithIds.put(R.id.text_save, 2);
        viewsWithIds.put(R.id.text_save_desc, 3);
        viewsWithIds.put(R.id.saveTxt, 4);
        viewsWithIds.put(R.id.discardTxt, 5);
    }

    public long dirtyFlags;

    public PopupPostCommunityBindingImpl(View view) {
        // Six slots are needed because slot 0 holds the root layout and the ids take slots 1 to 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, PopupPostCommunityBindingImpl.viewsWithIds));
    }

    private PopupPostCommunityBindingImpl(View view, Object[] array) {
        super(null, view, (TextView) array[5], (TextView) array[4]);
        // This is nonzero from construction on, so hasPendingBindings() reports pending changes until executeBindings() clears
        // it. invalidateAll() below resets it to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) array[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writers because a plain long write need not be atomic
        // in Java. Without the lock, a reader could see a half-written value.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released. The rebind it schedules later runs executeBindings(),
        // which resets the flag to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps nothing, so the views never change through
        // setVariable.
        return true;
    }
}
