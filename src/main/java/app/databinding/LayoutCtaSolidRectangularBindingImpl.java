/*
 * Concrete binding for LayoutCtaSolidRectangularBinding that tracks only whether a rebind is
 * pending. invalidateAll() sets the flag and then requests a rebind, hasPendingBindings() reads
 * it, and executeBindings() clears it without updating any view. The constructor forwards both
 * views to the base, which stores them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCtaSolidRectangularBindingImpl extends LayoutCtaSolidRectangularBinding {

    public static final SparseIntArray sViewsWithIds;


    /**
     * Starts at 0. invalidateAll() sets it to 1 and executeBindings() clears it, both under the lock on this.
     */
    public long mDirtyFlags;



    static {

        sViewsWithIds = new SparseIntArray();

        // The card gets index 1 and its text view index 2, leaving 0 unassigned.
        sViewsWithIds.put(R.id.cvSolidRectangularCTA, 1);

        sViewsWithIds.put(R.id.tvSolidRectangularCTA, 2);

    }


    public LayoutCtaSolidRectangularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root

            , CardView cvSolidRectangularCTA

            , TextView tvSolidRectangularCTA

    ) {

        super(bindingComponent, root, cvSolidRectangularCTA, tvSolidRectangularCTA);

    }


    @Override
    public final void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 1;

        }

        // Runs after the lock is released. The flag is already 1 by then, so the scheduled pass
        // finds a binding pending.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id, and the value is dropped.
        return true;
    }
}
