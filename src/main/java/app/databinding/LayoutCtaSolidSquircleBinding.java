/*
 * Abstract binding holding a CardView and a TextView as final fields. DEFAULT_VALUE is set to 0 in
 * a static block, and the constructor passes a literal 0 as the superclass's local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCtaSolidSquircleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CardView cardView;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutCtaSolidSquircleBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.textView = textView;
    }
}
