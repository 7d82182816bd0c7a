/*
 * Concrete binding for a logging screen that maps a five-slot view array from the inflated layout
 * and hands the card, the included no-data binding and the list to its parent. It keeps its own
 * dirty-flag word and forwards invalidation, pending checks, execution and the lifecycle owner to
 * the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class LoggingBinding extends AbstractPostCardBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sLoggingViewIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so a new binding counts as pending; invalidateAll narrows
     * it to 0x2 and executeBindings clears it to 0.
     */
    public long mLoggingDirtyFlags = -1L;

    static {
        // The root view at slot 0 contains the include tagged view_no_data_found, whose binding
        // fills slot 1 of the mapped array.
        sIncludedViews.setIncludes(0,
                new String[]{"view_no_data_found"},
                new int[]{1},
                new int[]{R.layout.view_no_data_found});
        // These slot numbers must match the casts in the private constructor: rvMain goes to 2,
        // loggingCv to 3 and viewLoggingTab to 4.
        sLoggingViewIds.put(R.id.rvMain, 2);
        sLoggingViewIds.put(R.id.loggingCv, 3);
        sLoggingViewIds.put(R.id.viewLoggingTab, 4);
    }
    public LoggingBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, sIncludedViews, sLoggingViewIds));
    }

    // Takes the views mapped from the layout, indexed as in sLoggingViewIds and sIncludedViews
    private LoggingBinding(View view, Object[] bindings) {
        super(null, view, (CardView) bindings[3], (ViewNoDataFoundBinding) bindings[1],
                (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included binding gets this one as its container
        if (helper != null) {
            setContainedBinding(helper);
        }
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mLoggingDirtyFlags = 0x2L;
        }
        helper.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mLoggingDirtyFlags != 0) {
                return true;
            }
        }
        // Even when its own flags are clear, a pending change in the included binding keeps this
        // one pending.
        if (helper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mLoggingDirtyFlags = 0x0L;
        }
        // Runs the included binding's pending work only after this binding's own flags have been
        // cleared under the lock.
        executeBindingsOn(helper);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        helper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
