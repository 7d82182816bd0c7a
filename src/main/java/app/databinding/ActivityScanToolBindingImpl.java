/*
 * Concrete binding with no variables that keeps its included top strip binding in step with its
 * own dirty flag. Each invalidate, execute, pending check and lifecycle owner call is applied to
 * headerInclude as well as to this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;


import androidx.databinding.DataBindingComponent;

public final class ActivityScanToolBindingImpl extends ActivityScanToolBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray idToIndex;

    static {
        // Five slots: the include sits inside slot 1 with its binding at slot 2, and ivBack and
        // rv_tests occupy slots 3 and 4.
        final androidx.databinding.ViewDataBinding.IncludedLayouts multiRoleHandler = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes = multiRoleHandler;
        multiRoleHandler.setIncludes(1, new String[] { "item_top_strip" }, new int[] { 2 },
                new int[] { R.layout.item_top_strip });
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.ivBack, 3);
        idToIndex.put(R.id.rv_tests, 4);
    }

    /**
     * Nonzero while this binding awaits a rebind; only the zero test is ever read.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Only the include has bindings to run.
        executeBindingsOn(headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending include keeps the result true after this binding's own flag has been cleared.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty; 2 carries no further meaning in this
            // class.
            dirtyFlags = 2;
        }
        // The include is marked before requestRebind, so the requested pass runs its bindings too.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityScanToolBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final AppBarLayout appBar, final TopStripBinding headerInclude,
            final AppCompatImageView image,
            final RecyclerView recyclerView) {
        super(bindingComponent, root, appBar, headerInclude, image, recyclerView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
