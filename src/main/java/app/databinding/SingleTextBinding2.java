package app.databinding;

import android.view.View;
import android.widget.TextView;

import p4.b_2;
import p4.f_2;

public abstract class SingleTextBinding2 extends f_2 {
    /**
     * A blank final set in the static block, so callers read it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextBinding2(b_2 _bindingComponent, View _root, TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
    }
}
