/*
 * Binds a layout that pairs a WebView and a product RecyclerView with an included
 * loading-animation binding reached through mWebRoot. Each dirty-state call is forwarded to that
 * included binding. hasPendingBindings() is true if either binding is dirty, and invalidateAll()
 * marks both. executeBindings() clears this flag and then runs the included binding's pending
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class WebProductsBinding extends BaseWebBinding {

    /**
     * Four slots: the root at 0, the included layout_loading_anim at 1, and the web and product
     * views at 2 and 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_loading_anim"}, new int[]{1}, new int[]{R.layout.layout_loading_anim});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.webView, 2);
        VIEW_IDS.put(R.id.rvProducts, 3);
    }

    public long mDirtyFlags;

    public WebProductsBinding(androidx.databinding.DataBindingComponent component, View root, LayoutLoadingAnimBinding loadingAnim, RecyclerView rvProducts, WebView webView) {
        super(component, root, loadingAnim, rvProducts, webView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // executeBindingsOn() asks the included binding to run its own pending bindings.
        executeBindingsOn(this.mWebRoot);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's lock is released before the included binding is queried.
        if (this.mWebRoot.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The included binding is marked before requestRebind() runs for this one.
        this.mWebRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The same owner is passed on to the included loading binding, after super.setLifecycleOwner().
        this.mWebRoot.setLifecycleOwner(owner);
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
