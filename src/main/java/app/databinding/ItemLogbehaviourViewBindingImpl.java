/*
 * Backs a behaviour-log item made of a root layout, a log text, a list and a menu icon; the views
 * pass unchanged to the base class. Its only state is a dirty flag under this object's lock.
 * invalidateAll() sets it to 1 and requests a rebind, executeBindings() resets it to 0 without
 * writing any view, and hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemLogbehaviourViewBindingImpl
        extends ItemLogbehaviourViewBinding {

    /**
     * Starts at 0, so hasPendingBindings() stays false until invalidateAll() runs.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Three ids map to slots 1 to 3. The constructor takes these views, plus a root layout, as
        // parameters.
        viewIdMap.put(R.id.logText, 1);
        viewIdMap.put(R.id.mainRv, 2);
        viewIdMap.put(R.id.menuOption, 3);
    }

    public ItemLogbehaviourViewBindingImpl(DataBindingComponent dataBindingComponent, View view, ConstraintLayout layout, TextView logText,
                          RecyclerView recyclerView, AppCompatImageView menuImage) {
        super(dataBindingComponent, view, layout, logText, recyclerView, menuImage);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        // Reached only when the flag read under the lock was non-zero, for example 1 after
        // invalidateAll().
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
        // Called after leaving the lock, so scheduling the rebind never holds this object.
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
