/*
 * Concrete binding that maps fourteen view ids to slots 1 to 14, hands its views to the parent
 * constructor and keeps one dirty flag. invalidateAll() sets the flag to 1 and then calls
 * requestRebind(). executeBindings() only clears the flag without writing any view, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemClinicRoutineBindingImpl extends ItemClinicRoutineBinding {

    /**
     * Slot numbers run from 1 to 14 and must stay unique; slot 0 is not assigned here.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cvCard, 1);
        viewIds.put(R.id.monthsCl, 2);
        viewIds.put(R.id.bannerIv2, 3);
        viewIds.put(R.id.clTrustStrip, 4);
        viewIds.put(R.id.tvTrustStrip, 5);
        viewIds.put(R.id.months, 6);
        viewIds.put(R.id.routines, 7);
        viewIds.put(R.id.mainLl, 8);
        viewIds.put(R.id.amountCl, 9);
        viewIds.put(R.id.tvPrice, 10);
        viewIds.put(R.id.tvStrike, 11);
        viewIds.put(R.id.viewLine, 12);
        viewIds.put(R.id.tvMonth, 13);
        viewIds.put(R.id.cta, 14);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll() first runs.
     */
    public long dirtyFlags;

    public ItemClinicRoutineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout layout, ConstraintLayout layout1, Button button, CardView view1,
            TextView view2, TextView view3, TextView view4, TextView view5, TextView view6, TextView view7, View view8) {
        // Arguments pass by position, and the six TextView parameters share a type, so swapping
        // two compiles but stores the wrong view.
        super(bindingComponent, root, layout, layout1, button, view1, view2, view3, view4, view5, view6, view7, view8);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so it never runs while this binding's monitor is
        // held.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
