/*
 * Wraps views that have already been found into ActivityBrandProfileBinding and passes its binding
 * work on to the nested loadingLayout binding. The constructor only forwards its arguments to the
 * base class and does no view-tree mapping itself. Each override first updates mDirtyFlags while
 * holding a lock on this binding, or calls the base class, and then forwards the same call to
 * loadingLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityBrandProfileBindingImpl extends ActivityBrandProfileBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The loading animation layout is included at binding index 1 inside the root view.
        INCLUDES.setIncludes(0, new String[]{"layout_loading_anim"}, new int[]{1}, new int[]{R.layout.layout_loading_anim});
        // Slots 2 to 7 follow the root at slot 0 and the include at slot 1, which gives the 8
        // slots set up for INCLUDES.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.app_bar, 2);
        VIEW_IDS.put(R.id.rvBrandProfile, 3);
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(R.id.rlTabs, 5);
        VIEW_IDS.put(R.id.tlUserCommunity, 6);
        VIEW_IDS.put(R.id.viewPager, 7);
    }

    /**
     * Starts at 0, so this binding reports nothing pending of its own until invalidateAll() runs.
     */
    public long mDirtyFlags;

    public ActivityBrandProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CoordinatorLayout appBar, LayoutLoadingAnimBinding layoutLoadingAnim, RelativeLayout rlTabs, RecyclerView rvBrandProfile, TabLayout tlUserCommunity, Toolbar toolbar, ViewPager viewPager) {
        // Argument names differ from the base fields: appBar becomes coordinator,
        // layoutLoadingAnim becomes loadingLayout, rlTabs becomes container, rvBrandProfile
        // becomes recyclerView and tlUserCommunity becomes tabLayout.
        super(bindingComponent, root, appBar, layoutLoadingAnim, rlTabs, rvBrandProfile, tlUserCommunity, toolbar, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the nested layout binds in the same pass.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 2 rather than 1. hasPendingBindings() treats any non-zero value as pending.
            mDirtyFlags = 2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when the nested binding is pending, even if this binding's flags are 0.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        loadingLayout.setLifecycleOwner(owner);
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
