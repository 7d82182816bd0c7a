/*
 * Keeps final references to a button, two LinearLayouts and two TextViews of one layout, each set
 * once in the constructor for a concrete subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ComponentParentCompleteProfileBinding extends androidx.databinding.ViewDataBinding {

    public final Button actionButton;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView titleView;
    public final TextView subtitleView;

    public ComponentParentCompleteProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button actionButton, LinearLayout leftPanel, LinearLayout rightPanel, TextView titleView, TextView subtitleView) {
        // Passes 0 as the local field count, so ViewDataBinding tracks no observable fields for
        // this layout.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
