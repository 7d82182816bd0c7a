/*
 * Builds an ActivityContentPostBinding from an inflated LinearLayout root. mapBindings fills seven
 * slots, the private constructor casts five of them into the base, and the included binding held
 * in tabLayout is registered as contained. Each of invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner first handles this binding's own state and then
 * forwards the call to tabLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;

public final class ActivityContentPostBindingImpl extends ActivityContentPostBinding {
    /**
     * Slot 1, the AppBarLayout, hosts the item_top_strip include, whose binding lands in slot 2.
     * The id table fills slots 3 to 6.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2; executeBindings later resets it
     * to 0.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);

        includedLayouts.setIncludes(1
                , new String[] {"item_top_strip"}
                , new int[] {2}
                , new int[] {R.layout.item_top_strip});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tvToolbarTitle, 3);
        viewIdIndex.put(R.id.toolbarAsk, 4);
        viewIdIndex.put(R.id.btnApiCall1, 5);
        viewIdIndex.put(R.id.viewPagerContentPost, 6);
    }

    public ActivityContentPostBindingImpl(View rootView) {
        // The count 7 covers slots 0 through 6.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 7, includedLayouts, viewIdIndex));
    }

    // views holds the layout's views by their index in viewIdIndex; index 0 is the root
    private ActivityContentPostBindingImpl(View rootView, Object[] views) {
        // The casts take slot 1 as the AppBarLayout, slot 5 (btnApiCall1) as a Button, slot 2 as
        // the TopStripBinding, slot 3 (tvToolbarTitle) as a TextView and slot 6
        // (viewPagerContentPost) as a CustomViewPager.
        super(null, rootView, (AppBarLayout) views[1], (Button) views[5], (TopStripBinding) views[2],
                (TextView) views[3], (CustomViewPager) views[6]);
        Toolbar toolbar = (Toolbar) views[4];
        this.appBar.setTag(null);
        // Links the nested binding to this one as its container, and is skipped when tabLayout is
        // null.
        if (tabLayout != null) {
            setContainedBinding(tabLayout);
        }
        LinearLayout llToolbar = (LinearLayout) views[0];
        llToolbar.setTag(null);
        setRootTag(rootView);
        // invalidateAll() comes last, once tabLayout is set by super, since it calls tabLayout.invalidateAll().
        invalidateAll();
    }

    /**
     * The own flag is already 0 by the time tabLayout's pending work runs, and that work runs
     * outside this binding's lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(tabLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2. The included binding is reset by invalidateAll() before requestRebind() runs.
            this.dirtyFlags = 2L;
        }
        tabLayout.invalidateAll();
        requestRebind();
    }

    /**
     * The owner goes to super first and then to tabLayout, so both observe one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
