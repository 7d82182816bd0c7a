package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import p4.b_2;
import p4.f_2;

/**
 * Base for a card holding a check box and a label. Subclasses supply the three views, which stay
 * fixed once set.
 */
public abstract class CheckableCardBinding extends f_2 {
    public static final int NO_FLAG = 0;
    public final CardView cardView;
    public final AppCompatCheckBox checkBox;
    public final TextView textView;

    public CheckableCardBinding(b_2 _bindingComponent, View _root, CardView cardView, AppCompatCheckBox checkBox, TextView textView) {
        super(_root, 0, _bindingComponent);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.textView = textView;
    }
}
