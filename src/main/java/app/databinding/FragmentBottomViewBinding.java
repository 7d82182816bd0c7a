/*
 * Abstract data binding base that pairs a nested loading-animation binding with a FrameLayout and
 * a RelativeLayout, all assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Holds a nested LayoutLoadingAnimBinding beside two plain containers.
 */
public abstract class FragmentBottomViewBinding extends androidx.databinding.ViewDataBinding {

    public static final int sFrameDirtyFlag = 0x0;
    public final LayoutLoadingAnimBinding mRootLayout;
    public final FrameLayout mFrameContainer;
    public final RelativeLayout mRelativeContainer;

    public FragmentBottomViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                             LayoutLoadingAnimBinding rootLayout, RelativeLayout relativeContainer,
                             FrameLayout frameContainer) {
        // Reserves one observable field slot in ViewDataBinding, unlike the image and shimmer
        // bases, which reserve none; note the constructor takes the relative container before the
        // frame.
        super(bindingComponent, view, 1);
        mRootLayout = rootLayout;
        mRelativeContainer = relativeContainer;
        mFrameContainer = frameContainer;
    }
}
