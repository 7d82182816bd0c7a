package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

/**
 * Appears as the nested cardLayout binding in FragmentFeedBinding. It holds a LinearLayout
 * container and a CardView.
 */
public abstract class CardRowBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    public final CardView cardView;

    public CardRowBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root,
                             LinearLayout container,
                             CardView cardView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.cardView = cardView;
    }
}
