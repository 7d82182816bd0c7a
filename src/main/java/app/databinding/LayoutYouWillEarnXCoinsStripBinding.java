/*
 * Holds a single TextView that subclasses supply along with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class LayoutYouWillEarnXCoinsStripBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed to ViewDataBinding as its local field count, so no observable fields are tracked.
     */
    public static final int rootIndex = 0;

    public final TextView titleText;

    public LayoutYouWillEarnXCoinsStripBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, TextView titleText) {
        super(bindingComponent, rootView, rootIndex);
        this.titleText = titleText;
    }
}
