/*
 * Concrete binding for the web page layout. The public constructor maps the inflated tree into an
 * 8-slot array, and the private one casts those slots into ActivityWebBinding's fields and links
 * the loading-animation header and the repost footer as contained bindings. No variables or
 * observed fields are bound, so executeBindings() only clears its flag and runs the two included
 * bindings' pending work. The private constructor depends on the slot numbering set by the static
 * tables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityWebBindingImpl extends ActivityWebBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final FrameLayout webContainer;
    public long dirtyFlags3;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 4 is read as LayoutLoadingAnimBinding and slot 3 as ViewRepostArticleBinding, so these numbers and
        // the casts must change together.
        INCLUDES.setIncludes(1, new String[]{"layout_loading_anim"}, new int[]{4}, new int[]{R.layout.layout_loading_anim});
        INCLUDES.setIncludes(2, new String[]{"view_repost_article"}, new int[]{3}, new int[]{R.layout.view_repost_article});
        // Views with these ids go to slots 5 to 7, which the private constructor casts to Toolbar,
        // AppCompatImageView and WebView.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbarWeb, 5);
        VIEWS_WITH_IDS.put(R.id.ivShare, 6);
        VIEWS_WITH_IDS.put(R.id.webView, 7);
    }

    public ActivityWebBindingImpl(View root) {
        // mapBindings() walks root once and fills the 8-entry array using INCLUDES and
        // VIEWS_WITH_IDS; no DataBindingComponent is passed.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityWebBindingImpl(View root, Object[] b) {
        super(null, root,
                (AppCompatImageView) b[6],
                (LinearLayout) b[2],
                (LayoutLoadingAnimBinding) b[4],
                (Toolbar) b[5],
                (ViewRepostArticleBinding) b[3],
                (WebView) b[7]);
        // Every bit is set here until invalidateAll() at the end of the constructor replaces the
        // value with 0x4.
        this.dirtyFlags3 = -1L;

        // Clearing the layout tags that mapBindings() used to find these views leaves them
        // untagged once mapping is done.
        contentLayout.setTag(null);
        // The slot can be null, so the header is linked as a contained binding only when it
        // exists.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((LinearLayout) b[0]).setTag(null);
        // Slot 1 is the view that INCLUDES names as host of the layout_loading_anim include, so
        // the header binding's view sits inside webContainer, while contentLayout at slot 2 hosts
        // the footer.
        this.webContainer = (FrameLayout) b[1];
        this.webContainer.setTag(null);
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // invalidateAll() runs last because it calls invalidateAll() on both included bindings, which must already be
        // linked.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags3 = 0L;
        }
        // The footer is handled before the header in executeBindings(), hasPendingBindings(), invalidateAll() and T().
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags3 != 0L) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() return true until executeBindings()
            // resets it to 0.
            this.dirtyFlags3 = 0x4L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        // Schedules executePendingBindings() instead of running the bindings at once.
        requestRebind();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value.
        return true;
    }
}
