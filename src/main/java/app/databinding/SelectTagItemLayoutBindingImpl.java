/*
 * Binds a tag item whose card and two text views arrive through the constructor. tvTagText is
 * passed on as primaryText and tvTagFollow as secondaryText. It binds no variables and keeps only
 * mDirtyFlags, which invalidateAll() and executeBindings() write under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class SelectTagItemLayoutBindingImpl extends SelectTagItemLayoutBinding {

    /**
     * Maps tvTagText and tvTagFollow to slots 1 and 2, filled once when the class initialises.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTagText, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTagFollow, 2);
    }
    /**
     * Starts at 0 because the constructor does not call invalidateAll(). hasPendingBindings()
     * therefore reports false until something invalidates the binding.
     */
    public long mDirtyFlags;
    public SelectTagItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           CardView cardView,
                           TextView tvTagText,
                           TextView tvTagFollow) {
        super(bindingComponent, root, cardView, tvTagText, tvTagFollow);

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            // Any nonzero value marks the binding dirty for hasPendingBindings().
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. The rebind pass it schedules later runs executeBindings(), which
        // sets the flag back to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
