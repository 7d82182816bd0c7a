package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import p4.b_2;
import p4.f_2;

public abstract class LinearTextViewBinding extends f_2 {
    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final View divider;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * mbTitle becomes titleText and view becomes divider. The divider arrives last, although it is
     * declared before titleText.
     */
    public LinearTextViewBinding(b_2 _bindingComponent, View _root, LinearLayout container, TextView mbTitle, View view) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.titleText = mbTitle;
        this.divider = view;
    }
}
