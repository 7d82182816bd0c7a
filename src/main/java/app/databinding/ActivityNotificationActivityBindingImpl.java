/*
 * Wires the notification screen's layout to ActivityNotificationActivityBinding. mapBindings fills
 * a 10-slot array, and only the top-strip include (slot 4), the tab layout (slot 8) and the view
 * pager (slot 9) go to the superclass. The other slots are type-checked and dropped. pagerHeader
 * is linked as a child, so invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each act on mDirtyFlags and then on that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityNotificationActivityBindingImpl extends ActivityNotificationActivityBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include lives inside slot 2, a tagged LinearLayout, and its binding takes slot 4;
        // the id map fills slot 3 and slots 5 to 9.
        sIncludes.setIncludes(2, new String[] {"item_top_strip"},
                new int[] {4}, new int[] {R.layout.item_top_strip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snackbarNotification, 3);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbarNotification, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tlNotification, 8);
        sViewsWithIds.put(R.id.vpNotifications, 9);
    }

    public ActivityNotificationActivityBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationActivityBindingImpl(View root, Object[] bindings) {
        super(null, root, (TopStripBinding) bindings[4], (TabLayout) bindings[8], (ViewPager) bindings[9]);
        // views the binding does not keep; cast only to check their types
        AppBarLayout appBar = (AppBarLayout) bindings[5];
        Object snackbar = bindings[3];
        if (snackbar != null) {
            LinearLayout snackbarLayout = (LinearLayout) snackbar;
        }
        Toolbar toolbar = (Toolbar) bindings[6];
        TextView title = (TextView) bindings[7];
        // Makes pagerHeader send its rebind requests through this binding; skipped when it is
        // null.
        if (this.pagerHeader != null) {
            setContainedBinding(this.pagerHeader);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        setRootTag(root);
        // The field initializer below has already run after super(), setting mDirtyFlags to all
        // ones; this call leaves it at 2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Every call to invalidateAll() also reaches pagerHeader.
        pagerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with mDirtyFlags at 0, pending work in pagerHeader makes the answer true.
        if (pagerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings; this binding has no expressions of its own to
        // evaluate.
        executeBindingsOn(pagerHeader);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pagerHeader.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing marks this binding dirty on a field change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but keeps nothing.
        return true;
    }
}
