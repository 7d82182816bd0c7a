package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Holds a nested CardRowBinding beside two plain containers.
 */
public abstract class BaseFrameBinding2 extends p4.f_2 {

    public static final int sFrameDirtyFlag = 0x0;
    public final CardRowBinding mRootLayout;
    public final FrameLayout mFrameContainer;
    public final RelativeLayout mRelativeContainer;

    public BaseFrameBinding2(p4.b_2 bindingComponent, View view,
                             CardRowBinding rootLayout, RelativeLayout relativeContainer,
                             FrameLayout frameContainer) {
        // Passes 1 here, as BaseWebBinding does. The bases holding only plain views pass 0.
        super(view, 1, bindingComponent);
        mRootLayout = rootLayout;
        mRelativeContainer = relativeContainer;
        mFrameContainer = frameContainer;
    }
}
