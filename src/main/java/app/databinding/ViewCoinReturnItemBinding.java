/*
 * Holds a title text view and a CardView for a subclass, registering no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCoinReturnItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final CardView cardView;


    public ViewCoinReturnItemBinding(DataBindingComponent _bindingComponent, View _root,
                            AppCompatTextView titleText, CardView cardView) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.cardView = cardView;
    }
    /**
     * ROW_TYPE is a compile-time constant, so code that reads it gets 0 inlined and does not load
     * this class.
     */
    public static final int ROW_TYPE = 0;
}
