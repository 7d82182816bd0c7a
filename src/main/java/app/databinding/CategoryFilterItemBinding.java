/*
 * Binds a card layout for a category filter item that holds an image, a name label and a separator
 * view. No variables or observable fields are bound, so all binding work comes down to one dirty
 * flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

public final class CategoryFilterItemBinding extends CardItemBinding6 {
    /**
     * Maps layout view ids to slot indices 1 to 5. It is filled once in the static block and
     * shared by every instance.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Zero means nothing is pending, and invalidateAll sets it to 1. Every read and write holds
     * this object's lock.
     */
    public long dirtyFlags;

    public CategoryFilterItemBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView, AppCompatImageView appCompatImageView, TextView textView, View view2) {
        super(dataBindingComponent, view, cardView, appCompatImageView, textView, view2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the lock is released, once the flag is already set.
        requestRebind();
    }

    static {
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clMainCategoryFilter, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.gradientLayout, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivCategory, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.viewSeparation, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvName, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and value without storing anything.
        return true;
    }
}
