package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding2 extends p4.f_2 {

    public static final int rootIndex = 0;

    public final TextView titleText;

    public TitleBinding2(p4.b_2 bindingComponent, View rootView, TextView titleText) {
        super(rootView, rootIndex, bindingComponent);
        this.titleText = titleText;
    }
}
