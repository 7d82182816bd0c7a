/*
 * Subclass of LayoutItemExpertAboutSectionBinding for a layout with no variables or observed
 * fields, so its only state is the dirtyFlags word. invalidateAll() sets it to 1 and calls
 * requestRebind(), executeBindings() only clears it, and hasPendingBindings() reports whether it
 * is non-zero, each under a lock on this. The constructor forwards its five views unchanged to the
 * parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutItemExpertAboutSectionBindingImpl extends LayoutItemExpertAboutSectionBinding {
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        // Maps four view IDs to slots 1 to 4.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.tvHeading, 1);
        VIEWS_BY_ID.put(R.id.ivTitleDegreeIcon, 2);
        VIEWS_BY_ID.put(R.id.cvAbout, 3);
        VIEWS_BY_ID.put(R.id.tvAboutDesc, 4);
    }

    /**
     * Left at 0 by the constructor, so a fresh instance reports no pending bindings until
     * invalidateAll() runs.
     */
    public long dirtyFlags;

    /**
     * tvAboutDesc and tvBody are both TextViews, so swapping them compiles. The order must match
     * LayoutItemExpertAboutSectionBinding's constructor.
     */
    public LayoutItemExpertAboutSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout clIvDegree,
                              CardView cvAbout, ImageView ivTitleDegreeIcon,
                              TextView tvAboutDesc, TextView tvBody) {
        super(bindingComponent, root, clIvDegree, cvAbout, ivTitleDegreeIcon, tvAboutDesc, tvBody);
    }

    @Override
    public final void executeBindings() {
        // Shares the monitor with invalidateAll() and hasPendingBindings(), so a clear and a set
        // never interleave.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 makes hasPendingBindings() return true until executeBindings() resets the word to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
