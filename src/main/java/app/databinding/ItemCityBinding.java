/*
 * Holds four views of one list item as final fields set once by the constructor: a header layout,
 * two text views and a divider.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemCityBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final TextView titleText;
    public final View divider;
    public final TextView subtitleText;

    public ItemCityBinding(View root,
                                 View divider,
                                 TextView titleText,
                                 TextView subtitleText,
                                 ConstraintLayout headerLayout,
                                 androidx.databinding.DataBindingComponent bindingComponent) {
        // The binding component arrives last in the parameter list but goes first to
        // ViewDataBinding, with no observed local fields.
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }

    public static final int layoutIndex = 0;
}
