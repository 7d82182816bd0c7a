/*
 * Binds a layout with an app bar, a toolbar, a list and one item_top_strip include. The public
 * constructor maps the root into a 5-slot array, and the private one casts the slots for the
 * parent and links the include. After that, invalidating, executing, checking for pending work and
 * setting a lifecycle owner all go from this binding on to includedHeader. A dirty flag shared
 * under synchronized(this) records whether a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentGroupBindingImpl extends FragmentGroupBinding {
    /**
     * Five slots, 0 to 4. Container slot 1 holds the include that fills slot 2, and slots 3 and 4
     * come from VIEWS_BY_ID.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEWS_BY_ID;

    static {
        INCLUDES.setIncludes(1, new String[]{"item_top_strip"}, new int[]{2}, new int[]{R.layout.item_top_strip});
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.toolbar, 3);
        VIEWS_BY_ID.put(R.id.rvQnAgroups, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll() call replaces this with 2.
     */
    public long dirtyFlags = -1L;

    // Maps the layout's views once and hands the array to the constructor below.
    public FragmentGroupBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, INCLUDES, VIEWS_BY_ID));
    }

    private FragmentGroupBindingImpl(View view, Object[] bindings) {
        // Slot 2 must be a TopStripBinding because INCLUDES puts item_top_strip there. Slot 1 is
        // not passed on and is only cast to AppBarLayout to clear its tag.
        super(null, view,
                (TopStripBinding) bindings[2],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[4],
                (Toolbar) bindings[3]
        );
        if (includedHeader != null) {
            // Linking makes the include's rebind requests go through this binding.
            setContainedBinding(includedHeader);
        }
        contentLayout.setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the header's pending bindings immediately within this pass.
        executeBindingsOn(includedHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked only after this binding's own flag is found clear, and outside the lock.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The header is invalidated before requestRebind(), so the single scheduled pass includes
        // it.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to the include, so anything it observes follows this lifecycle.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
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
