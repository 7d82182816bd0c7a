package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

/**
 * Two cards and a toolbar, each assigned once. Both cards share a type, so swapping them at a call
 * site still compiles.
 */
public abstract class ToolbarCardsBinding extends p4.f_2 {

    public final CardView firstCard;

    public final CardView secondCard;

    public final Toolbar toolbar;

    public ToolbarCardsBinding(p4.b_2 bindingComponent, View rootView, CardView firstCard, CardView secondCard, Toolbar toolbar) {
        super(rootView, 0, bindingComponent);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.toolbar = toolbar;
    }

}
