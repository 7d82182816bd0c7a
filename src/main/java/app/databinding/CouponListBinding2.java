/*
 * Binds a coupon-list layout whose root contains an included shop title bar, and forwards
 * rebinding, invalidation and lifecycle calls to that nested title-bar binding. The static tables
 * describe the include at slot 1 and the two id-bearing views at slots 2 and 3; mapBindings uses
 * them to fill the array the constructor reads. dirtyFlags, guarded by the instance lock, marks
 * pending work until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;
import in.landeno.pregnancy.baby.app.R;

public final class CouponListBinding2 extends ItemBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so every bit is set and the binding counts as pending before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1;

    static {
        // Four slots: root at 0, title bar at 1, and the two views at 2 and 3.
        sIncludes = new IncludedLayouts(4);
        // The root (index 0) includes layout_common_shop_title_bar into slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_common_shop_title_bar"},
                new int[] {1}, new int[] {R.layout.layout_common_shop_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvNeedHelp, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvCouponListMain, 3);
    }

    public CouponListBinding2(View views) {
        // mapBindings walks the view tree and fills a four-element array, indexed as set up in the
        // static block.
        this(views, ViewDataBinding.mapBindings(null, views, 4, sIncludes, sViewsWithIds));
    }

    private CouponListBinding2(View views, Object[] bindings) {
        super(null, views, (LayoutCommonShopTitleBarBinding) bindings[1]);
        ViewDataBinding titleBar = (LayoutCommonShopTitleBarBinding) content;
        // Only a non-null title-bar binding is attached as a contained child.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(views);
        // Marks the binding dirty and schedules the first rebind once construction is done.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock, then runs the title bar's pending bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(((LayoutCommonShopTitleBarBinding) content));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding's flags are set or the title bar still has its
            // own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((LayoutCommonShopTitleBarBinding) content).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Also invalidates the title bar so both levels rebind together.
            dirtyFlags = 0x2L;
        }
        ((LayoutCommonShopTitleBarBinding) content).invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((LayoutCommonShopTitleBarBinding) content).setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }
}
