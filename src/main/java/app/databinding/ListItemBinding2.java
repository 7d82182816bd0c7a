package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import p4.b_2;
import p4.f_2;

/**
 * Base for a row with a LinearLayout and one TextView. Both are fixed once the subclass
 * constructor has run.
 */
public abstract class ListItemBinding2 extends f_2 {
    public static final int NO_FLAG = 0;
    public final LinearLayout linearLayout;
    public final TextView textView;

    public ListItemBinding2(b_2 _bindingComponent, View _root, LinearLayout linearLayout, TextView textView) {
        super(_root, 0, _bindingComponent);
        this.linearLayout = linearLayout;
        this.textView = textView;
    }
}
