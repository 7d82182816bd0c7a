/*
 * Abstract binding that keeps a container layout and the title, value and unit text views of a
 * signup terms screen in final fields, each assigned once by the constructor. It reports zero
 * observable local fields to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSignupTermsScreenBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView unitText;

    public LayoutSignupTermsScreenBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container, TextView titleText, TextView valueText, TextView unitText) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }
}
