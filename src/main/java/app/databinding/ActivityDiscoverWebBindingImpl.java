/*
 * Binds a layout whose slot 1 hosts an included top strip binding. It relays invalidation,
 * execution, pending checks and the lifecycle owner to that include, while keeping one dirty flag
 * of its own. The public constructor receives views that were already resolved and passes them
 * unchanged to the base, without mapping, tagging or invalidating anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityDiscoverWebBindingImpl extends ActivityDiscoverWebBinding  {


    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 for the root, 1 for the include host, 2 for the top strip include and 3
        // to 6 for the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // View 1 includes item_top_strip as view 2.
        sIncludes.setIncludes(1, new String[] {"item_top_strip"}, new int[] {2}, new int[] {R.layout.item_top_strip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlImage, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvToolbarTitle, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    /**
     * Defaults to 0, so only the include can report pending work before invalidateAll runs.
     */
    public long mDirtyFlags;

    public ActivityDiscoverWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TopStripBinding toolbarInclude, AppCompatImageView iconView, RelativeLayout relativeRoot, LinearLayout linearContent, TextView textContent, WebView webContent) {
        super(bindingComponent, root, toolbarInclude, iconView, relativeRoot, linearContent, textContent, webContent);
    }

    /**
     * The include is invalidated after this binding's flag is set, then a rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings hold when writing
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The include executes after this binding's flag is cleared.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
