/*
 * Concrete binding for a plan feature row, which forwards a text view and a constraint layout to
 * ItemClinicPlanDescriptionBinding and tracks one dirty flag under the instance lock.
 * invalidateAll() sets the flag and requests a rebind, and executeBindings() clears it without
 * changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemClinicPlanDescriptionBindingImpl extends ItemClinicPlanDescriptionBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // ic_tick maps to 1 and tvPlanFeatures to 2.
        viewIdMap.put(R.id.ic_tick, 1);
        viewIdMap.put(R.id.tvPlanFeatures, 2);
    }

    /**
     * Starts at 0, because neither an initializer nor this constructor sets it. hasPendingBindings() stays false
     * until invalidateAll() sets it to 1.
     */
    public long dirtyFlags;

    public ItemClinicPlanDescriptionBindingImpl(View root, AppCompatTextView textView, ConstraintLayout constraintLayout, androidx.databinding.DataBindingComponent component) {
        // The argument order matches the superclass, which takes the component last.
        super(root, textView, constraintLayout, component);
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
            return dirtyFlags != 0;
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
        // Every variable is reported as accepted, and none is kept.
        return true;
    }
}
