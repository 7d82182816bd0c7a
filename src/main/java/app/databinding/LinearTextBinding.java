package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a container layout and one title view.
 */
public abstract class LinearTextBinding extends p4.f_2 {

    public final LinearLayout contentLayout;


    public final TextView titleText;



    /**
     * Arguments are stored unchecked.
     */
    public LinearTextBinding(p4.b_2 bindingComponent, View root
            , LinearLayout contentLayout
            , TextView titleText
    ) {
        super(root, 0, bindingComponent);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
