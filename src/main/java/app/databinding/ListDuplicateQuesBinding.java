/*
 * Holds the views of one duplicate-question row as final fields that a subclass fills once: a
 * container, two TextViews and a divider View. It declares 0 local fields, so nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListDuplicateQuesBinding extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final View dividerView;

    /**
     * The divider is the first argument, unlike the order of the fields.
     */
    public ListDuplicateQuesBinding(DataBindingComponent _bindingComponent, View _root,
                             View dividerView, LinearLayout contentContainer,
                             TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, 0);
        this.dividerView = dividerView;
        this.contentContainer = contentContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
