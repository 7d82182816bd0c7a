/*
 * Concrete binding for a contributor row. The constructor forwards the root layout, profile image,
 * three text views and a dot view to ItemTopContributorBinding. dirtyFlags, held under the
 * instance lock, tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemTopContributorBindingImpl extends ItemTopContributorBinding {

    /**
     * Five ids take indexes 1 to 5 in put order; none takes index 0.
     */
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.ivProfileImage, 1);
        viewIdIndexes.put(R.id.tvUserName, 2);
        viewIdIndexes.put(R.id.viewDot, 3);
        viewIdIndexes.put(R.id.tvUserLevel, 4);
        viewIdIndexes.put(R.id.tvUserStage, 5);
    }

    public ItemTopContributorBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout clTopLayout, CircleImageView ivProfileImage, TextView tvUserName, TextView tvUserLevel, TextView tvUserStage, View viewDot) {
        // The parent receives tvUserLevel before tvUserStage and viewDot last, an order unlike the
        // index order in viewIdIndexes.
        super(bindingComponent, root, clTopLayout, ivProfileImage, tvUserName, tvUserLevel, tvUserStage, viewDot);
    }

    /**
     * Clears pending changes under the lock shared with hasPendingBindings() and invalidateAll().
     */
    @Override
    public final void executeBindings() {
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

    /**
     * Marks the single bit used here, then calls requestRebind(). Nothing in the constructor calls this.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field event requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
