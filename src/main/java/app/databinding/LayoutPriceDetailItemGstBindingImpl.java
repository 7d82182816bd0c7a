/*
 * Concrete binding for the GST price-detail row, with no variables or expressions. dirtyFlags is
 * its only instance state: invalidateAll() sets it to 1, executeBindings() clears it and
 * hasPendingBindings() reads it, each under the instance lock. The constructor forwards its views
 * in the base class's order and does no tagging or rebinding of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutPriceDetailItemGstBindingImpl extends LayoutPriceDetailItemGstBinding {
    /**
     * Pairs the three view ids of the row with indices 1 to 3.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.tvTotalPayableGst, 1);
        viewIdToIndex.put(R.id.infoIcon, 2);
        viewIdToIndex.put(R.id.tvTotalPayableAmountGst, 3);
    }

    public LayoutPriceDetailItemGstBindingImpl(androidx.databinding.DataBindingComponent bindMap,
                             View bindList,
                             ConstraintLayout bindLongitude,
                             ImageView bindLoader,
                             TextView booleanList,
                             TextView floatList) {
        // Arguments pass through by position: the third becomes rootLayout, the fourth imageView,
        // the fifth titleView and the sixth bodyView.
        super(bindMap, bindList, bindLongitude, bindLoader, booleanList, floatList);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        // Reached only when the flags are non-zero, for example 1 after invalidateAll().
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Discards any earlier flags, leaving only bit 1, before requestRebind() runs outside the lock.
            this.dirtyFlags = 0x1L;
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
