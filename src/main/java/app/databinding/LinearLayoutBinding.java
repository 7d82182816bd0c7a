package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import p4.b_2;
import p4.f_2;

/**
 * Wraps a layout whose only exposed view is one LinearLayout, supplied by the caller.
 */
public abstract class LinearLayoutBinding extends f_2 {

    public final LinearLayout container;

    public LinearLayoutBinding(
            b_2 component,
            View root,
            LinearLayout container
    ) {
        super(root, 0, component);
        this.container = container;
    }
}
