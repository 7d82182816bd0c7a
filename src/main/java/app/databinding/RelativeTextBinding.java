package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import p4.b_2;
import p4.f_2;

public abstract class RelativeTextBinding extends f_2 {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final RelativeLayout relativeLayout;
    public final TextView label;

    /**
     * Unlike the sibling bindings, this constructor takes the component last. Callers must pass
     * root first and component at the end.
     */
    public RelativeTextBinding( View root,
            RelativeLayout relativeLayout,
            TextView label,
            b_2 component) {
        super(root, FLAG_NONE, component);

        this.relativeLayout = relativeLayout;
        this.label = label;
    }

}
