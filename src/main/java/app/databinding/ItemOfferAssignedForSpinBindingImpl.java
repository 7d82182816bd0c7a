/*
 * Concrete binding built from a root view, with no bound variables. ViewDataBinding.mapBindings
 * collects the layout's views into a 13-slot array. The constructor casts ten of them into the
 * superclass fields, clears the root ConstraintLayout's tag and then marks everything dirty. Its
 * only state is one flag word guarded by this object's monitor. invalidateAll() sets the flag to 1
 * and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemOfferAssignedForSpinBindingImpl
        extends ItemOfferAssignedForSpinBinding {

    /**
     * The initializer sets -1 before the constructor body runs. invalidateAll() at the end of the
     * constructor then replaces it with 1, so the value after construction is 1.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cvCouponMain, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.llCouponInfo, 3);
        viewIdMap.put(R.id.bgCoupon, 4);
        viewIdMap.put(R.id.tvFreeProdName, 5);
        viewIdMap.put(R.id.tvViewDetails, 6);
        viewIdMap.put(R.id.clExpiryShopping, 7);
        viewIdMap.put(R.id.llExpiryDates12, 8);
        viewIdMap.put(R.id.tvExpiryIn, 9);
        viewIdMap.put(R.id.tvExpiryDays, 10);
        viewIdMap.put(R.id.llStartShopping, 11);
        viewIdMap.put(R.id.tvStartShopping, 12);
    }

    public ItemOfferAssignedForSpinBindingImpl(View root) {
        // Length 13: slot 0 is the root ConstraintLayout, and slots 1 to 12 come from viewIdMap.
        this(root, mapBindings(null, root, 13, null, viewIdMap));
    }

    private ItemOfferAssignedForSpinBindingImpl(View root, Object[] bindings) {
        // Order follows the super parameters, not the slot numbers: slot 4 (bgCoupon) first, then
        // 1, 3, 8, 11, 10, 5, 12, 2 and 6. Slots 7 and 9 are not passed on.
        super(null, root, (AppCompatImageView) bindings[4], (CardView) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[11], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[6]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The setTag(null) call above wipes the tag on slot 0, the root. This call then stores the
        // binding on the root, so the order matters: reversed, the root tag would be erased.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
