/*
 * Binds a layout holding a RecyclerView, a text view and an included no-data layout whose child
 * binding sits in the inherited adapter field. Construction maps the view tree once into four
 * slots, hands them to the superclass and forces a first bind. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each handle this object and then forward
 * to the child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class NoDataRecyclerBinding extends TextRecyclerHolder {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Four slots: 0 is the root ConstraintLayout, 1 the included binding placed under slot 0,
        // and 2 and 3 the views from viewIdMap.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
                0,
                new String[]{"view_no_data_found"},
                new int[]{1},
                new int[]{R.layout.view_no_data_found});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvMain, 2);
        viewIdMap.put(R.id.logMore, 3);
    }

    public long dirtyFlags;

    public NoDataRecyclerBinding(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 4, includedLayouts, viewIdMap));
    }

    // The views are mapped once and then handed to the superclass.
    private NoDataRecyclerBinding(View rootView, Object[] binding) {
        // Slots are cast by index, 3 to TextView and 2 to RecyclerView, and slot 1 to the included
        // binding; the fourth superclass argument is null.
        super(rootView, (TextView) binding[3], (RecyclerView) binding[2], null, (ViewNoDataFoundBinding) binding[1]);
        // -1 sets every bit so the binding stays dirty until the first executeBindings.
        this.dirtyFlags = -1L;
        final ConstraintLayout mainLayout = (ConstraintLayout) binding[0];
        mainLayout.setTag(null);
        // Registers the child with this binding as its container; skipped when adapter is null.
        if (adapter != null) {
            setContainedBinding(adapter);
        }
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(adapter);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this object's flags are 0.
        if (adapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The child is invalidated before the rebind request so the scheduled pass finds it dirty
        // as well.
        adapter.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        adapter.setLifecycleOwner(owner);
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
