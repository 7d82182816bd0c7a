/*
 * Implements the coupon strip binding with a dirty-flag word and no bound variables. invalidateAll
 * sets the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set, so the three methods share dirtyFlags under this object's lock. Views reach
 * the base class only through the constructor, which passes them through in order. A static map
 * assigns ten view ids to binding slots 1 to 10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutTopCouponStripCartPageBindingImpl extends LayoutTopCouponStripCartPageBinding {
    /**
     * Keys are view ids and values are binding-array slots 1 to 10. Slot 0 is not in the map.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * This field has no initializer and the constructor does not call invalidateAll, so it starts
     * at 0 and hasPendingBindings returns false until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.clApplyRemoveCoinStrip, 1);
        viewIdIndexMap.put(R.id.cvApplyRemoveCoinStrip, 2);
        viewIdIndexMap.put(R.id.constraintLayout20, 3);
        viewIdIndexMap.put(R.id.constraintLayout19, 4);
        viewIdIndexMap.put(R.id.tvCouponApplied, 5);
        viewIdIndexMap.put(R.id.tvCouponFail, 6);
        viewIdIndexMap.put(R.id.tvYouSave, 7);
        viewIdIndexMap.put(R.id.viewSepNew, 8);
        viewIdIndexMap.put(R.id.tvAddProduct, 9);
        viewIdIndexMap.put(R.id.tvCouponAppliedd, 10);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the only work done, because no variables or expressions feed the
        // views.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read while holding the lock shared with invalidateAll and
            // executeBindings, so a concurrent write is never seen half-done.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, so the scheduled rebind does not run
        // while this object is locked.
        this.requestRebind();
    }

    public LayoutTopCouponStripCartPageBindingImpl(final DataBindingComponent component, final View view,
                              final ConstraintLayout constraintLayout, final ConstraintLayout constraintLayout2,
                              final CardView cardView, final TextView textView,
                              final TextView textView2, final TextView textView3,
                              final TextView textView4, final TextView textView5, final View view2) {
        // The arguments are forwarded in the same order the base constructor declares them: the
        // root layout, the price layout, the card, four labels, the value text and the divider.
        super(component, view, constraintLayout, constraintLayout2, cardView, textView, textView2, textView3,
                textView4, textView5, view2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so callers always see the variable
        // as accepted.
        return true;
    }
}
