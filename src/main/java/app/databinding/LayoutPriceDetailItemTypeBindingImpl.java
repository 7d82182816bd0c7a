/*
 * Concrete binding for the price-detail row, with no variables or expressions. The constructor
 * forwards six views and the component to the base class. dirtyFlags is set to 1 by
 * invalidateAll(), cleared by executeBindings() and tested by hasPendingBindings() under the
 * instance lock. A new instance starts at 0 and so has no pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for a price-detail row. The views are kept by LayoutPriceDetailItemTypeBinding; only the dirty
 * flag lives here.
 */
public final class LayoutPriceDetailItemTypeBindingImpl extends LayoutPriceDetailItemTypeBinding {
    /**
     * Assigned in the static block below, which adds five ids numbered 1 to 5.
     */
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.tvPriceDetail, 1);
        idViewMap.put(R.id.tvRemoveDeliveryCharge, 2);
        idViewMap.put(R.id.tvPriceDetailAmount, 3);
        idViewMap.put(R.id.tvApplyCoins, 4);
        idViewMap.put(R.id.tvCouponOfferText, 5);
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public LayoutPriceDetailItemTypeBindingImpl(View root, TextView tvCouponOfferText, TextView tvApplyCoins, TextView tvPriceDetailAmount,
            TextView tvRemoveDeliveryCharge, TextView tvPriceDetail, ConstraintLayout rlDeliverySlot,
            androidx.databinding.DataBindingComponent component) {
        // Arguments are passed by position, so tvCouponOfferText lands in the base field
        // titleText, tvApplyCoins in priceText, tvPriceDetail in descriptionText and
        // rlDeliverySlot in rootLayout.
        super(root, tvCouponOfferText, tvApplyCoins, tvPriceDetailAmount, tvRemoveDeliveryCharge, tvPriceDetail, rlDeliverySlot, component);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so every change is reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and the value is dropped.
        return true;
    }
}
