package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import p4.b_2;
import p4.f_2;

/**
 * Holds one RelativeLayout. 0 goes to the superclass because nothing nested is held.
 */
public abstract class RelativeContainerBinding extends f_2 {
    public final RelativeLayout containerLayout;

    public RelativeContainerBinding(b_2 bindingComponent, View root_, RelativeLayout containerLayout) {
        super(root_, 0, bindingComponent);
        this.containerLayout = containerLayout;
    }
}
