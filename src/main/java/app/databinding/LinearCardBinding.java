package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import p4.b_2;
import p4.f_2;

/**
 * Holder for a divider and two texts in a linear container. Unlike most holders here, it declares
 * no ROW_TYPE constant.
 */
public abstract class LinearCardBinding extends f_2 {
    public final LinearLayout contentContainer;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final View dividerView;

    /**
     * primaryText and secondaryText share a type, so passing them swapped compiles but shows each
     * text in the other view.
     */
    public LinearCardBinding(b_2 _bindingComponent, View _root,
                             View dividerView, LinearLayout contentContainer,
                             TextView primaryText, TextView secondaryText) {
        super(_root, 0, _bindingComponent);
        this.dividerView = dividerView;
        this.contentContainer = contentContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
