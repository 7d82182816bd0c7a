package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * A single TextView, label. VIEW_TYPE and the int passed to super are both 0.
 */
public abstract class SingleTextBinding3 extends p4.f_2 {

    public static final int VIEW_TYPE = 0;
    public final TextView label;

    public SingleTextBinding3(p4.b_2 bindingComponent, View rootView, TextView label) {
        super(rootView, 0, bindingComponent);
        this.label = label;
    }

}
