/*
 * Links the included loading layout's binding to this one so that both are invalidated, executed
 * and given a lifecycle owner together. hasPendingBindings() is true if this flag is set or the
 * include reports pending work; invalidateAll() marks both and then requests one rebind;
 * executeBindings() clears this flag and then runs the include's pass through executeBindingsOn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

public final class BottomWebviewBindingImpl extends BottomWebviewBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to 2 by invalidateAll() and to 0 by executeBindings(); starts at 0 because the
     * constructor does not invalidate.
     */
    public long mDirtyFlags;

    static {
        // 4 is the slot count: the include sits under the view at slot 0, its binding takes slot
        // 1, and the two ids below take slots 2 and 3.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[] {"view_loading_anim"},
                new int[] {1},
                new int[] {R.layout.view_loading_anim});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDismiss, 2);
        sViewsWithIds.put(R.id.bottomWebView, 3);
    }

    public BottomWebviewBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent,
            View root,
            WebView webView,
            ImageView imageView,
            ViewLoadingAnimBinding contentBinding,
            RelativeLayout relativeLayout) {
        super(dataBindingComponent, root, webView, imageView, contentBinding, relativeLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is queried only after this binding's lock is released, so the two locks are
        // never held together here.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The own flag here is 2 rather than 1; hasPendingBindings() only tests for nonzero. The include's invalidateAll() runs
     * before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include's pass runs on every call, whether or not this binding's own flag was set.
        executeBindingsOn(contentBinding);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner right after the base call, so lifecycle-aware rebinding
        // covers both bindings.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so even the reserved local field slot never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }
}
