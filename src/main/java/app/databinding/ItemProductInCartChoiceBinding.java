/*
 * Abstract binding that holds two text views a subclass passes in; the 0 given to the base
 * constructor is its count of observed fields, so none are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract  class ItemProductInCartChoiceBinding extends androidx.databinding.ViewDataBinding {

    public static final int UNUSED_INDEX= 0;

    public final TextView primaryText;
    public final TextView secondaryText;

    public ItemProductInCartChoiceBinding(androidx.databinding.DataBindingComponent bc, View root, TextView primaryText,
                                     TextView secondaryText) {
        super(bc, root, 0);

    this.primaryText    = primaryText;
    this.secondaryText    = secondaryText;
    }
}
