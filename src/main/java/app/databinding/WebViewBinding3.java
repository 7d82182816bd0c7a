package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

public final class WebViewBinding3 extends WebContentBinding2 {
    public static final oj.h_2 INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Registers one included layout, view_loading_anim, at index 1. The three arrays are
        // parallel, with one entry per include.
        INCLUDES = new oj.h_2(4);
        INCLUDES.C(0, new String[] {"view_loading_anim"},
                new int[] {1},
                new int[] {R.layout.view_loading_anim});
        // Ids start at index 2 because the include above owns index 1; reusing 1 would put two
        // views in one slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDismiss, 2);
        sViewsWithIds.put(R.id.bottomWebView, 3);
    }

    public WebViewBinding3(p4.b_2 dataBindingComponent,
            View root,
            WebView webView,
            ImageView imageView,
            SectionBinding viewLoadingAnim,
            RelativeLayout relativeLayout) {
        super(dataBindingComponent, root, webView, imageView, viewLoadingAnim, relativeLayout);
    }

    /**
     * Dirty if this binding's own flags are set or the included loading view reports dirty.
     */
    @Override
    public final boolean M() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLoadingAnim.M()) {
            return true;
        }
        return false;
    }

    /**
     * The own flag here is 2 rather than 1; M() only tests for nonzero. The include's O() runs
     * before S().
     */
    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        viewLoadingAnim.O();
        S();
    }

    @Override
    public final void I() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        viewLoadingAnim.J();
    }

    /**
     * The lifecycle owner also goes to the include, after the parent has taken it.
     */
    @Override
    public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        viewLoadingAnim.T(lifecycleOwner);
    }

}
