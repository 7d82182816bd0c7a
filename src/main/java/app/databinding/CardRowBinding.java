package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

/**
 * Appears as the nested cardLayout binding in RefreshListBinding2. It holds a LinearLayout
 * container and a CardView.
 */
public abstract class CardRowBinding extends p4.f_2 {
    public final LinearLayout container;
    public final CardView cardView;

    public CardRowBinding(p4.b_2 bindingComponent,
                             View root,
                             LinearLayout container,
                             CardView cardView) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.cardView = cardView;
    }
}
