package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import p4.b_2;
import p4.f_2;

public abstract class CardTextBinding5 extends f_2 {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final CardView cardView;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardTextBinding5(b_2 _bindingComponent, View _root, CardView cardView, TextView textView) {
        super(_root, 0, _bindingComponent);
        this.cardView = cardView;
        this.textView = textView;
    }
}
