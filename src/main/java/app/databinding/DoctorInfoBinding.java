/*
 * Binds a doctor info layout with no variables: it records seven view ids and keeps a single dirty
 * flag that invalidateAll sets and executeBindings clears, with no view updates in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;

public final class DoctorInfoBinding extends RelativeContainerBinding  {

    /**
     * Assigns slot numbers 1 to 7 to the doctor image, specialist, hospital, title and body views
     * in that order.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.llImageDoctor, 1);

        viewIdMap.put(R.id.ivImageDoctor, 2);

        viewIdMap.put(R.id.tvSpecialist, 3);

        viewIdMap.put(R.id.tvHospital, 4);

        viewIdMap.put(R.id.llTitleHeading, 5);

        viewIdMap.put(R.id.tvDoctorHeading, 6);

        viewIdMap.put(R.id.tvDoctorBody, 7);

    }

    /**
     * Starts at 0. Unlike the bindings built from a root view alone, this constructor does not
     * call invalidateAll().
     */
    public long dirtyFlags;

    public DoctorInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull android.widget.RelativeLayout containerLayout
    ) {
        super(bindingComponent, root, containerLayout
               );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Only this binding's own flag is checked, so the result is true from invalidateAll until the
     * next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() runs outside the lock, after the flag is set.
        requestRebind();
    }

    /**
     * Returning false means no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id, so callers see any variable as accepted though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
