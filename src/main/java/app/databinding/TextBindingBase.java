package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase
extends p4.f_2 {
    /**
     * Always 0; assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextBindingBase(p4.b_2 component, View view, TextView textView) {
        super(view, 0, component);
        this.textView = textView;
    }
}
