package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps a single FrameLayout. The item view and 0 reach the superclass first.
 */
public abstract class FrameContainerBinding extends p4.f_2 {
    public final FrameLayout frameLayout;

    public FrameContainerBinding(p4.b_2 bindingComponent
            , View itemView
            , FrameLayout frameLayout) {
        super(itemView, 0, bindingComponent);
        this.frameLayout = frameLayout;
    }

}
