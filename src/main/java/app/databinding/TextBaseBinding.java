package app.databinding;

import android.view.View;
import android.widget.TextView;

import p4.b_2;
import p4.f_2;

/**
 * Abstract holder for a single label view, final and fixed at construction.
 */
public abstract class TextBaseBinding extends f_2 {

    /**
     * Always 0, assigned once in the static block.
     */
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    public final TextView labelView;


    public TextBaseBinding(b_2 _bindingComponent, View _root, TextView labelView) {
        super(_root, 0, _bindingComponent);
        this.labelView = labelView;
    }
}
