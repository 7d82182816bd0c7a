/*
 * Abstract holder for a footer call-to-action layout: one Button, its RelativeLayout container and
 * a title TextView, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommunityItemFooterCtaBinding extends ViewDataBinding {

    public final Button buttonview;
    public final RelativeLayout containerLayout;
    public final TextView titleTextview;


    /**
     * The component and root go to ViewDataBinding with 0 as its third argument; the three views
     * are stored as given.
     */
    public LayoutCommunityItemFooterCtaBinding(DataBindingComponent _bindingComponent, View _root, Button buttonview, RelativeLayout containerLayout, TextView titleTextview) {
        super(_bindingComponent, _root, 0);
        this.buttonview = buttonview;
        this.containerLayout = containerLayout;
        this.titleTextview = titleTextview;
    }
}
