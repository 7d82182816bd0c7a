/*
 * Abstract binding holding a CardView and a TextView. The constructor's fourth argument lands in
 * titleText, and the superclass receives 0 local fields, matching ROOT_INDEX.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCtaSolidRectangularBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;

    public final CardView cardView;

    public final TextView titleText;

    public LayoutCtaSolidRectangularBinding(DataBindingComponent bindingComponent, View root, CardView cardView, TextView textView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.titleText = textView;
    }
}
