/*
 * Abstract base holding the two views of a single-card item: a CardView and the TextView stored as
 * titleText. ItemTopicLastButtonBindingImpl maps these from slots 1 and 2 and passes them to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicLastButtonBinding extends ViewDataBinding {
    public static final int viewTypeTag = 0;
    public final CardView cardView;
    public final TextView titleText;

    /**
     * Stores the card and its title view as passed, with no null check.
     */
    public ItemTopicLastButtonBinding(DataBindingComponent component, View view, CardView cardView, TextView textView) {
        super(component, view, 0);
        this.cardView = cardView;
        this.titleText = textView;
    }

}
