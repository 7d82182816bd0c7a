/*
 * Abstract view binding exposing a single RelativeLayout container from the inflated root view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeContainerBinding extends ViewDataBinding {
    public final RelativeLayout containerLayout;

    public RelativeContainerBinding(DataBindingComponent bindingComponent, View root_, RelativeLayout containerLayout) {
        // The 0 is the count of observed local fields, so none are tracked.
        super(bindingComponent, root_, 0);
        this.containerLayout = containerLayout;
    }
}
