package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding with one included loading layout. Resets, rebind requests, pending checks and lifecycle
 * owners are passed on to it.
 */
public final class WebViewBinding4 extends BaseFrameBinding2 {

    public static final oj.h_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // 3 is one more than the highest slot used below, which is webViewFl at 2.
        INCLUDES = new oj.h_2(3);
        // The loading animation layout is included at binding index 1 inside the root view.
        INCLUDES.C(0, new String[]{"layout_loading_anim"}, new int[]{1}, new int[]{R.layout.layout_loading_anim});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.webViewFl, 2);
    }

    public long mDirtyFlags;

    public WebViewBinding4(p4.b_2 bindingComponent, View root, CardRowBinding layoutLoadingAnim, RelativeLayout mainContainer, FrameLayout webViewFl) {
        super(bindingComponent, root, layoutLoadingAnim, mainContainer, webViewFl);
    }

    @Override
    public final void I() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        includedLayout3.J();
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Set to 2 rather than 1. M() treats any non-zero value as pending.
            mDirtyFlags = 2L;
        }
        includedLayout3.O();
        S();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried after this binding's lock is released.
        if (includedLayout3.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void T(androidx.lifecycle.z_2 owner) {
        super.T(owner);
        // The same owner goes to the included binding after the base class has taken it.
        includedLayout3.T(owner);
    }
}
