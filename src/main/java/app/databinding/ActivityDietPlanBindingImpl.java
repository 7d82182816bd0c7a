/*
 * Maps a layout's views once, hands them to the base binding and relays the binding lifecycle to
 * the contained emptyState binding; it has no variables or expressions of its own. The static
 * tables tell mapBindings that slot 1 hosts an item_top_strip include in slot 2 and which view ids
 * fill slots 3 to 9. invalidateAll marks both bindings dirty and requests a rebind. After that,
 * executeBindings clears this binding's flag and runs emptyState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;


import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityDietPlanBindingImpl extends ActivityDietPlanBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1
                , new String[]{"item_top_strip"}
                , new int[]{2}
                , new int[]{in.landeno.pregnancy.baby.app.R.layout.item_top_strip});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivAppBar, 3);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBack, 4);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llCurentWeek, 5);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCurrentWeek2, 6);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCurrentMonth, 7);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.stlMonth, 8);
        viewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewPagerWeeklyNew, 9);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any binding
     * runs; zero means nothing is pending here.
     */
    public long dirtyFlags = -1L;

    public ActivityDietPlanBindingImpl(View root) {
        // mapBindings walks root once and returns a 10-element array, index 0 being root itself,
        // which the private constructor casts slot by slot.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, includes, viewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private ActivityDietPlanBindingImpl(View root, Object[] views) {
        super(null, root, (RelativeLayout) views[0]
                , (TopStripBinding) views[2]
                , (AppCompatImageView) views[4]
                , (LinearLayout) views[5]
                , (SmartTabLayout) views[8]
                , (TextView) views[7]
                , (ViewPager) views[9]);
        // Clears the tag that located this view during mapping; slot 1 gets the same treatment
        // below.
        this.toolbar.setTag(null);
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        ((LinearLayout) views[1]).setTag(null);
        setRootTag(root);
        // Runs after super has assigned emptyState, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding sets no values of its own, so the only work is running the contained
        // binding.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 2L;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
