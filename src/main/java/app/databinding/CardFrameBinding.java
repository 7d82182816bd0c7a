package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import p4.b_2;
import p4.f_2;

/**
 * A CardView and a FrameLayout held as plain views. The constructor takes the card first and then
 * the frame, with no nested bindings.
 */
public abstract class CardFrameBinding extends f_2 {
    public static final int DEFAULT_INDEX = 0;

    public final CardView cardView;

    public final FrameLayout frameLayout;

    public CardFrameBinding(b_2 bindingComponent, View root_, CardView cardView, FrameLayout frameLayout) {
        super(root_, DEFAULT_INDEX, bindingComponent);
        this.cardView = cardView;
        this.frameLayout = frameLayout;
    }
}
