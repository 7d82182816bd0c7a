/*
 * Gives the one bound id its slot, forwards views to the base in the base's order, and tracks
 * pending work with a single flag word under the instance lock. invalidateAll sets the flag to 1
 * and then requests a rebind, executeBindings resets it to 0 without writing views, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Adds dirty-flag handling over LayoutCtaBorderRectangularBinding. It has a single mapped view.
 */
public final class LayoutCtaBorderRectangularBindingImpl extends LayoutCtaBorderRectangularBinding  {

    /**
     * tvBorderRectangularCTA takes slot 1.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.tvBorderRectangularCTA, 1);
    }

    /**
     * Defaults to 0, so hasPendingBindings() stays false until invalidateAll() runs.
     */
    public long mDirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {

            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * ctaText arrives in the base as titleText, and mainCl as rootLayout.
     */
    public LayoutCtaBorderRectangularBindingImpl(View root, TextView ctaText, ConstraintLayout mainCl, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, ctaText, mainCl, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
