/*
 * Abstract binding for a layout with a single TextView, kept in labelView. INITIAL_STATE is 0, and
 * the constructor passes 0 local fields, so no observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCtaWithoutBorderBinding extends ViewDataBinding {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    public final TextView labelView;


    public LayoutCtaWithoutBorderBinding(DataBindingComponent _bindingComponent, View _root, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
    }
}
