/*
 * Abstract binding that stores one LinearLayout reference from its subclass and registers zero
 * observable local fields with the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class ViewLoadingAnimBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout containerLayout;

    public ViewLoadingAnimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout containerLayout) {
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
    }
}
