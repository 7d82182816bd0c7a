/*
 * Holds the views of a discussion item layout and keeps one dirty flag, guarded by a lock on the
 * instance, that says whether a rebind is pending. invalidateAll() sets the flag and asks
 * ViewDataBinding for a rebind. executeBindings() clears the flag without touching any view, since
 * no variables are bound. The views arrive ready-made through the constructor, and the id table is
 * built once when the class loads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landeno.dalnolor.R;

public final class ItemPdpDiscussionsNewBindingImpl extends ItemPdpDiscussionsNewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer and the constructor never sets it, so a new instance starts at 0 and
     * reports nothing pending until invalidateAll() is called.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view, 1);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.llCollapsed, 2);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvQuestion, 3);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.ivState, 4);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.expandableView, 5);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvAnswer, 6);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvViewAll, 7);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.linearLayout11, 8);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvUserName, 9);
        sparseIntArray.put(in.landeno.pregnancy.baby.app.R.id.tvAnswerBy, 10);
    }

    /**
     * Every view goes to the parent unchanged and in the same order, and the parent matches them
     * by position.
     */
    public ItemPdpDiscussionsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout container, ConstraintLayout expandableView, AppCompatImageView ivState, ConstraintLayout linearLayout11, TextView tvAnswer, TextView tvAnswerBy, TextView tvQuestion, TextView tvUserName, TextView tvViewAll, View view) {
        super(bindingComponent, root, container, expandableView, ivState, linearLayout11, tvAnswer, tvAnswerBy, tvQuestion, tvUserName, tvViewAll, view);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the only way hasPendingBindings() ever returns false after invalidateAll() has run.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, and requestRebind() runs only after the lock is
            // released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and ignores the value.
        return true;
    }
}
