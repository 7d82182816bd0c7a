package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import p4.b_2;
import p4.f_2;

/**
 * Holds a card and its single text view.
 */
public abstract class ItemCardTextBinding extends f_2 {
    public static final int ROOT_INDEX = 0;

    public final CardView cardView;

    public final TextView titleText;

    public ItemCardTextBinding(b_2 bindingComponent, View root, CardView cardView, TextView textView) {
        super(root, 0, bindingComponent);
        // Arguments are stored in order, and textView becomes titleText.
        this.cardView = cardView;
        this.titleText = textView;
    }
}
