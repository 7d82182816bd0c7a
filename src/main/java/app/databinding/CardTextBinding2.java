package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import p4.b_2;
import p4.f_2;

/**
 * Holder for a card holding a single text.
 */
public abstract class CardTextBinding2 extends f_2 {
    public final AppCompatTextView titleText;
    public final CardView cardView;


    /**
     * The text comes before the card here. Both fields are final and set once.
     */
    public CardTextBinding2(b_2 _bindingComponent, View _root,
                            AppCompatTextView titleText, CardView cardView) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.cardView = cardView;
    }
    public static final int ROW_TYPE = 0;
}
