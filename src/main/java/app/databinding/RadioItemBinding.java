package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import progressHelper.DataBindingComponent;
import progressHelper.ViewDataBinding;

/**
 * Base for a radio row. Its fields are set once, from the views a subclass passes in parameter
 * order.
 */
public abstract class RadioItemBinding extends ViewDataBinding {
    public static final int viewTypeTag = 0;
    public final LinearLayout container;
    public final RadioButton radioButton;
    public final TextView label;

    /**
     * Views are stored as passed, with no null check.
     */
    public RadioItemBinding(DataBindingComponent component, View view, LinearLayout linearLayout, RadioButton radioButton, TextView textView) {
        super(view, 0, component);
        this.container = linearLayout;
        this.radioButton = radioButton;
        this.label = textView;
    }

}
