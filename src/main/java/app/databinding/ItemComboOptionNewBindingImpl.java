/*
 * Tracks pending rebinds for the newer combo option layout through one flag word and maps ten view
 * ids to indices. invalidateAll, hasPendingBindings and executeBindings each touch dirtyFlags
 * under the instance lock, and requestRebind is called after the lock is released. No variables
 * are read and no fields are observed, so executing bindings clears the flag and updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemComboOptionNewBindingImpl extends ItemComboOptionNewBinding {
    /**
     * Filled once in the static initializer; its ten ids take indices 1 through 10.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.cvComboProductItem, 1);
        viewIndexes.put(R.id.lComboProductItem, 2);
        viewIndexes.put(R.id.clImageView, 3);
        viewIndexes.put(R.id.ivProductImage, 4);
        viewIndexes.put(R.id.cardView11, 5);
        viewIndexes.put(R.id.tvSaveXRs, 6);
        viewIndexes.put(R.id.tvProductName, 7);
        viewIndexes.put(R.id.tvProductPrice, 8);
        viewIndexes.put(R.id.tvProductStrikePrice, 9);
        viewIndexes.put(R.id.tvPercentageOff, 10);
    }

    /**
     * Starts at 0. Within this class only invalidateAll() raises it, to 1, and executeBindings() sets it back to 0.
     */
    public long dirtyFlags;

    /**
     * Hands all ten arguments to ItemComboOptionNewBinding unchanged and in the same order. Five of them
     * are consecutive TextViews, so the position is the only thing tying each one to its view.
     */
    public ItemComboOptionNewBindingImpl(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, CardView cardView, AppCompatImageView imageView, TextView badgeTextView, TextView titleTextView, TextView bodyTextView, TextView descriptionTextView, TextView extraTextView) {
        super(dataBindingComponent, view, constraintLayout, cardView, imageView, badgeTextView, titleTextView, bodyTextView, descriptionTextView, extraTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: after invalidateAll the flag is 1, so this returns true; once
            // executeBindings has run the flag is 0 and the method returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is not held while the base class
        // schedules the rebind.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
