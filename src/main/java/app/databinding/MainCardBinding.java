/*
 * Binds a card layout that has no variables, so its only state is a dirty flag. invalidateAll sets
 * the flag and executeBindings clears it, both under the object's lock, and hasPendingBindings
 * reports whether it is set. The constructor passes the card and ad container views straight to
 * the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class MainCardBinding extends AdContainerBinding {

    public static final SparseIntArray sViewsWithIds;


    /**
     * Starts at 0. invalidateAll() sets it to 1 and executeBindings() clears it, each under the lock on this.
     */
    public long mDirtyFlags;



    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.cvMain, 1);

    }


    public MainCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root

            , CardView cvMain

            , FrameLayout flAdContainer

    ) {

        super(bindingComponent, root, cvMain, flAdContainer);

    }


    @Override
    public final void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 1;

        }

        // The flag is raised first, so the rebind this schedules finds work pending.
        requestRebind();

    }


    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0) return true;

        }


        return false;

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {

            this.mDirtyFlags = 0;

        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
