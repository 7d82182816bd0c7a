/*
 * Binding for a card layout that has no bound variables. It keeps one dirty flag under this
 * object's monitor: invalidateAll() sets it and schedules a rebind, and executeBindings() clears
 * it without writing to any view. The four view arguments go unchanged to
 * ViewDeliveryFeeCardBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ViewDeliveryFeeCardBindingImpl extends ViewDeliveryFeeCardBinding {

    public long dirtyFlags;

    /**
     * Maps three layout view ids to indices 1 to 3; nothing in this class reads it.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleTv, 1);
        viewIdMap.put(R.id.bodyTv, 2);
        viewIdMap.put(R.id.shopNowTv, 3);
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

    public ViewDeliveryFeeCardBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            AppCompatTextView tvCatName,
            CardView cvCatImage,
            AppCompatTextView tvProductsSold,
            AppCompatTextView tvReview
    ) {
        super(bindingComponent, root, tvCatName, cvCatImage, tvProductsSold, tvReview);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }
}
