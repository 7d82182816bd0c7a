/*
 * Wraps the unit-count card binding with pending-rebind tracking. Every view is taken directly
 * through the constructor and forwarded in the same order to the superclass. A single dirty flag
 * is raised by invalidateAll(), which then requests a rebind, cleared by executeBindings() and
 * read by hasPendingBindings(), all under the object's lock. No variables or observable fields
 * exist, so executeBindings() writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpUnitCountBindingImpl extends ItemPdpUnitCountBinding {

    public static final SparseIntArray viewIndexes;
    /**
     * Stays 0 after construction since invalidateAll() is not called here; hasPendingBindings() is false until it is.
     */
    public long dirtyFlags;

    static {
        // Assigns indexes 1 to 11, one per layout id. The direct constructor below does not read
        // this table.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.clOuter, 1);
        viewIndexes.put(R.id.clMain, 2);
        viewIndexes.put(R.id.viewSelector, 3);
        viewIndexes.put(R.id.tvCount, 4);
        viewIndexes.put(R.id.viewSeparation, 5);
        viewIndexes.put(R.id.tvAmount, 6);
        viewIndexes.put(R.id.tvPricePerUnit, 7);
        viewIndexes.put(R.id.tvStrikedPrice, 8);
        viewIndexes.put(R.id.cvTags, 9);
        viewIndexes.put(R.id.tvBestValue, 10);
        viewIndexes.put(R.id.tvItemsLeft, 11);
    }

    public ItemPdpUnitCountBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, ConstraintLayout clMain, ConstraintLayout clOuter, ConstraintLayout clOuterInside, CardView cvTags, TextView tvAmount, TextView tvBestValue, TextView tvCount, TextView tvItemsLeft, TextView tvPricePerUnit, TextView tvStrikedPrice, View viewSelector, View viewSeparation) {
        // clOuterInside fills the superclass's secondLayout slot.
        super(bindings, root, clMain, clOuter, clOuterInside, cvTags, tvAmount, tvBestValue, tvCount, tvItemsLeft, tvPricePerUnit, tvStrikedPrice, viewSelector, viewSeparation);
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
            // Returns the comparison while still holding the lock, so a concurrent invalidateAll()
            // or executeBindings() cannot interleave with the read.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
