/*
 * Binding for a bundle popup layout that holds no bound values, so its rebind cycle only tracks
 * one dirty flag. invalidateAll sets mDirtyFlags and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is set, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BundlePopupBinding extends ViewConstraintBinding {

    /**
     * Maps twelve view resource ids to indexes 1 through 12. It is filled once when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivDissmiss, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.constrainCl, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.linearLayout7, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.heading, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.divider, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvBundlePopup, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.savings1, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvAmount1, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.amountTv1, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.amountv1, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.strikePriceTv1, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.addToCartTv1, 12);
    }
    /**
     * Starts at 0. The constructor does not call invalidateAll(), so hasPendingBindings() stays false until invalidateAll() sets bit 0x1.
     */
    public long mDirtyFlags;
    public BundlePopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              View view,
                              ConstraintLayout constrainCl
                              ) {
        // Forwards the component, root and both views to the superclass unchanged.
        super(bindingComponent, root, view, constrainCl);

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flag under the lock makes a following hasPendingBindings call
                // return false; no view is updated.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings() tests only for nonzero, so the bit chosen does not change its result.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag is set, so the rebind it asks for finds
        // pending work.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed field change is ignored and triggers no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, but stores nothing.
        return true;
    }
}
