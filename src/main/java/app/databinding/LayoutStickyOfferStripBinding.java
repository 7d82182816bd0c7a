/*
 * Holds direct references to the views of a sticky offer strip layout so callers reach them
 * through final fields. The constructor hands the component and root view to ViewDataBinding and
 * then stores each view it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class LayoutStickyOfferStripBinding extends androidx.databinding.ViewDataBinding {
    public final View divider;
    public final LinearLayout linearContainer;
    public final RelativeLayout relativeContainer;
    public final TextView subtitleText;
    public final TextView titleText;

    public LayoutStickyOfferStripBinding(androidx.databinding.DataBindingComponent component, View view, RelativeLayout relativeContainer, LinearLayout linearContainer, TextView titleText, TextView subtitleText, View divider) {
        // A local field count of 0 means this binding registers no observable objects to watch.
        super(component, view, 0);
        this.relativeContainer = relativeContainer;
        this.linearContainer = linearContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
