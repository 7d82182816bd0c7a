/*
 * Abstract binding exposing four text views of an average values item, which
 * ItemAverageViewBindingImpl supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Data binding for four text fields item.
 */
public abstract class ItemAverageViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultMode = 0;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;

    /**
     * The four TextViews share a type, so callers must pass them in textOne to textFour order; a
     * swap still compiles.
     */
    public ItemAverageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        super(bindingComponent, root, 0);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
}
