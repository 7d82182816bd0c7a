/*
 * Base binding that holds a LinearLayout and a title TextView, both final and each set once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a container layout and one title view.
 */
public abstract class LayoutLoadingDiaperAnimBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout contentLayout;


    public final TextView titleText;



    /**
     * Arguments are stored unchecked.
     */
    public LayoutLoadingDiaperAnimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , LinearLayout contentLayout
            , TextView titleText
    ) {
        // Zero observable fields are declared to the base class.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
