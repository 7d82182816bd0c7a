/*
 * Data-binding implementation for a layout with an app bar, tabs, a pager and an included top
 * strip. It binds no variables of its own, so all its binding work is passed on to the strip.
 * invalidateAll() marks this binding dirty and invalidates the strip, executeBindings() clears the
 * mark and then runs the strip's pending work, and hasPendingBindings() checks its own flag before
 * the strip's.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityViewAllTopicsBindingImpl extends ActivityViewAllTopicsBinding {

    /**
     * Seven-slot include table: the view at index 1 hosts an item_top_strip include, and that
     * include's binding is stored at index 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);

    public static final android.util.SparseIntArray VIEWS_BY_ID;

    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        INCLUDED_LAYOUTS.setIncludes(1, new String[] { "item_top_strip"}, new int[] { 2}, new int[] { R.layout.item_top_strip});

        // Views with these ids are mapped to slots 3 to 6, after the slots used by the root, the
        // include host and the include's binding.
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.toolbarAllBadges, 3);
        VIEWS_BY_ID.put(R.id.tvToolbarTitle, 4);
        VIEWS_BY_ID.put(R.id.tlTopics, 5);
        VIEWS_BY_ID.put(R.id.viewPager, 6);
    }

    public ActivityViewAllTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppBarLayout abl, TopStripBinding topStrip, CoordinatorLayout cl, TabLayout tlTopics, TextView tvToolbarTitle, ViewPager viewPager) {
        super(bindingComponent, root, abl, topStrip, cl, tlTopics, tvToolbarTitle, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock invalidateAll() uses, so the reset and a
            // concurrent invalidation do not interleave.
            dirtyFlags = 0L;
        }
        // topStrip is dereferenced without a null check in I, O, M and T, so it must be
        // non-null.
        executeBindingsOn(this.topStrip);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }

        // Invalidating the strip as well means the next rebind refreshes its views, not only this
        // binding's.
        this.topStrip.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topStrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
