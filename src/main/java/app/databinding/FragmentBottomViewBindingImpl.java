/*
 * Binds a layout that has an included loading-animation layout and a web view container but no
 * data variables. A single dirty-flag field, guarded by the instance lock, records pending work.
 * executeBindings clears it and forwards to the included binding held in mRootLayout.
 * invalidateAll marks it dirty, invalidates the included binding and requests a rebind.
 * hasPendingBindings reports pending work from either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentBottomViewBindingImpl extends FragmentBottomViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The 3 bound views get indices 0 (root), 1 (the include) and 2 (webViewFl).
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The loading animation layout is included at binding index 1 inside the root view.
        INCLUDES.setIncludes(0, new String[]{"layout_loading_anim"}, new int[]{1}, new int[]{R.layout.layout_loading_anim});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.webViewFl, 2);
    }

    /**
     * Zero means no pending bindings; it is read and written only under this object's lock.
     */
    public long mDirtyFlags;

    public FragmentBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, LayoutLoadingAnimBinding layoutLoadingAnim, RelativeLayout mainContainer, FrameLayout webViewFl) {
        super(bindingComponent, root, layoutLoadingAnim, mainContainer, webViewFl);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the pass, so a change arriving during it sets a fresh flag and is not
            // lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(mRootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 2 rather than 1. hasPendingBindings() treats any non-zero value as pending.
            mDirtyFlags = 2L;
        }
        // The included binding is invalidated before the rebind is requested, so the scheduled
        // pass finds it dirty too.
        mRootLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mRootLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included binding follows the same lifecycle.
        mRootLayout.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
