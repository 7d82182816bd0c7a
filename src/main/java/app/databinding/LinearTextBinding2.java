package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import p4.b_2;
import p4.f_2;

public abstract class LinearTextBinding2 extends f_2 {
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView unitText;

    /**
     * titleText, valueText and unitText are three positional TextViews. A swap compiles but binds
     * text to the wrong view.
     */
    public LinearTextBinding2(b_2 _bindingComponent, View _root, LinearLayout container, TextView titleText, TextView valueText, TextView unitText) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }
}
