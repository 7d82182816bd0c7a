package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class WebProductsBinding extends BaseWebBinding {

    /**
     * 4 is one more than the highest index used below. Index 0 is the root, 1 is the included
     * loading layout, and 2 and 3 are the views.
     */
    public static final oj.h_2 INCLUDES = new oj.h_2(4);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.C(0, new String[]{"layout_loading_anim"}, new int[]{1}, new int[]{R.layout.layout_loading_anim});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.webView, 2);
        VIEW_IDS.put(R.id.rvProducts, 3);
    }

    public long mDirtyFlags;

    public WebProductsBinding(p4.b_2 component, View root, LoadingAnimBinding2 loadingAnim, RecyclerView rvProducts, WebView webView) {
        super(component, root, loadingAnim, rvProducts, webView);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The included loading binding is handled too, after this binding's own flags are cleared.
        this.loadingAnim.J();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The child is checked only after this object's lock is released. If either one is dirty,
        // the whole binding is dirty.
        if (this.loadingAnim.M()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The included binding is marked before S() runs for this one.
        this.loadingAnim.O();
        this.S();
    }

    @Override
    public final void T(androidx.lifecycle.z_2 owner) {
        super.T(owner);
        // The same owner is passed on to the included loading binding, after super.T().
        this.loadingAnim.T(owner);
    }
}
