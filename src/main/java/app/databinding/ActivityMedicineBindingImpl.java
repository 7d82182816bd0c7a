/*
 * Binds a screen whose only bound content is the included binding includedContent. Each rebind,
 * pending check, invalidation and lifecycle-owner change is passed on to it after this object's
 * own dirtyFlags are handled under its lock. The public constructor forwards its arguments to the
 * superclass unchanged and sets nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityMedicineBindingImpl extends ActivityMedicineBinding
{
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * The constructor never sets it, so it starts at 0, and only invalidateAll makes it nonzero.
     */
    public long dirtyFlags;
    
    public ActivityMedicineBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final AppBarLayout appBarLayout, final FrameLayout contentFrame, final CoordinatorLayout coordinatorLayout, final TopStripBinding topStripBinding, final Toolbar toolbar) {
        super(bindingComponent, root, appBarLayout, contentFrame, coordinatorLayout, topStripBinding, toolbar);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Clears its own flags first, then runs the included binding, which holds the only bound
        // content.
        executeBindingsOn(this.includedContent);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With its own flags clear, the answer rests on includedContent alone.
        return this.includedContent.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; includedContent is then invalidated and a
            // rebind requested.
            this.dirtyFlags = 2L;
        }
        this.includedContent.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes the same lifecycle owner as this binding.
        this.includedContent.setLifecycleOwner(lifecycleOwner);
    }
    
    static {
        (includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6)).setIncludes(1, new String[] { "item_top_strip" }, new int[] { 2 }, new int[] { R.layout.item_top_strip });
        (viewIds = new SparseIntArray()).put(R.id.toolbar, 3);
        // Within the 6 slots of includes, the include sits at slot 2 under parent slot 1, toolbar
        // at 3, and these two ids at 4 and 5.
        ActivityMedicineBindingImpl.viewIds.put(R.id.contentFrame, 4);
        ActivityMedicineBindingImpl.viewIds.put(R.id.fab_add_task, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing it, and returns true.
        return true;
    }
}
