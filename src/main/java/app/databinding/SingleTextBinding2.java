/*
 * Abstract data-binding class exposing a single TextView, titleText, from its root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextBinding2(DataBindingComponent _bindingComponent, View _root, TextView titleText) {
        // Zero local fields means nothing observable is tracked.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
}
