package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import p4.b_2;
import p4.f_2;

/**
 * Abstract holder for a button, its container layout and a title view. All three are final and
 * fixed at construction.
 */
public abstract class ButtonBaseBinding extends f_2 {

    public final Button buttonview;
    public final RelativeLayout containerLayout;
    public final TextView titleTextview;


    public ButtonBaseBinding(b_2 _bindingComponent, View _root, Button buttonview, RelativeLayout containerLayout, TextView titleTextview) {
        super(_root, 0, _bindingComponent);
        this.buttonview = buttonview;
        this.containerLayout = containerLayout;
        this.titleTextview = titleTextview;
    }
}
